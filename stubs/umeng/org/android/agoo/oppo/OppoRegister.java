// Stand-in for Umeng vendor push channel (not served): the oppo channel exists only on that vendor's phones, so nothing registers here.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
