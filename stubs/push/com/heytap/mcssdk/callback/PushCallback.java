// Stand-in for OPPO/heytap push (not served): registration result, what the project's OPPOPushImpl receives.
package com.heytap.mcssdk.callback;

public interface PushCallback {
    void onRegister(int responseCode, String registerID);
}
