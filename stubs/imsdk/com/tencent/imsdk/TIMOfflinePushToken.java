// Stand-in for Tencent IM SDK: a vendor push token registered with the IM service.
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private final String token;

    public TIMOfflinePushToken(long bussid, String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
