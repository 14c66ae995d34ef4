/*
 * Shows the paged list of received comment messages, backed by a MessageCenterViewModel shared
 * through Koin's sharedViewModel. Refresh and load-more both call getLeaveMessage(page), and every
 * result from messageBean goes to addPageData with the current page. Row taps open the message
 * board, or show a hint dialog when the travel was deleted. Name and avatar taps open a personal
 * homepage, and an OK result for request 734 starts a refresh.
 */
package com.jalrorel.app.ui.notification.messgae.comment

import android.content.Intent
import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.nortebex.baselib.base.BaseViewModelFragment

import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentNewCommentBinding
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.MessageBoardActivity
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterViewModel
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.widget.ShapeTextView

import kotlinx.android.synthetic.main.fragment_new_comment.*
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * 新增我的通知
 */
class NewCommentMsgFragment : BaseViewModelFragment<FragmentNewCommentBinding>() {
    /**
     * sharedViewModel scopes the instance to the host activity, so other screens in that activity
     * see the same messageBean.
     */
    private val messageViewModel by sharedViewModel<MessageCenterViewModel>()

    private val mAdapter by lazy {
        NewCommentMsgAdapter()
    }

    override val layoutId = R.layout.fragment_new_comment
    override val viewModel get() = messageViewModel

    override fun initView() {
        super.initView()
        recycler_view.adapter = mAdapter
        // page is changed before each request, so the observer in initData passes addPageData the
        // page that was just asked for.
        mAdapter.setLoadMoreListener(activity!!,mSpringView,object:SpringView.OnFreshListener{
            override fun onLoadmore() {
                page += 1
                messageViewModel.getLeaveMessage(page)
            }

            override fun onRefresh() {
                page = 1
                messageViewModel.getLeaveMessage(page)
            }

        })
        mAdapter.setOnItemClickListener { _, _, position ->
            //点击可以去留言板
            val item = mAdapter.data[position]
            // Deleted travel content cannot open a board, so the handler returns after the dialog.
            if (item.travelDeleted) {
                ShowSelectDialog.showHintDialog(activity!!, "提示!", "内容不存在！", {})
                return@setOnItemClickListener
            }
            // A null travelId is passed on as an empty string.
            MessageBoardActivity.startActivity(activity, item.travelId ?: "")
        }
        // recycler_view is given only for layout params; attachToRoot is false because the adapter
        // places the view itself through addEmptyView.
        LayoutInflater.from(activity).inflate(R.layout.layout_like_list_empty, recycler_view, false).run {
            findViewById<ShapeTextView>(R.id.mShapeTextView).run {
                text = "去发现"
                setOnClickListener {
                    MyJourneyActivity.jump2MyJourneyActivity(activity!!)
                }
            }
            findViewById<TextView>(R.id.hint_tv).run {
                text = "你还没有收到留言哦"
            }
                mAdapter.addEmptyView(this)
        }
        // A replied-name tap opens the replied user's page, using wasRepliedUserId, not the
        // sender's userId.
        mAdapter.clickName = {
            //点击名字去个人空间
            val item = mAdapter.data[it]
            PersonalHomepageActivity.jump2PersonalHomepageActivity(activity!!,item.wasRepliedUserId)
        }
        // These ids receive clicks only because convert registers them with addOnClickListener.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when(view.id){
                //点击头像和名字  去个人空间
                R.id.iv_head,R.id.tv_user_name ->
                    PersonalHomepageActivity.jump2PersonalHomepageActivity(activity!!,item.userId)
            }
        }
    }

       /**
        * Shared by the refresh listener and the messageBean observer. It starts at 1 so the first
        * response is treated as page 1.
        */
       private  var page = 1
    override fun initData() {

        messageViewModel.messageBean.observe(this, Observer {
            mAdapter.addPageData(it,page)
        })
        // The first load is requested with no page argument while page is still 1.
        messageViewModel.getLeaveMessage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 734) {
            // Asks the SpringView to start a refresh so the list reloads.
            mSpringView.callFresh()
        }
    }
}
