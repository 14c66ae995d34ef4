// Stand-in for vivo push (not served): turning push on is answered locally with a registration id.
package com.vivo.push;

import android.content.Context;

import java.util.UUID;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    private String regId;

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void turnOnPush(IPushActionListener listener) {
        if (regId == null) regId = UUID.randomUUID().toString().replace("-", "");
        listener.onStateChanged(0);
    }

    public String getRegId() {
        return regId;
    }
}
