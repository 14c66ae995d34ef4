// Stand-in for Umeng vendor push channel (not served): the vivo channel exists only on that vendor's phones, so nothing registers here.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
