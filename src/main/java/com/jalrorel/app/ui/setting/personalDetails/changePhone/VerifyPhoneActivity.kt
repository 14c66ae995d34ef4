/*
 * Verifies the current phone number as the first step of changing it. The code input is hidden, so
 * Next depends only on the number, and a tap sends an UpdatePhoneForm carrying just the phone to
 * viewModel.checkPhone. Each emission from checkPhoneBean opens BindNewPhoneActivity in "PHONE"
 * mode. When a RESULT_OK comes back, this screen returns RESULT_OK itself and finishes.
 */
package com.jalrorel.app.ui.setting.personalDetails.changePhone

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.jalrorel.app.R
import com.jalrorel.app.ui.login.MobileLoginActivity

class VerifyPhoneActivity : MobileLoginActivity() {

    companion object {
        /**
         * Request code under which the caller receives this screen's result.
         */
        const val REQUEST_JUMP_VERIFY_PHONE = 10087

        fun jump2VerifyPhoneActivity(activity: Activity) {

            activity.startActivityForResult(
                Intent(activity, VerifyPhoneActivity::class.java),
                REQUEST_JUMP_VERIFY_PHONE
            )
        }
    }

    override fun initData() {
        super.initData()
        // The emitted Boolean is not read, so every emission opens the bind screen.
        viewModel.checkPhoneBean.observe(this, Observer<Boolean> {
            // 验证通过后，跳转到绑定新手机号的页面
            BindNewPhoneActivity.jump2BindNewPhoneActivity(this, "PHONE")
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 如果已经更改了手机号，返回结果并结束自己
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }
    override fun initView() {
        super.initView()

        findViewById<TextView>(R.id.login_title_tv).text = "验证当前手机号"
        // 验证手机号时不需要显示验证码输入框
        findViewById<LinearLayout>(R.id.code_ll).visibility = View.INVISIBLE
        // 点击下一步按钮事件,发送验证手机号请求
        findViewById<RelativeLayout>(R.id.login_btn_root).isClickable = false
        findViewById<RelativeLayout>(R.id.login_btn_root).setBackgroundResource(R.mipmap.chang_phone_next_step_not_click)
        findViewById<RelativeLayout>(R.id.login_btn_root).setOnClickListener {
            viewModel.checkPhone(UpdatePhoneForm(phone = findViewById<EditText>(R.id.login_mobile_et).text.toString().trim()))
        }
    }

    override fun canLogin() {
        // Only the trimmed number length counts; 10 or 12 characters keep Next disabled.
        if (findViewById<EditText>(R.id.login_mobile_et).text.toString().trim().length == 11) {
            findViewById<RelativeLayout>(R.id.login_btn_root).setBackgroundResource(R.mipmap.chang_phone_next_step_can_click)
            findViewById<RelativeLayout>(R.id.login_btn_root).isClickable = true
        } else {
            findViewById<RelativeLayout>(R.id.login_btn_root).setBackgroundResource(R.mipmap.chang_phone_next_step_not_click)
            findViewById<RelativeLayout>(R.id.login_btn_root).isClickable = false
        }
    }
}
