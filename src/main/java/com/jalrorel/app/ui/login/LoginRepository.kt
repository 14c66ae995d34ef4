/*
 * Exposes login and phone-change calls on RequestService as suspend functions, each passed through
 * the inherited request wrapper. isRegistered and sendCode build a LoginForm from the phone alone,
 * leaving code and channel null. The phone-change calls forward an UpdatePhoneForm unchanged, and
 * setDrivenToken wraps the token in a DrivenTokenBean.
 */
package com.jalrorel.app.ui.login

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.setting.personalDetails.changePhone.UpdatePhoneForm

/**
 * Every method is a suspend function, so callers must run it inside a coroutine.
 */
class LoginRepository(val req:RequestService):BaseRepository() {


    /**
     * 查询手机号
     */
    suspend fun isRegistered(phone: String) = request { req.isRegistered(LoginForm(phone)) }

    /**
     * 发送验证码
     */
    suspend fun updatePhoneSendCode(form: UpdatePhoneForm) = request { req.updatePhoneSendCode(form) }

    /**
     * 设置 DrivenToken
     */
    suspend fun setDrivenToken(token:String) = request { req.setDrivenToken(DrivenTokenBean(token)) }
    /**
     * 检查手机号
     */
    suspend fun checkPhone(form:UpdatePhoneForm) = request { req.checkPhone(form) }

    /**
     * 更换手机号
     */
    suspend fun updatePhone(form:UpdatePhoneForm) = request { req.updatePhone(form) }

    /**
     * 发送验证码
     */
    suspend fun sendCode(phone:String) = request { req.sendCode(LoginForm(phone)) }

    /**
     * 验证码登录
     */
    suspend fun loginByPhone(form: LoginForm) = request { req.loginByPhone(form) }

    /**
     * 第三方登录
     */
    suspend fun otherLogin(form: OtherLoginForm) = request { req.otherLogin(form) }
}
