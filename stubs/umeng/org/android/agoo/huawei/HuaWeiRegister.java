// Stand-in for Umeng vendor push channel (not served): the huawei channel exists only on that vendor's phones, so nothing registers here.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
