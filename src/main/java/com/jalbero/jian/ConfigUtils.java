/*
 * Reads and writes single values in one private preferences file named config, fetched again on
 * each call through getPrefs.
 */
package com.jalbero.jian;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，未存过时 String 为 ""，数字为 0
 */
public class ConfigUtils {

    private static final String PREFS_NAME = "config";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value, but a process crash can lose it.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // Reading a key that was stored under another type throws ClassCastException.
        return getPrefs(context).getLong(key, 0);
    }

    public static void setLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static void setInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }
}
