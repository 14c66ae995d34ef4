// Stand-in for OPPO/heytap push (not served): supported on OPPO-family phones, registration answered locally.
package com.heytap.mcssdk;

import android.content.Context;
import android.os.Build;

import com.heytap.mcssdk.callback.PushCallback;

import java.util.Arrays;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        return Arrays.asList("oppo", "realme", "oneplus").contains(Build.BRAND.toLowerCase());
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
        // This answers at once with a random id, while the library gets one from the push service.
        callback.onRegister(0, UUID.randomUUID().toString().replace("-", ""));
    }
}
