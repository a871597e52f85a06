package com.lc.fanshucar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mq.mylibrary.view.AppGlobals;

/**
 * Key-value settings of the app (mid, phone, has_read, welcome) in one SharedPreferences file.
 */
public class SpUtil {
    private static final String FILE_NAME = "fanshucar";
    private static final SpUtil INSTANCE = new SpUtil();

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    // Asked for on each use, so it always belongs to the running application.
    private SharedPreferences sp() {
        return AppGlobals.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is unset.
     */
    public String getStringValue(String key) {
        return sp().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Returns false when the key is unset.
     */
    public boolean getBooleanValue(String key) {
        return sp().getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
