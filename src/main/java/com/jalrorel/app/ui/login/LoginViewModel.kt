/*
 * Runs the login and phone-change flows. Each public method runs a repository call inside launchUI
 * or launchDialogUI from BaseViewModel, then posts the result to one of the LiveData fields the UI
 * observes. When a login or phone change returns user info, loginIm signs into the IM kit. Only
 * after that succeeds does updateImUserInfo push the avatar and nickname, and offline push get
 * switched on. These IM steps run in callbacks, so loginBean or updatePhoneBean is posted before
 * IM login completes, and IM failures are only logged.
 */
package com.jalrorel.app.ui.login

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.http.ApiException
import cn.nortebex.baselib.utils.LogUtils
import com.meituan.android.walle.WalleChannelReader
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushSettings
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.jalrorel.app.MyApplication
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsBean
import com.jalrorel.app.ui.setting.personalDetails.changePhone.UpdatePhoneForm

class LoginViewModel(val res: LoginRepository) : BaseViewModel() {

    val loginBean: MutableLiveData<LoginBean> by lazy {
        MutableLiveData<LoginBean>()
    }

    private val isRegisteredBeanLazy: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val sendCodeBean: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val checkPhoneBean: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val updatePhoneBean: MutableLiveData<LoginBean> by lazy {
        MutableLiveData<LoginBean>()
    }

    val setDrivenTokenBean: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun otherLogin(form: OtherLoginForm) = launchDialogUI {
        // The default argument and the elvis both fall back to "master", so form.channel is
        // non-null even when the package carries no channel.
        val channel = WalleChannelReader.getChannel(MyApplication.INSTANCE, "master") ?: "master"
        form.channel = channel
        val result = res.otherLogin(form)
        // The login type is copied from the form onto the result so observers of loginBean can
        // tell which third-party login produced it.
        result.type = form.qqorWXEnum
        if (result.userInfoResponse != null) {
            loginIm(result.userInfoResponse)
        }
        loginBean.postValue(result)
    }

    /** 根据手机号码和验证码登录*/
    fun loginByPhone(phone: String, code: String) = launchDialogUI {
        val channel = WalleChannelReader.getChannel(MyApplication.INSTANCE, "master") ?: "master"
        val form = LoginForm(phone, code, channel)
        val result = res.loginByPhone(form)
        // Here userInfoResponse is asserted non-null, so a null response throws inside the
        // coroutine before loginBean is posted.
        loginIm(result.userInfoResponse!!)
        loginBean.postValue(result)
    }

    /**登录im*/
    private fun loginIm(userInfoResponse: PersonalDetailsBean) {
        TUIKit.login(
            userInfoResponse.userId,
            userInfoResponse.usersig,
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    LogUtils.e("IM登录成功")
                    // The profile update and offline push are chained inside onSuccess, so they
                    // run only after IM login has succeeded.
                    updateImUserInfo(userInfoResponse)
                    //开启离线推送
                    TIMManager.getInstance().setOfflinePushSettings(TIMOfflinePushSettings().apply {
                        setEnabled(true)
                    })
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    LogUtils.e("IM登录失败")
                }
            })
    }

    /**登录后更新用户的IM资料（头像和昵称）*/
    private fun updateImUserInfo(userInfoResponse: PersonalDetailsBean) {
        val modifyProfileParam = HashMap<String, Any>()
        // A headPic already starting with "http" is used as is, while a relative path such as
        // "avatar/1.png" gets the image base prefixed.
        modifyProfileParam["Tag_Profile_IM_Image"] =
            if (userInfoResponse.headPic.startsWith("http")) {
                userInfoResponse.headPic
            } else {
                "https://img.example/" + userInfoResponse.headPic
            }
        modifyProfileParam["Tag_Profile_IM_Nick"] =
            userInfoResponse.nickName ?: "新用户"
        TIMFriendshipManager.getInstance().modifySelfProfile(
            modifyProfileParam,
            object : TIMCallBack {//回调接口
                override fun onSuccess() {//修改成功
                    LogUtils.e("更新用户自己的IM资料成功")
                }

                override fun onError(code: Int, desc: String?) {//错误码code和错误描述desc，可用于定位请求失败原因
                    LogUtils.e("更新用户自己的IM资料失败$desc,code=$code")
                }
            })
    }

    fun setDrivenToken() = launchDialogUI {
        setDrivenTokenBean.postValue(true)

    }


    /**
     * 获取验证码
     */
    fun sendCode(phone: String) = launchUI {
        // This uses launchUI without a dialog and handles ApiException itself. An empty string
        // posted to sendCodeBean means success.
        try {
            res.sendCode(phone)
            sendCodeBean.postValue("")
        } catch (e: ApiException) {
            // For code "10006" the friendlyMsg goes to the same LiveData, so observers receive a
            // non-empty string. Other ApiExceptions go to detailException, and other exception
            // types are not caught here.
            if (e.code == "10006") sendCodeBean.postValue(e.friendlyMsg)
            else detailException(e)
        }

    }

    /**
     * 更换手机号-->获取验证码
     */
    fun updatePhoneSendCode(form: UpdatePhoneForm) = launchUI {
        // This shares sendCodeBean and the same success and error contract with sendCode, so an
        // observer cannot tell which request produced a value.
        try {
            res.updatePhoneSendCode(form)
            sendCodeBean.postValue("")
        } catch (e: ApiException) {
            if (e.code == "10006") sendCodeBean.postValue(e.friendlyMsg)
            else detailException(e)
        }
    }

    /**
     * 验证手机号
     */
    fun checkPhone(form: UpdatePhoneForm) = launchDialogUI {
        res.checkPhone(form)
        // This posts true only when checkPhone returns without throwing.
        checkPhoneBean.postValue(true)
    }

    /**
     * 更换手机号
     */
    fun updatePhone(form: UpdatePhoneForm) = launchDialogUI {
        val result = res.updatePhone(form)
        // As in otherLogin, IM login is attempted only when the server returns user info.
        if (result.userInfoResponse != null) {
            loginIm(result.userInfoResponse)
        }
        updatePhoneBean.postValue(result)
    }

    /**
     * This returns the same lazily created LiveData on every call, and this class never posts to
     * it.
     */
    fun isRegisteredBean() = isRegisteredBeanLazy

}
