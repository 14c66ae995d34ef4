// Stand-in for Huawei HMSAgent push (not served): token request result code.
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rtnCode);
}
