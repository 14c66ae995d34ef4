/*
 * Restores the instant-messaging session at launch. When the app reports a logged-in user, it asks
 * TIMManager to auto-login with the stored user ID, and it only logs the outcome.
 */
package com.jalrorel.app.ui.launch

import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication

class LaunchViewModel(val res: LaunchRepository) : BaseViewModel() {

    fun autoLoginIm() = launchUI {
        if (MyApplication.isLogin()) {
            // The user ID is read from shared preferences under the key SP_USER_ID.
            TIMManager.getInstance().autoLogin(
                RxSPTool.getString(
                    MyApplication.INSTANCE,
                    "SP_USER_ID"
                ), object : TIMCallBack {
                    override fun onSuccess() {
                        LogUtils.e("IM自动登录成功")
                    }

                    // Failure is only logged, with no retry and no state change.
                    override fun onError(code: Int, desc: String?) {
                        LogUtils.e("IM自动登录失败，$desc,code=$code")
                    }

                }
            )
        }
    }

}
