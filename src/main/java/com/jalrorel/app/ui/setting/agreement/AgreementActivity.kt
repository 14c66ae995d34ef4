/*
 * Shows the service or privacy agreement in a WebView. Callers start it through
 * jump2AgreementActivity with a type and a url. initView sets the title from type and loads url at
 * once. initData observes the view model and, only when url is empty, requests about-us data whose
 * protocol link is then loaded.
 */
package com.jalrorel.app.ui.setting.agreement

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityAgreementBinding
import org.koin.android.viewmodel.ext.android.getViewModel

class AgreementActivity : BaseViewModelActivity<ActivityAgreementBinding>() {
    override val viewModel by lazy { getViewModel<AgreementViewModel>() }
    override val layoutId: Int
        get() = R.layout.activity_agreement

    var type: Int = 0
    var url:String=""

    override fun initView() {
        findViewById<HeadView>(R.id.headView).setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {

            }

        })
        type = intent.getIntExtra("type", 0)
        // An empty url is the signal for initData to fetch the links from the server.
        url=intent.getStringExtra("url")
        findViewById<HeadView>(R.id.headView).setTitle(
                when (type) {
                    0 -> {
                        "服务协议"
                    }
                    1 -> {
                        "隐私协议"
                    }
                    else -> {
                        ""
                    }
                }
        )
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        // When url is empty, the observer in initData loads the fetched link later.
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    override fun initData() {
        viewModel.adboutusBean.observe(this, Observer {
            findViewById<WebView>(R.id.webView).loadUrl(
                    when (type) {
                        0 -> {
                            it.aboutUsProtocol ?: ""
                        }
                        else -> {
                            it.aboutUsPrivacyProtocol ?: ""
                        }
                    }
            )

        })
        // Without a url passed in, the agreement links are fetched from the server
        if ( url.isEmpty()){
            viewModel.getAboutUsData()
        }

    }

    companion object {
        /**
         * Pass an empty url to have the page fetch its link from the server.
         */
        fun jump2AgreementActivity(activity: Activity,type:Int,url:String) {
            val intent = Intent(activity, AgreementActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }
}
