/*
 * Implements the login screen, which offers phone, WeChat and QQ login, each allowed only while
 * the agreement checkbox is ticked. For WeChat or QQ, the platform's profile reaches authListener,
 * which builds an OtherLoginForm and passes it to the view model's otherLogin. The loginBean that
 * comes back either opens phone binding when it has no token, or saves the token and user info,
 * refreshes the HTTP token and calls setDrivenToken. Only when setDrivenTokenBean emits does the
 * screen finish with RESULT_OK. Screens that return with request codes 10010 or 10089 can also
 * close it through onActivityResult.
 */
package com.jalrorel.app.ui.login

import android.app.Activity
import android.content.Intent
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.http.BasicParamsInterceptor
import cn.nortebex.baselib.utils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityLoginBinding
import com.jalrorel.app.ui.setting.agreement.AgreementActivity
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.jalrorel.app.ui.setting.personalDetails.changePhone.BindNewPhoneActivity
import com.jalrorel.app.util.OkHttpUtil
import kotlinx.android.synthetic.main.activity_login.*
import okhttp3.OkHttpClient
import org.koin.android.viewmodel.ext.android.viewModel

class LoginActivity : BaseViewModelActivity<ActivityLoginBinding>() {
    companion object {
        /**
         * Callers compare this code in their own onActivityResult to learn that login finished.
         */
        const val REQUEST_LOGIN_CODE = 10081

        fun jump2LoginActivity(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, LoginActivity::class.java),
                REQUEST_LOGIN_CODE
            )
        }

        /**
         * callBack runs only when the user is already logged in; otherwise the login screen opens
         * and callBack is not called later.
         */
        fun isLogin(activity: Activity, callBack: () -> Unit) {
            if (MyApplication.isLogin()) {
                callBack.invoke()
            } else {
                jump2LoginActivity(activity)
            }
        }

        /**
         *  替换自动添加token的接口中的token
         */
        fun replaceToken(mOkHttpClient: OkHttpClient) {
            val interceptorList = mOkHttpClient.interceptors()
            // 自动添加token的接口
            val mPostInterceptorList = mutableListOf<BasicParamsInterceptor>()
            // The BasicParamsInterceptor instances are collected first, and then each one gets its
            // "token" header set from the SP_TOKEN preference, so the token must be saved before
            // this runs.
            for (interceptor in interceptorList) {
                if (interceptor is BasicParamsInterceptor) {
                    mPostInterceptorList.add(interceptor)
                }
            }
            for (interceptor in mPostInterceptorList) {
                interceptor.addHeaderParam(
                    "token",
                    RxSPTool.getString(MyApplication.INSTANCE, "SP_TOKEN")
                )
            }
        }
    }

    override val viewModel: LoginViewModel by viewModel()
    override val layoutId = R.layout.activity_login

    override fun initView() {
        mobile_login_ll.setOnClickListener {
            // The same checkbox test guards all three login buttons, and each shows the same toast
            // when it is not ticked.
            if (check_login.isChecked) {
                MobileLoginActivity.jump2MobileLoginActivity(this)
            } else {
                showToast("您还未同意《服务协议》和《隐私协议》")
            }
        }
        close_iv.setOnClickListener {
            finish()
        }
        wx_login_ll.setOnClickListener {
            if (check_login.isChecked) {
                // The result comes back through authListener: onComplete on success, onError on
                // failure.
                UMShareAPI.get(this).getPlatformInfo(
                    this,
                    SHARE_MEDIA.WEIXIN,
                    authListener
                )//传入平台
            } else {
                showToast("您还未同意《服务协议》和《隐私协议》")
            }

        }
        qq_login_ll.setOnClickListener {
            if (check_login.isChecked) {
                // Clears the stored QQ authorization before asking for platform info.
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, authListener)
                UMShareAPI.get(this).getPlatformInfo(
                    this,
                    SHARE_MEDIA.QQ,
                    authListener
                )//传入平台
            } else {
                showToast("您还未同意《服务协议》和《隐私协议》")
            }

        }
        fwxy_tv.setOnClickListener {
            // The two agreement links differ only in their second argument, 0 here and 1 for
            // ysxy_tv.
            AgreementActivity.jump2AgreementActivity(this, 0, "")
        }
        ysxy_tv.setOnClickListener { AgreementActivity.jump2AgreementActivity(this, 1, "") }
    }

    override fun initData() {
        // An empty or null token sends the user to bind a phone, and type must then be non-null or
        // the !! throws; otherwise the token is stored under SP_TOKEN and the driven token sync
        // comes last.
        viewModel.loginBean.observe(this) { loginBean ->
            if (loginBean.token.isNullOrEmpty()) {
                //token为空 说明手机号未绑定 第三方登录
                //跳转绑定手机号页面
                BindNewPhoneActivity.jump2BindNewPhoneActivity(this, loginBean.type!!)
            } else {
                showToast("登录成功")
                //保存token
                loginBean.token.run {
                    RxSPTool.putString(this@LoginActivity, "SP_TOKEN", this)
                }
                //保存用户信息
                loginBean.userInfoResponse.saveUserInfo()
                //刷新token
                OkHttpUtil.replaceToken()
                //同步Dirven Token
                viewModel.setDrivenToken()
            }
        }
        // The screen closes with RESULT_OK only after the driven token sync emits, not directly on
        // login.
        viewModel.setDrivenTokenBean.observe(this) {
            setResult(Activity.RESULT_OK)
            //注册或登陆成功
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With RESULT_OK, a true isRegister first opens PersonalDetailsActivity with 0, and in
        // every case the screen then finishes; any other result code leaves it open.
        if (requestCode == 10010 || requestCode == 10089) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val isRegister = it.getBooleanExtra("isRegister", false)
                    if (isRegister) {
                        //注册成功  跳转到完善资料页面
                        PersonalDetailsActivity.jump2PersonalDetailsActivity(this, 0)
                    }
                }
                //注册或登陆成功
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Every result is passed on to UMShareAPI, whatever the request code, so that the SDK can
        // deliver its auth callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun initBar() {
        ImmersionBar.with(this).run {
            statusBarAlpha(0f)
            //状态栏黑色字体
            statusBarDarkFont(true)
            // The alpha and dark font settings only take effect once init is called.
            init()
        }
    }

    val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(p0: SHARE_MEDIA?) {}

        // Null data does nothing. Gender "男" maps to MALE, and any other value or a missing one
        // maps to FEMALE; any platform other than WEIXIN is sent as "QQ".
        override fun onComplete(platform: SHARE_MEDIA?, i: Int, data: Map<String, String>?) {
            data?.run {
                val openid = this["uid"]
                val name = this["name"]
                val sex = this["gender"]
                val url = this["iconurl"]
                val form = OtherLoginForm().apply {
                    headPortrait = url
                    this.name = name
                    openId = openid
                    qqorWXEnum = if (platform == SHARE_MEDIA.WEIXIN) "WX" else "QQ"
                    this.sex = if (sex == "男") "MALE" else "FEMALE"
                }
                viewModel.otherLogin(form)
            }
        }

        // A cancelled authorization is ignored, with no toast.
        override fun onCancel(platform: SHARE_MEDIA?, i: Int) {
        }

        override fun onError(platform: SHARE_MEDIA?, i: Int, t: Throwable?) {
            LogUtils.e("LoginActivity onError", t?.message)
            // An error message containing "2008" asks the user to install the app; all other
            // errors show a generic failure.
            if (t?.message?.contains("2008") == true) {
                showToast("请安装该应用后再登录")
            } else {
                showToast("授权失败")
            }
        }
    }
}
