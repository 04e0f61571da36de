/*
 * Small helpers: a random id and the signed-in check.
 */
package com.jalvivan.cookbook.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class CommUtils {
    public static String getUniqueID(Context context) {
        return UUID.randomUUID().toString();
    }

    /**
     * Signed in means a platform sign-in stored its loginType.
     */
    public static boolean isLogin(Context context) {
        // Opens the Shared file on each call, so the check sees the latest write. A missing key
        // reads as empty and therefore as signed out.
        return !TextUtils.isEmpty((String) new MySharedPreferences(context, "Shared").getValue("loginType", ""));
    }
}
