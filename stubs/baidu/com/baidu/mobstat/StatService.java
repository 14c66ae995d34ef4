// Stand-in for Baidu Mobstat (analytics, needs Baidu servers): events are written to the log only.
package com.baidu.mobstat;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class StatService {
    private static final String TAG = "StatService";

    public static String getTestDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannel) {
        Log.i(TAG, "channel " + channel);
    }

    /**
     * Only logs; the Baidu SDK's start begins collecting statistics and sending them to Baidu.
     */
    public static void start(Context context) {
        Log.i(TAG, "start " + context.getPackageName());
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
        Log.i(TAG, "authorized " + authorized);
    }

    public static void autoTrace(Context context) {
        Log.i(TAG, "autoTrace");
    }
}
