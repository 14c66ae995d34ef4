// Stand-in for Umeng vendor push channel (not served): the mezu channel exists only on that vendor's phones, so nothing registers here.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
