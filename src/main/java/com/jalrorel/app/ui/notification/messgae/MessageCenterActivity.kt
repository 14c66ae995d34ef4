/*
 * Shows a message center with a pinned system-message row above the chat SDK's conversation list,
 * and is opened only for logged-in users. initData registers an observer on the view model's
 * MessageCenterBean before initSysMessage fills the row's fixed parts. Each onResume asks the view
 * model to fetch again, and every result the observer receives rewrites the row's text, time and
 * badge. Tapping a conversation opens chat only once storage, camera and audio permissions are
 * held. onTabClick sends indexes 0 to 3 to their own screens.
 */
package com.jalrorel.app.ui.notification.messgae

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.SwipeMenuLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.TimeUtil
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityMessageCenterBinding
import com.jalrorel.app.ui.chat.ChatActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.notification.NotificationActivity
import com.jalrorel.app.ui.notification.messgae.comment.NewCommentActivity
import com.jalrorel.app.ui.notification.messgae.dynamic.NewDynamicActivity
import com.jalrorel.app.ui.notification.messgae.like.NewLikeActivity
import com.jalrorel.app.ui.notification.messgae.together.NewTogetherActivity
import com.jalrorel.app.ui.setting.userinfo.fans.MyFansActivity
import com.jalrorel.app.util.NotificationsUtils
import java.util.Date
import kotlinx.android.synthetic.main.activity_message_center.*
import kotlinx.android.synthetic.main.conversation_empty_adapter.view.*
import org.koin.android.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions

class MessageCenterActivity : BaseViewModelActivity<ActivityMessageCenterBinding>() {
    override val viewModel by viewModel<MessageCenterViewModel>()
    override val layoutId: Int = R.layout.activity_message_center

    companion object {
        /**
         * A logged-out caller is sent to LoginActivity instead, so this screen is never started
         * without a login.
         */
        fun jump2MessageCenterActivity(activity: Activity){
            if (MyApplication.isLogin())
                activity.startActivity(
                    Intent(
                        activity,
                        MessageCenterActivity::class.java
                    )
                )
            else
                LoginActivity.jump2LoginActivity(activity)
        }
    }


    override fun initView() {
        headView.setOnIconClick(object :HeadView.OnIconClick{
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {

            }
        })

        // Runs every time the view is built, so the prompt appears on each visit while
        // notifications stay disabled. Confirm dismisses the dialog and opens app settings,
        // passing 0. Cancel only dismisses.
        if (!NotificationsUtils.isNotificationEnabled(this))
            DialogUtil.createDefaultDialog(this,"提示？","暂无推送权限，是否设置",
                    "确定", object :IDialog.OnClickListener{
                override fun onClick(dialog: IDialog) {
                    dialog.dismiss()
                    NotificationsUtils.startAppSetting(this@MessageCenterActivity,0)
                }

            },"取消",object :IDialog.OnClickListener{
                override fun onClick(dialog: IDialog) {
                    dialog.dismiss()
                }

            })

        initIM()
    }

    override fun initData() {
        // A null systemMsgCount counts as 0. A count of 3 puts 3 into the new-notifications text
        // and shows the badge, while 0 or null shows the no-more text and hides the badge. A null
        // sysMsgUpdateTime is formatted as Date(0).
        viewModel.messagecenterBean.observe(this, Observer { messagecenterBean->
            sys_message_ll.findViewById<TextView>(R.id.conversation_last_msg).text = if ((messagecenterBean.systemMsgCount?:0)>0)"你有"+messagecenterBean.systemMsgCount+"条新通知，点击查看~" else "没有更多系统消息了"
            sys_message_ll.findViewById<TextView>(R.id.conversation_time).text = TimeUtil.dateSimpleFormatSysTime(
                Date(messagecenterBean.sysMsgUpdateTime?:0L))
            sys_message_ll.findViewById<UnreadCountTextView>(R.id.conversation_unread).visibility = if ((messagecenterBean.systemMsgCount?:0)>0) View.VISIBLE else View.GONE

        })

        // The fixed time and text set here stay visible until the observer receives its first
        // bean.
        initSysMessage()
    }

    /**
     * tab点击事件
     */
    fun onTabClick(index: Int) {
        // Any index outside 0..3 matches no branch and does nothing.
        when (index) {
            0 -> {
                NewTogetherActivity.launch(this)
            }
            1 -> {
                NewLikeActivity.jump2NewLikeActivity(this)
            }
            2 -> {
                NewDynamicActivity.launch(this)
            }
            3 -> {
                NewCommentActivity.launch(this)
            }
        }
    }

    private fun initIM() {
        mConversationLayout.initDefault()
        val titleBar = mConversationLayout.titleBar
        titleBar.visibility = View.GONE

        // The empty view is shown when the list has no conversations. Its search button opens
        // MyFansActivity with null and 1.
        val emptyView = View.inflate(this, R.layout.conversation_empty_adapter, null)
        mConversationLayout.setEmptyView(emptyView)
        emptyView.search_user_tv.setOnClickListener {
            MyFansActivity.jump2MyFansActivity(this, null, 1)
        }

        mConversationLayout.conversationList.setOnItemClickListener(object : ConversationListLayout.OnItemClickListener {
            override fun onItemClick(
                view: View?,
                position: Int,
                conversationInfo: ConversationInfo
            ) {
                // If any of the three permissions is missing, they are requested instead. This tap
                // does not open the chat, so the user has to tap the item again after granting.
                if (EasyPermissions.hasPermissions(this@MessageCenterActivity,*mPermissions))
                    ChatActivity.jump2ChatActivity(this@MessageCenterActivity,conversationInfo)
                else
                    this@MessageCenterActivity.requestPermission(mPermissions)
            }

            override fun onDeleteItemClick(
                view: View?,
                position: Int,
                conversationInfo: ConversationInfo?
            ) {
                // The layout removes the conversation using both the row position and its
                // ConversationInfo, which may be null here.
                mConversationLayout.deleteConversation(position, conversationInfo)
            }
        })

        mConversationLayout.conversationList.setItemAvatarRadius(30)


    }

    private fun initSysMessage() {
        // The pinned row reuses the conversation item layout, so its children are looked up by the
        // same IDs as conversation rows. This time uses DateTimeUtil, while the observer uses
        // TimeUtil.dateSimpleFormatSysTime, so the time's format can change once data arrives.
        sys_message_ll.findViewById<ConversationIconView>(R.id.conversation_icon).setDefaultImageResId(R.mipmap.message_center_sys_icon)
        sys_message_ll.findViewById<TextView>(R.id.conversation_title).text = "系统消息"
        sys_message_ll.findViewById<TextView>(R.id.conversation_time).text = DateTimeUtil.getTimeFormatText(
            Date(1591665484000))

        sys_message_ll.findViewById<TextView>(R.id.conversation_last_msg).text = "你有0条新通知，点击查看~"
        // Only the item_left part opens NotificationActivity. The cast below needs sys_message_ll
        // to be a SwipeMenuLayout, and turning swipe off keeps this row from exposing a delete
        // menu.
        sys_message_ll.findViewById<View>(R.id.item_left).setOnClickListener {
            NotificationActivity.jump2NotificationActivity(this)
        }
        (sys_message_ll as SwipeMenuLayout).setSwipeEnable(false)
        
    }

    override fun onPermissionSuccess() {
        super.onPermissionSuccess()
    }

    override fun onPermissionFail() {
        super.onPermissionFail()
    }

    /**
     * Spread with * into EasyPermissions.hasPermissions, which is true only when every listed
     * permission is granted.
     */
    val mPermissions =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, so the system row's counts are refreshed after returning from
        // any screen opened here.
        viewModel.getMessageCenterData()
    }
}
