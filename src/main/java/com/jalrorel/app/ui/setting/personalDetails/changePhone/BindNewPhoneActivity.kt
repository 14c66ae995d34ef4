/*
 * Binds a phone number to the account, replacing the current one when the type extra is "PHONE" or
 * adding one otherwise. The entered number and code go into UpdatePhoneForm objects sent through
 * the inherited viewModel: first to request a code, then to submit the change. A returned token is
 * saved and pushed into OkHttpUtil before setDrivenToken is called. That call's result closes the
 * screen with RESULT_OK and an isRegister flag for the caller.
 */
package com.jalrorel.app.ui.setting.personalDetails.changePhone

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.login.LoginBean
import com.jalrorel.app.ui.login.MobileLoginActivity
import com.jalrorel.app.util.OkHttpUtil
import com.jalrorel.app.widget.TimingTextView

/**
 * 绑定（新）手机号页面
 */
class BindNewPhoneActivity : MobileLoginActivity() {

    companion object {
        /**
         * Request code under which the caller receives this screen's result.
         */
        const val REQUEST_BIND_NEW_PHONE = 10089
        /**
         * @param type PHONE 表示更换手机
         *              其他 表示无手机号绑定
         */
        fun jump2BindNewPhoneActivity(activity: Activity, type: String) {
            activity.startActivityForResult(
                Intent(activity, BindNewPhoneActivity::class.java).apply {
                    putExtra("type", type)
                },
                REQUEST_BIND_NEW_PHONE
            )
        }
    }

    override fun initView() {
        super.initView()

        // A missing extra gives null, which takes the else title and is sent unchanged as the form
        // type.
        val type = intent.getStringExtra("type")
        if (type == "PHONE") {
            findViewById<TextView>(R.id.login_title_tv).text = "绑定新手机号"
        } else {
            findViewById<TextView>(R.id.login_title_tv).text = "绑定手机号"
        }


        // 下一步按钮不可点
        findViewById<RelativeLayout>(R.id.login_btn_root).isClickable = false
        // 下一步按钮置灰色
        findViewById<RelativeLayout>(R.id.login_btn_root).setBackgroundResource(R.mipmap.chang_phone_next_step_not_click)
        // 发送验证码按钮事件
        findViewById<TimingTextView>(R.id.send_code_tv).setOnClickListener {
            // While the countdown runs, taps neither resend a code nor restart the timer.
            if (findViewById<TimingTextView>(R.id.send_code_tv).isRunning) return@setOnClickListener
            viewModel.updatePhoneSendCode(
                UpdatePhoneForm(
                    phone = findViewById<EditText>(R.id.login_mobile_et).text.toString().trim(),
                    type = type
                )
            )
            // The countdown starts as soon as the request is dispatched, without waiting for its
            // response.
            findViewById<TimingTextView>(R.id.send_code_tv).task.start()
            openSoftInput(findViewById<EditText>(R.id.login_code_et))
        }
        // 点击下一步事件
        findViewById<RelativeLayout>(R.id.login_btn_root).setOnClickListener {
            viewModel.updatePhone(
                UpdatePhoneForm(
                    phone = findViewById<EditText>(R.id.login_mobile_et).text.toString().trim(),
                    type = type,
                    code = findViewById<EditText>(R.id.login_code_et).text.toString().trim()
                )
            )
        }
    }

    override fun initData() {
        super.initData()

        // Only a non-null, non-empty token continues; otherwise setDrivenToken is never called, so
        // the screen stays open.
        viewModel.updatePhoneBean.observe(this, Observer<LoginBean> {
            // 存储用户数据,保存token
            if (it.token?.isNotEmpty() == true) {
                it.userInfoResponse.saveUserInfo()
                // 保存token，用于请求接口
                RxSPTool.putString(this, "SP_TOKEN", it.token)
                OkHttpUtil.replaceToken()
                viewModel.setDrivenToken()
            }
        })


        viewModel.setDrivenTokenBean.observe(this, Observer<Boolean> {

            val intent = Intent().apply {
                // True for every type except "PHONE", null included, so a replacement reports
                // false and a first binding reports true.
                putExtra("isRegister", this@BindNewPhoneActivity.intent.getStringExtra("type") != "PHONE")
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    /**
     * Next is enabled only when the trimmed number has exactly 11 characters and the trimmed code
     * has at least 4; for example, 11 digits with code "123" stays disabled.
     */
    override fun canLogin() {
        // 满足 1 手机号11位 2 验证码>=4位
        if (findViewById<EditText>(R.id.login_mobile_et).text.toString().trim().length == 11 && findViewById<EditText>(R.id.login_code_et).text.toString()
                .trim().length >= 4
        ) {
            findViewById<RelativeLayout>(R.id.login_btn_root).setBackgroundResource(R.mipmap.chang_phone_next_step_can_click)
            findViewById<RelativeLayout>(R.id.login_btn_root).isClickable = true
        } else {
            findViewById<RelativeLayout>(R.id.login_btn_root).setBackgroundResource(R.mipmap.chang_phone_next_step_not_click)
            findViewById<RelativeLayout>(R.id.login_btn_root).isClickable = false
        }
    }
}
