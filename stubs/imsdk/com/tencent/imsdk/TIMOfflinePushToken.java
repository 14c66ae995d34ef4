// Stand-in for Tencent IM SDK: a vendor push token registered with the IM service.
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    public TIMOfflinePushToken(long bussid, String token) {
    }
}
