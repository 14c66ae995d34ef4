/*
 * Shows a two-page comments screen: a ViewPager2 holds NewCommentMsgFragment and then
 * NewCommentFragment, and a CommonTabLayout carries matching titles and is bound to that pager.
 * The header's left icon closes the activity, and its right icon does nothing.
 * MessageCenterViewModel comes from Koin's viewModel(), so it is scoped to this activity.
 * NewCommentFragment reads it through sharedViewModel(), so that page gets this same instance.
 * launch opens the screen from any BaseActivity with a plain explicit intent.
 */
package com.jalrorel.app.ui.notification.messgae.comment

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import cn.nortebex.baselib.base.BaseActivity
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.ui.HeadView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityCommentAndLikeBinding
import com.jalrorel.app.ui.notification.messgae.MessageCenterViewModel
import com.jalrorel.app.widget.viewpager.CommonTabLayout
import com.jalrorel.app.widget.viewpager.Pager2Adapter
import org.koin.android.viewmodel.ext.android.viewModel

class NewCommentActivity : BaseViewModelActivity<ActivityCommentAndLikeBinding>() {
    override val viewModel: MessageCenterViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_comment_and_like

    override fun initView() {
        findViewById<HeadView>(R.id.headView).setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {}
        })

        // The page order here must match the title order set on the tab layout, because tab i is
        // shown over page i.
        val list = arrayListOf<BaseViewModelFragment<*>>(
            NewCommentMsgFragment(),
            NewCommentFragment()
        )

        findViewById<ViewPager2>(R.id.view_pager).adapter = Pager2Adapter(
            supportFragmentManager, lifecycle,
            list
        )

        findViewById<CommonTabLayout>(R.id.tabLayout)
            .setTitles(arrayListOf<CharSequence>("行程留言", "动态评论"))
        // The pager is looked up again by id, so this is the same ViewPager2 whose adapter was
        // just set.
        findViewById<CommonTabLayout>(R.id.tabLayout).bindViewPager(
            findViewById(
                R.id.view_pager
            )
        )
    }

    /**
     * Left empty because each page loads its own data, for example through getComment in
     * NewCommentFragment.initData.
     */
    override fun initData() {
    }

    companion object {
        /**
         * The intent carries no extras, so the pages fetch everything through the view model.
         */
        fun launch(activity: BaseActivity<*>) {
            activity.startActivity(
                Intent(
                    activity,
                    NewCommentActivity::class.java
                )
            )
        }
    }


}
