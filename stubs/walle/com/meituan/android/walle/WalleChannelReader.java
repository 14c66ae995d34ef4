// Stand-in for Walle (not served): this build writes no channel into the APK, so the reader finds none.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context) { return getChannel(context, null); }

    public static String getChannel(Context context, String defaultChannel) { return defaultChannel; }
}
