// Stand-in for Tencent IM SDK (imsdk needs native libs and IM servers): offline push switch.
package com.tencent.imsdk;

public class TIMOfflinePushSettings {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
