// Stand-in for RxTool (not served): key-value settings kept in the app's SharedPreferences.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPTool {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("RxSPTool", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) { sp(context).edit().putString(key, value).apply(); }

    public static String getString(Context context, String key) { return sp(context).getString(key, ""); }

    public static void putBoolean(Context context, String key, boolean value) { sp(context).edit().putBoolean(key, value).apply(); }

    public static boolean getBoolean(Context context, String key) { return sp(context).getBoolean(key, false); }

    public static void putLong(Context context, String key, long value) { sp(context).edit().putLong(key, value).apply(); }

    public static long getLong(Context context, String key) { return sp(context).getLong(key, -1); }

    public static void remove(Context context, String key) { sp(context).edit().remove(key).apply(); }
}
