/*
 * About-us screen: initData asks the view model to load the about-us bean, and the two agreement
 * links read the protocol texts from viewModel.adboutusBean.value only when tapped. If a link is
 * tapped before that value is set, AgreementActivity opens with empty content, because of the
 * elvis fallback.
 */
package com.jalrorel.app.ui.setting.adboutUs

import android.app.Activity
import android.content.Intent
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityAdboutUsBinding
import com.jalrorel.app.ui.setting.agreement.AgreementActivity
import kotlinx.android.synthetic.main.activity_adbout_us.*
import org.koin.android.viewmodel.ext.android.viewModel

class AboutUsActivity : BaseViewModelActivity<ActivityAdboutUsBinding>() {

    override val layoutId: Int = R.layout.activity_adbout_us
    override val viewModel: AboutUsViewModel by viewModel()

    override fun initView() {
        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
            }
        })
        //服务条款
        yjxy_tv.setOnClickListener {
            // Title code 0 is passed for the service terms and 1 for the privacy terms below;
            // AgreementActivity decides what each code shows.
            val title = 0
            val content = viewModel.adboutusBean.value?.aboutUsProtocol ?: ""
            AgreementActivity.jump2AgreementActivity(this, title, content)
        }

        //隐私条款
        ysxy_tv.setOnClickListener {
            val title = 1
            val content = viewModel.adboutusBean.value?.aboutUsPrivacyProtocol ?: ""
            AgreementActivity.jump2AgreementActivity(this, title, content)
        }

        // The version label is a fixed string set here, not read from the installed package.
        version_name_tv.text = "1.1.7"
    }

    override fun initData() {
        viewModel.getAboutUsData()
    }


    companion object {
        /**
         * Starts the screen from any activity with a plain Intent carrying no extras.
         */
        fun jump2AboutUsActivity(activity: Activity) {
            val intent = Intent(activity, AboutUsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
