// Stand-in for Tencent IM SDK (imsdk needs native libs and IM servers): result callback.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
