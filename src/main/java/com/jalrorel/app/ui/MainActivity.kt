/*
 * Main screen with a four-tab bar that swaps fragments inside R.id.fragment. initView builds the
 * fragment list and the tab entities in the same index order, so selecting tab i shows fragment i
 * through FragmentController. Titles and icons are read from parallel arrays by the same index.
 */
package com.jalrorel.app.ui

import androidx.fragment.app.Fragment
import cn.nortebex.baselib.base.BaseActivity
import cn.nortebex.baselib.utils.FragmentController
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jalrorel.app.R
import com.jalrorel.app.bean.TabEntity
import com.jalrorel.app.databinding.ActivityMainBinding
import com.jalrorel.app.ui.homeEmergency.HomeEmergencyViewModelFragment
import com.jalrorel.app.ui.homeList.HomeListViewModelFragment

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private var fragmentController: FragmentController? = null

    //底部导航栏标题
    private val mTitles = arrayOf("应急", "工作", "应用", "管理")

    //底部导航栏状态容器,管理的Entity
    private val mTabEntities = ArrayList<CustomTabEntity>()

    //底部导航栏图标(未选中)
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.tab_home_unselect,
        R.mipmap.tab_speech_unselect,
        R.mipmap.tab_contact_unselect,
        R.mipmap.tab_more_unselect
    )

    //底部导航栏图标(已选中)
    private val mIconSelectIds =
        intArrayOf(R.mipmap.tab_home_select, R.mipmap.tab_speech_select, R.mipmap.tab_contact_select, R.mipmap.tab_more_select)

    override val layoutId: Int
        get() = R.layout.activity_main

    override fun initView() {
        // Order must match mTitles and the icon arrays. Tabs 0, 1 and 3 each get their own
        // HomeEmergencyViewModelFragment instance, and tab 2 gets HomeListViewModelFragment.
        val list = ArrayList<Fragment>()
        list.add(HomeEmergencyViewModelFragment())
        list.add(HomeEmergencyViewModelFragment())
        list.add(HomeListViewModelFragment())
        list.add(HomeEmergencyViewModelFragment())
        //遍历获取底部导航栏标题和图标
        for (i in 0..3) {
            // For i = 2, this gives ("应用", tab_contact_select, tab_contact_unselect). The 0..3
            // range requires all three arrays to hold four entries.
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        findViewById<CommonTabLayout>(R.id.tabLayout).setTabData(mTabEntities)
        //Fragment控制器
        fragmentController = FragmentController(this, R.id.fragment, list)
        // Shows fragment 0 at startup so the content matches tab index 0.
        fragmentController?.showFragment(0)
        findViewById<CommonTabLayout>(R.id.tabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //点击时，切换fragment显示
                fragmentController?.showFragment(position)
            }

            // Reselecting the current tab does nothing, and the shown fragment stays as it is.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun initData() {}
}
