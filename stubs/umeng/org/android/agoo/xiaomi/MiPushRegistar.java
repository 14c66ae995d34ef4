// Stand-in for Umeng vendor push channel (not served): the xiaomi channel exists only on that vendor's phones, so nothing registers here.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
