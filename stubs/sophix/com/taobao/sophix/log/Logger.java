// Stand-in for Sophix hotfix (not served): the SDK's logger, used by the project's ConnectConfig.
package com.taobao.sophix.log;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg, Object... keyValues) {
        Log.i(tag, msg + " " + Arrays.toString(keyValues));
    }
}
