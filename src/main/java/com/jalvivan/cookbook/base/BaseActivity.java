/*
 * Shared base activity that adds nothing beyond Fragmentation's SupportActivity.
 */
package com.jalvivan.cookbook.base;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseActivity extends SupportActivity {
}
