/*
 * Saves and reads strings in one private preferences file, which each call looks up anew through
 * the application instance.
 */
package com.obtalio.tbcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtalio.tbcommon.CommonApplication;

/**
 * Small key/value settings kept in the app's shared preferences.
 */
public class SPUtils {

    private static final String SP_NAME = "tb_common_sp";

    private SPUtils() {
    }

    private static SharedPreferences getSp() {
        return CommonApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply() writes to disk in the background, so the value can be read back at once, but a
        // crash right after may lose it.
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }
}
