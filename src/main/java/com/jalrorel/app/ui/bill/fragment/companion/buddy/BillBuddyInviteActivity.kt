/*
 * Shows a two-page screen with a fans list and a follows list, each a BuddyFragmentFragment in a
 * ViewPager2. The tab bar and the pager stay in step both ways: a page swipe moves the tab marker,
 * and a tab tap jumps the pager without animation. The companion object opens the screen and holds
 * the list type codes given to each page.
 */
package com.jalrorel.app.ui.bill.fragment.companion.buddy

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.nortebex.baselib.base.BaseActivity
import cn.nortebex.baselib.ui.HeadView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityBillBuddyInviteBinding
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.BuddyFragmentFragment
import kotlinx.android.synthetic.main.activity_bill_buddy_invite.*

/**
 * 邀请同行人页面 关注或粉丝
 */
class BillBuddyInviteActivity : BaseActivity<ActivityBillBuddyInviteBinding>() {
    override val layoutId: Int = R.layout.activity_bill_buddy_invite

    override fun initView() {
        headView.setOnIconClick(object :HeadView.OnIconClick{
            override fun setOnLeftIconOnclick() {
                finish()
            }
            override fun setOnRightIconOnclick() {

            }
        })
        // Tab order must match fragmentList order below, because a tab index and a pager position
        // are used as the same number.
        tabLayout.setData(arrayListOf<String>("我的粉丝","我的关注"))
        val fragmentList = arrayListOf<BuddyFragmentFragment>(
            BuddyFragmentFragment(FAN),BuddyFragmentFragment(FOLLOW)
        )
        // createFragment hands back the instances built above rather than new ones, so each page's
        // list type is the one set through its constructor.
        val adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int = fragmentList.size
            override fun createFragment(position: Int): Fragment = fragmentList.get(position)
        }
        vp2.adapter = adapter
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout.position = position
            }
        })
        tabLayout.setListener{
            vp2.setCurrentItem(it,false)
        }

    }

    override fun initData() {

    }

    companion object{
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity,BillBuddyInviteActivity::class.java))
        }
        const val FOLLOW : Int = 1
        const val FAN : Int = 2
    }

}
