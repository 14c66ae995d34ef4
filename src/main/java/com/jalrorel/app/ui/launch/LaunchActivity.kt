/*
 * Launch screen that shows a splash view chosen by the APK's Walle channel, then waits one second
 * and checks a stored preference flag. If the flag is set, it forwards straight to the message
 * center or the journey list and finishes. Otherwise it hides the splash and shows a four-page
 * guide pager, whose last page reveals a button that stores the flag and forwards the same way.
 * The isMessageCenter extra, set through jump2LaunchActivity and read in initView, picks which of
 * the two screens is opened.
 */
package com.jalrorel.app.ui.launch

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import cn.nortebex.baselib.base.BaseViewModelActivity

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.meituan.android.walle.WalleChannelReader
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityLaunchBinding
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterActivity
import com.jalrorel.app.widget.dotsIndicator.WormDotsIndicator

import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Des:启动Activity
 */
class LaunchActivity : BaseViewModelActivity<ActivityLaunchBinding>() {
    /**
     * Read from the intent in initView; when true, leaving this screen opens MessageCenterActivity
     * instead of MyJourneyActivity.
     */
    var isMessageCenter = false
    /**
     * Assigned in initView before the delayed isShowGuide call hides it; reading it earlier would
     * throw for an uninitialized lateinit.
     */
    lateinit var launchView: View

    override val viewModel: LaunchViewModel by lazy { getViewModel<LaunchViewModel>() }
    override val layoutId: Int = R.layout.activity_launch

    // 数据
    val guideData = arrayListOf(
        GuideBean(R.mipmap.guide_one_icon, "行程工具", "花更少的时间，做满意的行程"),
        GuideBean(R.mipmap.guide_two_icon, "多人协同", " 邀请家人朋友参与行程"),
        GuideBean(R.mipmap.guide_three_icon, "共享相册", "和同行者一起分享美图"),
        GuideBean(R.mipmap.guide_four_icon, "分享行程", "分享我的行程到社交平台")
    )

    override fun initBar() {
        ImmersionBar.with(this).apply {
            hideStatusBar()
            init()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        isMessageCenter = intent.getBooleanExtra("isMessageCenter", false);

        // "master" is passed as the fallback channel; only the one channel below gets the
        // alternative splash layout, and every other value uses the common one.
        when (WalleChannelReader.getChannel(
            applicationContext,
            "master"
        )) {
            "huawei-first-publish" -> {//华为特化版本开屏页
                launchView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_launch_huawei, findViewById(R.id.root_view), false)
            }
            else -> { // 不在此添加渠道
                launchView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_launch_common, findViewById(R.id.root_view), false)
            }
        }
        // Both layouts are inflated with attachToRoot false, so the view has to be added to
        // root_view explicitly here.
        findViewById<RelativeLayout>(R.id.root_view).addView(launchView)

        // 开屏展示1s后再判断是否显示引导页
        findViewById<RelativeLayout>(R.id.root_view).postDelayed({

            isShowGuide()
        }, 1000)
    }

    /**
     * 判断是否显示引导页
     */
    private fun isShowGuide() {

        //判断是否显示引导页
        var isShowGuide = RxSPTool.getBoolean(this, "SP_IS_SHOW_GUIDE")
        // This stays false until the guide button below stores true, so the guide appears only
        // until the user taps through it once.
        if (isShowGuide) {

            if (isMessageCenter) {
                MessageCenterActivity.jump2MessageCenterActivity(this)
                finish()
            } else {
                MyJourneyActivity.jump2MyJourneyActivity(this)
                finish()
            }


        } else {

            // The splash sits in the same root view, so it is hidden to reveal the guide overlay.
            launchView.visibility = View.GONE
            findViewById<ImageView>(R.id.guide_jkty_iv).setOnClickListener {
                // The flag is written before navigating, so the next launch skips the guide.
                RxSPTool.putBoolean(this, "SP_IS_SHOW_GUIDE", true)
                if (isMessageCenter) {
                    MessageCenterActivity.jump2MessageCenterActivity(this)
                } else {
                    MyJourneyActivity.jump2MyJourneyActivity(this)
                }
                finish()
            }
            findViewById<RelativeLayout>(R.id.guide_rl).visibility = View.VISIBLE
            var adapter = GuideAdapter()
            adapter.setNewData(guideData)
            findViewById<ViewPager2>(R.id.recyclerView).adapter = adapter

            findViewById<ViewPager2>(R.id.recyclerView).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Position 3 is the last of the four guideData entries, so the enter button
                    // appears only on the final page and is hidden again if the user swipes back.
                    if (position == 3) {
                        findViewById<ImageView>(R.id.guide_jkty_iv).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.guide_jkty_iv).visibility = View.GONE
                    }

                }
            })
            // Done after the adapter is set so the indicator can size its dots to the four pages.
            findViewById<WormDotsIndicator>(R.id.dots_indicator).setViewPager2(findViewById<ViewPager2>(R.id.recyclerView))

        }
    }


    companion object {
        fun jump2LaunchActivity(context: Context, isMessageCenter: Boolean = false) {
            val intent = Intent(context, LaunchActivity::class.java)
            // This key must match the one read in initView.
            intent.putExtra("isMessageCenter", isMessageCenter)
            context.startActivity(intent)
        }

    }
}
