/*
 * Shows a confirmation screen whose behaviour depends on the int "type" extra that startActivity
 * puts on the intent. With TYPE1, confirming opens IdentityConfirmActivity and closes this screen.
 * With TYPE2, the message and confirm image change, and confirming calls confirmDestroyed on the
 * logout view model. Its result then triggers SettingViewModel.defaultLogin, whose result opens
 * MyJourneyActivity.
 */
package com.jalrorel.app.ui.logout

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import cn.nortebex.baselib.base.BaseViewModelActivity
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityLogoutBinding
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.logout.identity.IdentityConfirmActivity
import com.jalrorel.app.ui.setting.SettingViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class LogoutActivity : BaseViewModelActivity<ActivityLogoutBinding>() {



    override val layoutId = R.layout.activity_logout
    private val logoutViewModel: LogoutConfirmViewModel by viewModel()
    private  val setModel: SettingViewModel by viewModel()
    private var type = 0
    companion object {
        const val TYPE1 = 0
        const val TYPE2 = 1
        /**
         * Any value other than TYPE2 behaves like TYPE1, because only TYPE2 is checked.
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, LogoutActivity::class.java)

            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override val viewModel: LogoutConfirmViewModel get() {
        return logoutViewModel
    }

    override fun addObserver() {
        super.addObserver()
        // Adds the settings view model to the base class list, next to the main one.
        viewModels.add(setModel)
    }

    override fun initView() {
        // A missing extra falls back to 0, which is TYPE1.
        type = intent.getIntExtra("type", 0)
        findViewById<ImageView>(R.id.logout_warning_no).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        if (type == TYPE2) {
            findViewById<TextView>(R.id.logoutMsg).setText("确定要离开吗？")
            findViewById<ImageView>(R.id.logout_warning_yes).setImageResource(R.mipmap.confirm_logout_img)
        }
        findViewById<ImageView>(R.id.logout_warning_yes).setOnClickListener {
            if (type == TYPE2) {

                // The screen stays open here; the observers in initData handle navigation once the
                // request returns.
                viewModel.confirmDestroyed()
            } else {
                startActivity(Intent(this, IdentityConfirmActivity::class.java))
                finish()
            }
        }
        findViewById<ImageView>(R.id.logout_warning_no).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Any emitted value starts defaultLogin; the content is ignored. Navigation waits for both
        // steps to finish.
        viewModel.confirmDestroyedBean.observe(this) {
            setModel.defaultLogin()
        }

        setModel.defaultLoginBean.observe(this){
            val intent = Intent(this, MyJourneyActivity::class.java)
            // Tells MyJourneyActivity that it was reached after the account was destroyed.
            intent.putExtra("isDestroy", true)
            startActivity(intent)
            finish()
        }
    }

}
