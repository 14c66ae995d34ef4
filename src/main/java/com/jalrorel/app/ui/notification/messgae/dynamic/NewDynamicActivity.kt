/*
 * Shows a paged list of new activity from travel companions, fetched through
 * MessageCenterViewModel and drawn by NewDynamicAdapter. initView wires pull-to-refresh, item
 * clicks and the empty view, and initData then subscribes to newDynamicBean and makes the first
 * request. The page field is shared: the refresh and load-more callbacks set it before calling
 * getNewDynamic, and the observer passes its current value to addPageData with each result.
 */
package com.jalrorel.app.ui.notification.messgae.dynamic

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseActivity
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityNewDynamicBinding
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterViewModel
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.widget.ShapeTextView
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 同行者新动态
 */
class NewDynamicActivity : BaseViewModelActivity<ActivityNewDynamicBinding>() {
    private val messageCenterViewModel by viewModel<MessageCenterViewModel>()
    override val viewModel: MessageCenterViewModel get() = messageCenterViewModel
    override val layoutId = R.layout.activity_new_dynamic

    private val mAdapter by lazy { NewDynamicAdapter() }
    /**
     * Page of the latest request, read by the observer when data arrives, so it must be updated
     * before each fetch.
     */
    private var page = 1

    companion object {
        fun launch(activity: BaseActivity<*>) {
            activity.startActivity(Intent(activity, NewDynamicActivity::class.java))
        }
    }

    override fun initView() {
        findViewById<HeadView>(R.id.headView).setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {

            }
        })
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = mAdapter
        val mSpringView = findViewById<SpringView>(R.id.mSpringView)
        // Refresh resets to page 1 and load-more adds one, so after two load-mores the next
        // request asks for page 3.
        mAdapter.setLoadMoreListener(this, mSpringView, object : SpringView.OnFreshListener {
            override fun onRefresh() {
                page = 1
                viewModel.getNewDynamic(page)
            }

            override fun onLoadmore() {
                page += 1
                viewModel.getNewDynamic(page)
            }
        })
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                // The position indexes the adapter data directly, and the cast assumes every entry
                // is a DynamicBean.
                val bean = mAdapter.data[i] as DynamicBean
                // A deleted schedule has nothing to open, so only a hint dialog is shown, and its
                // callback does nothing.
                if(bean.scheduleDeleted) {
                    ShowSelectDialog.showHintDialog(this@NewDynamicActivity,
                            "提示!", "内容不存在！", {

                    })
                } else{
                    BillActivity.startActivity(this@NewDynamicActivity, bean.travelId, 0, 1)
                }

            }
        })
        // Inflating against recyclerView with attachToRoot false gives the view layout params
        // without adding it to the list.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_like_list_empty, recyclerView, false)
        emptyView.findViewById<TextView>(R.id.hint_tv).apply {
            text = "暂无同行者的新动态，试试自己发布吧～"
        }
        emptyView.findViewById<ImageView>(R.id.empty_iv).apply {
            setImageResource(R.mipmap.new_dynamic_empty_icon)
        }
        emptyView.findViewById<ShapeTextView>(R.id.create_wander_btn).apply {
            text = "去我的行程"
            setOnClickListener {
                MyJourneyActivity.jump2MyJourneyActivity(this@NewDynamicActivity,true)
            }
        }
        mAdapter.addEmptyView(emptyView)
        // Fires only for the views the adapter registers with addOnClickListener, which are the
        // avatar and the name. userId may be null and is passed on unchanged.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val item = mAdapter.data[i] as DynamicBean
            when (view.id) {
                R.id.iv_head, R.id.tv_name ->
                    PersonalHomepageActivity.jump2PersonalHomepageActivity(this@NewDynamicActivity, item.userId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 734 reloads the list. callFresh starts the
        // SpringView refresh, which runs onRefresh above and resets page to 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 734)
            findViewById<SpringView>(R.id.mSpringView).callFresh()
    }

    override fun initData() {
        // The observer is registered before the first fetch so the first result reaches the
        // adapter. That call passes no page, and page is still 1 at that point.
        viewModel.newDynamicBean.observe(this, Observer {
            mAdapter.addPageData(it, page)
        })
        viewModel.getNewDynamic()
    }

}
