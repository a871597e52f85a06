/*
 * Reads the app's own version name from the package manager, and returns an empty string if the
 * lookup throws.
 */
package com.lc.fanshucar.utils;

import android.content.Context;

public class AppUtils {
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return versionName;
    }
}
