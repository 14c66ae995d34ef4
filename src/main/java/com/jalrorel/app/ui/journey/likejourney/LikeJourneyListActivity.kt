/*
 * Shows the logged-in user's liked journeys in a two-column grid that supports pull-to-refresh and
 * load-more paging. initView sets up the header's back action and builds the adapter, empty view
 * and refresh listener. initData then subscribes to the view model's LiveData and sends the first
 * request. Each refresh or load-more sets page before asking the view model for that page. The
 * observer passes every result to the adapter together with the current page, and tapping an item
 * opens BillActivity with that item's id.
 */
package com.jalrorel.app.ui.journey.likejourney

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityLikeJourneyListBinding
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.widget.ShapeTextView
import kotlinx.android.synthetic.main.activity_like_journey_list.*
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 喜欢的行程列表
 */
class LikeJourneyListActivity : BaseViewModelActivity<ActivityLikeJourneyListBinding>() {
    override val viewModel: LikeJourneyListViewModel by viewModel()
    override val layoutId: Int
        get() = R.layout.activity_like_journey_list

    /**
     * Assigned only in initAdapter. initData's observer dereferences it, so initAdapter has to run
     * before any result is delivered.
     */
    lateinit var adapter: LikeJourneyListAdapter
    /**
     * The 1-based page number, shared by the refresh listener and the observer. The observer reads
     * it when a result arrives, not when the request is made, so the adapter is told the last page
     * requested. For example, after one load-more it is 2.
     */
    private var page = 1

    override fun initView() {
        mHeadView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {

            }
        })
        initAdapter()
    }

    private fun initAdapter() {
        mRecyclerView.layoutManager = GridLayoutManager(this,2)
        adapter = LikeJourneyListAdapter()
        // attachToRoot is false, so the adapter, not the list, decides where the view is placed.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_like_list_empty, recycler_view, false)
        view.findViewById<TextView>(R.id.hint_tv).text = "暂无喜欢的行程，去发现看看吧～"
        view.findViewById<ImageView>(R.id.empty_iv).setImageResource(R.mipmap.new_like_empty_icon)
        view.findViewById<ShapeTextView>(R.id.mShapeTextView).apply {
            this.text = "去发现"
            this.setOnClickListener {
                MyJourneyActivity.jump2MyJourneyActivity(this@LikeJourneyListActivity)
            }
        }
        // This is registered as the adapter's empty view. Its button sends the user to
        // MyJourneyActivity.
        adapter.addEmptyView(view)
        mRecyclerView.adapter = adapter
        adapter.setLoadMoreListener(this, mSpringView, object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // A refresh always restarts at the first page.
                page = 1
                viewModel.getLikeJourneyListData(page)
            }

            override fun onLoadmore() {
                page++
                viewModel.getLikeJourneyListData(page)
            }
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            val dataBean = adapter.data[position] as LikeJourneyBean
            // The !! throws if a bean arrives without an id.
            BillActivity.startActivity(this,dataBean.id!!)
        }

    }

    override fun initData() {
        viewModel.likejourneylistBean.observe(this, Observer { res ->
            adapter.addPageData(res, page)
        })
        // This first load uses the view model's default argument, while page is still 1.
        viewModel.getLikeJourneyListData()
    }

    companion object {
        fun jumpLikeJourneyListActivity(context: Activity) {
            // Users who are not logged in are sent to the login screen instead.
            if (MyApplication.isLogin())
                context.startActivity(Intent(context, LikeJourneyListActivity::class.java))
            else
                LoginActivity.jump2LoginActivity(context)
        }
    }
}
