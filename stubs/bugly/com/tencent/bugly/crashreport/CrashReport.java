// Stand-in for Bugly crash reporting (needs native libs and Bugly servers): crashes are written to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static String appChannel;

    /**
     * Only logs and forwards crash; isDebug is ignored and nothing is uploaded, unlike Bugly.
     */
    public static void initCrashReport(Context context, final String appId, boolean isDebug) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("CrashReport", "crash in " + t.getName() + " (app " + appId + ", channel " + appChannel + ")", e);
                if (previous != null) previous.uncaughtException(t, e);
            }
        });
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }
}
