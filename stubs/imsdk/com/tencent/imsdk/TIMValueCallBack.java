// Stand-in for Tencent IM SDK (imsdk needs native libs and IM servers): result callback with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
