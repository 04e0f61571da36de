/*
 * Shows a text toast for the given context, short or long; each call makes and shows a new toast.
 */
package com.jalvivan.cookbook.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void shortShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    public static void longShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }
}
