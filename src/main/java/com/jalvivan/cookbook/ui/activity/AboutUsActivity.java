/*
 * Shows the about-us layout under a title bar titled "关于我们", whose left image closes the screen.
 */
package com.jalvivan.cookbook.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.base.BaseActivity;
import com.jalvivan.cookbook.utils.TitleBarUtils;

public class AboutUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // setContentView runs first, so the layout is in place when the title bar is configured.
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("关于我们");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_black_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
