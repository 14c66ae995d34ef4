// Stand-in for Huawei HMSAgent (not served): the token request is answered locally.
package com.huawei.android.hms.agent;

import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public class HMSAgent {
    public static class Push {
        public static void getToken(GetTokenHandler handler) {
            handler.onResult(0);
        }
    }
}
