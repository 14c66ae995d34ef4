/*
 * Confirms identity by verification code before logout. It shows the saved phone number, and the
 * resend button calls viewModel.sendCode while a 60-second countdown keeps the button disabled and
 * shows the seconds left. The next button sends the trimmed, non-blank code to
 * viewModel.verifyCode, and any value emitted by verifyCodeBean then opens LogoutActivity with 1
 * and closes this screen.
 */
package com.jalrorel.app.ui.logout.identity

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityIdentityConfirmBinding
import com.jalrorel.app.ui.logout.LogoutActivity
import kotlinx.android.synthetic.main.activity_identity_confirm.*
import org.koin.android.viewmodel.ext.android.viewModel

class IdentityConfirmActivity :
    BaseViewModelActivity<ActivityIdentityConfirmBinding>() {

    override val viewModel: IdentityConfirmViewModel by viewModel()

    override val layoutId = R.layout.activity_identity_confirm

    private fun updateVerify(time: Long) {
        // Seconds are whole numbers, so 59_400 ms left shows as 59.
        verifyBtn.text = "${time} s 后重发"
        verifyBtn.setTextColor(ContextCompat.getColor(this, R.color.color_text_7878))
    }

    private fun resetVerify() {
        verifyBtn.text = "获取验证码"
        verifyBtn.setTextColor(ContextCompat.getColor(this, R.color.color_text_AEE))
    }

    // Disables the resend button for 60 seconds, ticking once per second
    private val countDownTimer = object : CountDownTimer(60_000, 1_000) {
        override fun onFinish() {
            verifyBtn.isEnabled = true
            resetVerify()
        }

        // The button is disabled on every tick, so it stays off until onFinish re-enables it.
        override fun onTick(millisUntilFinished: Long) {
            verifyBtn.isEnabled = false
            updateVerify(millisUntilFinished / 1000)
        }

    }

    override fun initView() {
        back.setOnClickListener { finish() }
        verifyBtn.setOnClickListener {
            // The countdown starts whether or not sendCode succeeds.
            countDownTimer.start()
            viewModel.sendCode()
        }
        phone.text = RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_PHONE")
        next.setOnClickListener {
            val code = verify.text.toString()
            // Input of spaces only passes this check but trims to empty below, so no request goes
            // out.
            if (!TextUtils.isEmpty(code)) {
                val codeStr = code.trim()
                if (!TextUtils.isEmpty(codeStr)) {
                    viewModel.verifyCode(codeStr)
                }
            }
        }
    }

    override fun initData() {
        // Any emission counts as success, and its value is not read.
        viewModel.verifyCodeBean.observe(this, Observer {
            LogoutActivity.startActivity(this, 1)
            finish()
        })
    }

    override fun onDestroy() {
        // Cancelling stops ticks from touching the button after the activity is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
