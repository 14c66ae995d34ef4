/*
 * Runs a phone-number-and-code login screen that is started for a result. The two text watchers
 * call canLogin, which enables or disables the login button. The send-code view calls the view
 * model and starts a countdown, and any request error stops that countdown again. After a login
 * the observers store the token and user info, swap the token into OkHttpUtil and then request
 * setDrivenToken. When that result arrives the screen finishes with RESULT_OK and an "isRegister"
 * extra.
 */
package com.jalrorel.app.ui.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityLoginMobileBinding
import com.jalrorel.app.util.OkHttpUtil
import kotlinx.android.synthetic.main.activity_login_mobile.*
import org.koin.android.viewmodel.ext.android.getViewModel

open class MobileLoginActivity : BaseViewModelActivity<ActivityLoginMobileBinding>() {

    companion object {
        const val REQUEST_MOBILE_CODE = 10010

        /**
         * Starts the screen with REQUEST_MOBILE_CODE, so the caller's onActivityResult can match
         * this result.
         */
        fun jump2MobileLoginActivity(activity: Activity) {
            val intent = Intent(activity, MobileLoginActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_MOBILE_CODE)
        }
    }

    /**
     * Becomes true only when sendCodeBean delivers a non-empty string, and it is returned to the
     * caller as the "isRegister" extra.
     */
    var isRegister = false

    private val viewModelLazy by lazy {
        getViewModel<LoginViewModel>()
    }

    override val layoutId = R.layout.activity_login_mobile

    override fun initView() {
        go_back_iv.setOnClickListener {
            finish()
        }
        send_code_tv.setOnClickListener {
            // While the countdown is running, taps do nothing, so no second code request is sent.
            if (!send_code_tv.isRunning) {
                viewModel.sendCode(login_mobile_et.text.toString().trim())
                send_code_tv.task.start()
                openSoftInput(login_code_et)
            }
        }
        login_code_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                canLogin()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        login_mobile_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                canLogin()
                // Eleven characters is the length canLogin requires, so focus moves on to the code
                // field once the number is complete.
                if (login_mobile_et.text.toString().trim().length == 11) {
                    login_code_et.requestFocus()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        send_code_tv.onStopTime = {
            text = "重新获取"
            setTextColor(resources.getColor(R.color.color_text_AEE))
        }
        send_code_tv.onStartTime = {
            setTextColor(resources.getColor(R.color.color_text_7878))
        }
        login_btn_root.setOnClickListener {
            viewModel.loginByPhone(
                login_mobile_et.text.toString().trim(),
                login_code_et.text.toString().trim()
            )
        }
        login_mobile_et.postDelayed(object : Runnable {
            override fun run() {
                openSoftInput(login_mobile_et)
            }
        }, 200)
        // setOnClickListener makes a view clickable, so this line runs after it. Only canLogin
        // turns the button back on.
        login_btn_root.isClickable = false
    }

    override fun initData() {
        // The new token is stored and pushed into OkHttpUtil before setDrivenToken is requested.
        viewModel.loginBean.observe(this, Observer { bean ->
            RxSPTool.putString(this, "SP_TOKEN", bean.token)
            RxSPTool.putString(this, "SP_USER_HEAD", bean.userInfoResponse.headPortrait)
            bean.userInfoResponse.saveUserInfo()
            OkHttpUtil.replaceToken()
            viewModel.setDrivenToken()
        })
        // The screen closes only after the setDrivenToken result arrives, not right after the
        // login response.
        viewModel.setDrivenTokenBean.observe(this, Observer { b ->
            val intent = Intent()
            intent.putExtra("isRegister", isRegister)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        viewModel.sendCodeBean.observe(this, Observer { s ->
            if (s.length > 0) {
                showToast(s)
                isRegister = true
            }
        })
    }

    /**
     * Stopping the countdown here lets the user request a code again straight away.
     */
    override fun requestError(it: Exception?) {
        super.requestError(it)
        send_code_tv.task.stop()
    }

    /**
     * For example, "13800000000" (11 characters) with "1234" enables the button, while a 10-digit
     * number or a 3-character code disables it. The background and clickability always change
     * together.
     */
    open fun canLogin() {
        if (login_mobile_et.text.toString().trim().length == 11 && login_code_et.text.toString()
                .trim().length >= 4
        ) {
            login_btn_root.setBackgroundResource(R.mipmap.login_btn_can_click)
            login_btn_root.isClickable = true
        } else {
            login_btn_root.setBackgroundResource(R.mipmap.login_btn_not_click)
            login_btn_root.isClickable = false
        }
    }

    /**
     * Gives the base class the lazily obtained LoginViewModel, which is created on first access.
     */
    override val viewModel: LoginViewModel get() {
        return viewModelLazy
    }
}
