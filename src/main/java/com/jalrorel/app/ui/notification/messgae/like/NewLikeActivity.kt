/*
 * Shows a paged list of new likes on the user's moments and trips, loaded through
 * MessageCenterViewModel. The SpringView refresh and load-more callbacks set the shared pages
 * counter and then request that page. The newLikeBean observer hands each batch to NewLikeAdapter
 * together with that counter. Taps open the liked moment or trip, or the liker's homepage from the
 * avatar or name. An empty view offers a link to My Journey.
 */
package com.jalrorel.app.ui.notification.messgae.like

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView

import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityNewLikeBinding
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.details.DynamicDetailsActivity
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterViewModel
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.widget.ShapeTextView

import kotlinx.android.synthetic.main.activity_new_like.*
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 消息-新的喜欢
 * */
class NewLikeActivity : BaseViewModelActivity<ActivityNewLikeBinding>() {

    override val viewModel: MessageCenterViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_new_like

    private val mAdapter by lazy { NewLikeAdapter() }

    /**
     * Page number of the latest request. Refresh resets it to 1, load more increments it, and the
     * observer in initData reads it when data arrives.
     */
    private var pages = 1

    companion object {
        /**
         * Entry point for other screens; starts this activity with no extras.
         */
        fun jump2NewLikeActivity(context: Context) {
            context.startActivity(Intent(context, NewLikeActivity::class.java))
        }
    }

    override fun initView() {
        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
            }

        })
        recycler_view.adapter = mAdapter
        // Pull-down and pull-up drive paging. Each path updates pages before calling the view
        // model, so the observer pairs the result with the page that was asked for.
        mAdapter.setLoadMoreListener(this, this.mSpringView, object : SpringView.OnFreshListener {
            override fun onRefresh() {
                pages = 1
                viewModel.getNewLike(pages)
            }

            override fun onLoadmore() {
                pages++
                viewModel.getNewLike(pages)
            }

        })
        // The adapter shows this view when the list has no items. Its button opens My Journey,
        // passing true as the second argument.
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.layout_like_list_empty, recycler_view, false)
        inflate.findViewById<TextView>(R.id.hint_tv).text = "还没有人喜欢，试试多创建行程或动态吧～"
        inflate.findViewById<ImageView>(R.id.empty_iv)
            .setImageResource(R.mipmap.new_like_empty_icon)
        inflate.findViewById<ShapeTextView>(R.id.tv_click).apply {
            text = "去我的行程"
            setOnClickListener {
                MyJourneyActivity.jump2MyJourneyActivity(this@NewLikeActivity, true)
            }
        }
        mAdapter.addEmptyView(inflate)
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.data[i]
            // A deleted moment or trip gets a hint dialog instead of navigation.
            if (item.travelOrMomentDeleted) {
                ShowSelectDialog.showHintDialog(this, "提示!", "内容不存在！", {}, false)
            } else {
                // Only MOMENT likes open moment details. Every other like type opens BillActivity
                // with the same id.
                if (item.likeType.value == NewLikeBean.LikeType.MOMENT.value) {
                    DynamicDetailsActivity.startActivity(this, item.travelOrMomentId)
                } else {
                    BillActivity.startActivity(this, item.travelOrMomentId)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val item = mAdapter.data[i]
            // NewLikeAdapter registers the avatar and name as child click views, so a tap on
            // either reaches this branch.
            when (view.id) {
                R.id.iv_head, R.id.tv_name -> {
                    PersonalHomepageActivity.jump2PersonalHomepageActivity(this, item.userId)
                }
            }
        }
    }

    override fun initData() {
        // Each batch is added with the current pages value, tying it to the page just requested.
        viewModel.newLikeBean.observe(this, Observer {
            mAdapter.addPageData(it, pages)
        })
        // The first load runs with no page argument while pages is still 1.
        viewModel.getNewLike()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result for request code 734 reloads the list. callFresh starts the SpringView
        // refresh, which runs onRefresh and resets pages to 1.
        if (RESULT_OK == resultCode && 734 == requestCode) {
            mSpringView.callFresh()
        }
    }
}
