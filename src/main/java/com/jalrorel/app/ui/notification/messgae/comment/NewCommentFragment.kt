/*
 * Lists the comments and replies the user has received, page by page, using the
 * MessageCenterViewModel shared with the host activity. The local page counter drives requests: a
 * refresh resets it to 1, and load-more increments it before calling getComment. The observer on
 * commentOrMessageBean passes each result to addPageData together with the current counter.
 * Tapping a row opens the moment's details unless the moment was deleted. Avatar and name taps
 * open the commenter's profile, and the reply-name span opens the profile of the person replied
 * to. An empty view offers a jump to MyJourneyActivity.
 */
package com.jalrorel.app.ui.notification.messgae.comment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelFragment
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentNewCommentBinding
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.view.BuddySpringView
import com.jalrorel.app.ui.bill.fragment.dynamic.details.DynamicDetailsActivity
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterViewModel
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.widget.ShapeTextView
import org.koin.android.viewmodel.ext.android.sharedViewModel

class NewCommentFragment : BaseViewModelFragment<FragmentNewCommentBinding>() {

    override val viewModel: MessageCenterViewModel by sharedViewModel()
    private val mAdapter: NewCommentAdapter by lazy {
        NewCommentAdapter()
    }

    override val layoutId: Int = R.layout.fragment_new_comment

    /**
     * Holds the page of the latest request. The observer reads it when a result arrives, so each
     * result is paired with whatever page is current at that moment.
     */
    private var page = 1

    override fun initView() {
        super.initView()
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        mAdapter.setLoadMoreListener(
            activity!!,
            view!!.findViewById(R.id.mSpringView),
            object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    page = 1
                    viewModel.getComment(page)
                }

                override fun onLoadmore() {
                    // Incremented before the request, so after the first page, the first load-more
                    // asks for page 2.
                    page++
                    viewModel.getComment(page)
                }

            })
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mAdapter.data[i]
            // A deleted moment shows a hint dialog instead of opening a detail screen for missing
            // content.
            if (item.momentDeleted) {
                ShowSelectDialog.showHintDialog(activity!!, "提示!", "内容不存在！", {})
            } else {
                DynamicDetailsActivity.startActivity(this, item.momentId)
            }

        }
        // 设置空布局
        val emptyView = LayoutInflater.from(activity)
            .inflate(
                R.layout.layout_like_list_empty, view!!.findViewById(R.id.recycler_view),
                false
            )
        // The shared empty layout gets its button label, action and hint text set here for this
        // list.
        emptyView.findViewById<ShapeTextView>(R.id.mShapeTextView).apply {
            text = "去发现"
            setOnClickListener {
                MyJourneyActivity.jump2MyJourneyActivity(activity!!)
            }
        }
        emptyView.findViewById<TextView>(R.id.hint_tv).text = "你还没有收到评论或回复哦～"
        mAdapter.addEmptyView(emptyView)

        // Opens the profile of commentedId, the person being replied to, not the commenter.
        mAdapter.clickName = {
            val item = mAdapter.data[it]
            PersonalHomepageActivity.jump2PersonalHomepageActivity(activity!!,item.commentedId)

        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]

            when (view.id) {
                // The avatar and name were registered as child clicks in the adapter, and both
                // open the commenter's profile by userId.
                R.id.iv_head, R.id.tv_user_name -> {
                    //头像或用户名
                    PersonalHomepageActivity.jump2PersonalHomepageActivity(activity!!,item.userId)
                }
            }

        }

    }

    override fun initData() {

        // Observing with the fragment as owner stops updates once the fragment is destroyed.
        viewModel.commentOrMessageBean.observe(this, Observer {
            mAdapter.addPageData(it, page)
        })
        // The first load calls getComment without a page argument, while the page field is still
        // 1.
        viewModel.getComment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 734 with RESULT_OK triggers a reload.
            if (requestCode == 734) {
                // This is the same spring view that was given to setLoadMoreListener, so callFresh
                // asks it to refresh the list.
                view!!.findViewById<BuddySpringView>(R.id.mSpringView).callFresh()
            }
        }
    }


}
