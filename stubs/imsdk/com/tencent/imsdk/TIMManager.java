// Stand-in for Tencent IM SDK (imsdk needs native libs and IM servers): login state kept in memory.
package com.tencent.imsdk;

import android.text.TextUtils;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private String loginUser;
    private TIMOfflinePushSettings offlinePushSettings;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(userSig)) {
            callBack.onError(6017, "invalid userSig");
        } else {
            // Any non-empty userSig logs in; the SDK verifies the signature with its servers.
            autoLogin(identifier, callBack);
        }
    }

    public void autoLogin(String identifier, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier)) {
            callBack.onError(6017, "invalid identifier");
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        callBack.onSuccess();
    }

    /** Accepted for the logged-in user; answers 6014 while logged out. */
    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callBack) {
        if (loginUser == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        // The token is not registered anywhere here.
        callBack.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }
}
