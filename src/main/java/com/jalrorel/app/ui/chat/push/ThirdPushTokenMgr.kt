/*
 * A single shared instance keeps the latest vendor push token and registers it with the Tencent IM
 * SDK as the offline push token. Set the token first, then call setPushTokenToTIM, which logs the
 * outcome.
 */
package com.jalrorel.app.ui.chat.push

import cn.nortebex.baselib.utils.LogUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushToken

/** 保存厂商推送token并上报给IM，用于离线推送 */
class ThirdPushTokenMgr private constructor() {
    private val TAG = "ThirdPushTokenMgr"
    private var pushToken: String? = null

    fun setThirdPushToken(token: String?) {
        pushToken = token
    }

    fun setPushTokenToTIM() {
        val token = pushToken
        // A null or empty token skips the call, so calling before any token arrives does nothing.
        if (token.isNullOrEmpty()) return
        TIMManager.getInstance().setOfflinePushToken(TIMOfflinePushToken(BUSS_ID, token), object : TIMCallBack {
            override fun onError(code: Int, desc: String?) {
                LogUtils.e(TAG, "setOfflinePushToken err code = $code $desc")
            }

            override fun onSuccess() {
                LogUtils.e(TAG, "setOfflinePushToken success")
            }
        })
    }

    companion object {
        private const val BUSS_ID = 0L
        private val instance = ThirdPushTokenMgr()

        fun getInstance() = instance
    }
}
