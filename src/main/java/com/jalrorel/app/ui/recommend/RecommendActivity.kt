/*
 * Shows a recommendation screen with two swipeable tabs, a collapsing header whose toolbar fades
 * in on scroll, and a bar summarising the destinations the user has selected. The selection lives
 * in the view model's selectCount LiveData. It is reloaded from a local cache in initData, in
 * onResume and after a result for request 10011, and the observer set in initData redraws the bar.
 * The start button hands the current list to JourneyBasicActivity, and the view model comes from
 * Koin via recommendModule.
 */
package com.jalrorel.app.ui.recommend

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.nortebex.baselib.base.BaseViewModelActivity

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityRecommendBinding
import com.jalrorel.app.ui.journey.ed.basic.JourneyBasicActivity
import com.jalrorel.app.ui.recommend.inland.RecommendInlandFragment
import com.jalrorel.app.ui.recommend.recommend.RecommendFragment
import com.jalrorel.app.ui.search.SearchActivity

import kotlinx.android.synthetic.main.activity_recommend.*

import org.koin.android.viewmodel.ext.android.viewModel

import kotlin.math.abs

/**
 * 推荐 页面
 */
class RecommendActivity : BaseViewModelActivity<ActivityRecommendBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_recommend

    /**
     * Pads the toolbar below the status bar and uses dark status bar icons, so the bar stays
     * readable over the light header.
     */
    override fun initBar() {
        ImmersionBar.with(this)
            .titleBar(com.luck.picture.lib.R.id.toolbar)
            .statusBarDarkFont(true,0.2f)
            .keyboardEnable(true)
            .init();
    }

    override fun initView() {
        initLayout()
        select_rl.setOnClickListener {
            earth_iv.playAnimation()
        }

        start_des_tv.setOnClickListener {
            // Starting a journey needs at least one selected destination; the whole current list
            // is passed on.
            if (viewModel.selectCount.value?.size == 0){
                showToast("已选目的地不能为0")
            }else{
            JourneyBasicActivity.toJourneyBasic(this,viewModel.selectCount.value!!)

            }
        }

        back_iv.setOnClickListener { finish() }
        search_et.setOnClickListener { startActivity(SearchActivity::class.java) }
        toobarSerach.setOnClickListener { startActivity(SearchActivity::class.java) }

        // Adds the status bar height to the back button's top margin. This runs once from
        // initView, and running it again would add the height again.
        back_iv.layoutParams.run {
            (this as CollapsingToolbarLayout.LayoutParams).topMargin += ImmersionBar.getStatusBarHeight(this@RecommendActivity)
        }

        // Show the toolbar and fade it in once the app bar has scrolled past half its range
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val abs = abs(i.toFloat())
            // Integer half of the range, e.g. totalScrollRange 400 gives 200. An offset of 300
            // then gives alpha (300-200)/200 = 0.5, and 400 gives 1.0.
            if (abs > appBarLayout.totalScrollRange / 2) {
                if (toolbar.visibility == View.GONE) {
                    toolbar.visibility = View.VISIBLE
                }
                toolbar.alpha =
                    (abs - appBarLayout.totalScrollRange / 2) / ((appBarLayout.totalScrollRange / 2).toFloat())
            } else {
                if (toolbar.visibility == View.VISIBLE) {
                    toolbar.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Only request code 10011 triggers a reload of the cached selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10011) {
            viewModel.getDestinationCacheByDb()
        }
    }

    private fun initLayout() {
        // Keeps the tab strip in step with swipes, while the listener at the end of this method
        // moves the pager when a tab is tapped.
        recommend_view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                recommend_tab_layout.setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
        })
        recommend_view_pager.adapter =
            @Suppress("DEPRECATION")
            object : FragmentPagerAdapter(supportFragmentManager) {
                // Order must match the tab titles set below: index 0 is 推荐 and index 1 is 境内.
                var mFragments = arrayListOf<Fragment>(RecommendFragment(), RecommendInlandFragment())
                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun getCount(): Int {
                    return mFragments.size
                }

            }
        recommend_tab_layout.setData(arrayListOf("推荐", "境内"))
        recommend_tab_layout.setListener {
            recommend_view_pager.currentItem = it
        }
    }

    override fun initData() {
        // Each non-empty emission replays the globe animation and shows only the first
        // destination's name.
        viewModel.selectCount.observe(this, { list ->
            if (list.size > 0) {
                earth_iv.playAnimation()

                destination_count_tv.text = list[0].name
                layout_destination_bar.visibility = View.VISIBLE
            } else {
                layout_destination_bar.visibility = View.GONE
            }
        })
        viewModel.getDestinationCacheByDb()

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so selections changed on other screens show up on return.
        viewModel.getDestinationCacheByDb()
    }

    /**
     * On a network error, the destination bar and the tabs are hidden together.
     */
    override fun onNetworkError() {
        layout_destination_bar.visibility = View.GONE
        recommend_tab_layout.visibility = View.GONE
    }

    override fun hideNetworkErrorView() {
        // The destination bar comes back only if the selection is non-empty, matching the
        // observer's rule.
        if (viewModel.selectCount.value!!.size > 0) {
            layout_destination_bar.visibility = View.VISIBLE
        }
        recommend_tab_layout.visibility = View.VISIBLE
    }

    override val viewModel: RecommendViewModel by viewModel()

    companion object {
        fun jump2RecommendActivity(context: Context) {
            context.startActivity(Intent(context, RecommendActivity::class.java))
        }
    }
}
