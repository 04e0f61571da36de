/*
 * Reads the install channel from the running app's manifest meta-data.
 */
package com.jalvivan.cookbook.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Util {
    /**
     * The CHANNEL meta-data of the manifest, or "" when it cannot be read.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Two empty cases are covered: metaData is null when the application declares no
            // meta-data at all, and the default covers a missing CHANNEL key.
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
