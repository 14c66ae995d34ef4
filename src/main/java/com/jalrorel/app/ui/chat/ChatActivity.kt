/*
 * Shows a one-to-one or group chat screen built on the TUIKit chat layout, opened through the
 * companion's jump2ChatActivity helpers, which pack a ChatInfo into the intent. initView reads
 * that ChatInfo and sets up the title bar, message list and input bar. initData then wires the
 * view-model observers and starts the block check and the profile fetch; it reads mChatInfo, so it
 * relies on initView having set it. When sending fails with one of the listed IM codes, the
 * activity requests a user signature, and the userSig observer logs back into TUIKit; a failed
 * login sends the user to the login screen. onDestroy leaves the chat on the layout.
 */
package com.jalrorel.app.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.utils.LogUtils
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityChatBinding
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import kotlinx.android.synthetic.main.activity_chat.*
import org.koin.android.viewmodel.ext.android.viewModel

class ChatActivity : BaseViewModelActivity<ActivityChatBinding>() {
    /*tag*/
    val TAG = ChatActivity::class.java.simpleName
    override val layoutId: Int
        get() = R.layout.activity_chat
    override val viewModel: ChatViewModel by viewModel()

    companion object {
        const val CHAT_INFO = "chatInfo"
        // Group conversations get the Group type and every other conversation gets C2C, while the
        // id and title carry over as chat id and name. A null context returns without doing
        // anything, and FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
        fun jump2ChatActivity(mContext: Context?, conversationInfo: ConversationInfo) {
            if (mContext == null) {
                return
            }
            val info = ChatInfo()
            info.type = if (conversationInfo.isGroup()) {
                TIMConversationType.Group
            } else {
                TIMConversationType.C2C
            }
            info.id = conversationInfo.getId()
            info.chatName = conversationInfo.getTitle()
            val intent = Intent(mContext, ChatActivity::class.java)
            intent.putExtra(CHAT_INFO, info)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        // The jump runs only inside LoginActivity.isLogin's callback. The user is wrapped as a
        // non-group ConversationInfo, so the other overload always builds a C2C chat for userId.
        // The context must not be null here.
        fun jump2ChatActivity(mContext: Activity?, userId: String, userName: String) {
            LoginActivity.isLogin(mContext!!) {
                val info = ConversationInfo()
                info.id = userId
                info.title = userName
                info.isGroup = false
                jump2ChatActivity(mContext, info)
            }
        }
    }

    lateinit var mChatInfo: ChatInfo
    lateinit var mTitleBar: TitleBarLayout
    override fun initView() {
        // The cast throws if the extra is missing, so the activity has to be started through
        // jump2ChatActivity or with an equivalent CHAT_INFO extra.
        mChatInfo = intent.getSerializableExtra(CHAT_INFO) as ChatInfo
        initChatView()
    }

    private fun initChatView() {
        //找到组件，获取默认配置并启用
        mChatLayout.initDefault()
        //组件填充数据
        mChatLayout.setChatInfo(mChatInfo)
        //标题栏配置
        mTitleBar = mChatLayout.getTitleBar()
        mTitleBar.setBackgroundColor(Color.WHITE)
        mTitleBar.setRightIcon(R.mipmap.personal_home_top_more_icon)
        // The menu's callback opens a picker over ContentInformForm.arrayListOf and reports
        // mChatInfo.id with the title at the first selected index; for example, it[0] = 2 sends
        // the third entry's title.
        mTitleBar.setOnRightClickListener {
            ShowSelectDialog.showUnFollowedMenuDialog(this@ChatActivity, false) {
                ShowSelectDialog.create(this, ContentInformForm.arrayListOf, {
                    viewModel.contentInform(
                        mChatInfo.id,
                        ContentInformForm.arrayListOf[it[0]].title
                    )
                }, true)
            }
        }
        mTitleBar.setOnLeftClickListener { finish() }
        //消息列表配置
        mChatLayout.getMessageLayout()
            .setOnItemClickListener(object : MessageLayout.OnItemClickListener {
                override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                    mChatLayout.getMessageLayout()
                        .showItemPopMenu(position - 1, messageInfo, view)
                }

                // Tapping an avatar opens the sender's homepage, but null is passed instead of the
                // id when the sender matches the stored SP_USER_ID. A tap without message info is
                // ignored.
                override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo?) {
                    messageInfo ?: return
                    val userId = RxSPTool.getString(this@ChatActivity, "SP_USER_ID")
                    PersonalHomepageActivity.jump2PersonalHomepageActivity(
                        this@ChatActivity,
                        if (userId == messageInfo.fromUser) {
                            null
                        } else {
                            messageInfo.fromUser
                        }
                    )
                }
            })
        initMessageLayout()
        mChatLayout.getChatManager().setSendMsgErrorCallBack(object : ChatManagerKit.SendMsgErrorCallBack {
            override fun sendMsgError(code: Int) {
                // Any code outside the listed set is ignored here, so the failure gets no handling
                // in this screen.
                when (code) {
                    // IM 登录已失效，重新登录
                    20002, 20003, 90012, 90048, 6004, 6021 -> {
                        showToast("im登录失效，重新登录中")
                        showLoading()
                        // The server issues the signature; the login goes on when it arrives (see initData).
                        viewModel.getUserSign()
                    }
                }

            }
        })
    }

    private fun initMessageLayout() {
        /*头像圆角半径*/
        mChatLayout.getMessageLayout().setAvatarRadius(30)
        /*默认头像*/
        mChatLayout.getMessageLayout().setAvatar(R.mipmap.default_head_icon)
        mChatLayout.getMessageLayout().getLeftBubble()
        mChatLayout.getInputLayout().disableVideoRecordAction(true)
    }

    override fun initData() {
        // When the block check reports true, a hint dialog is shown, and its confirm action closes
        // the chat.
        viewModel.isBlack.observe(this, Observer {
            if (it) {
                ShowSelectDialog.showHintDialog(
                    this@ChatActivity, "提示"
                    , "抱歉，由于对方设置，你无法私信"
                    , {
                        finish()
                    }, false)
            }
        })
        viewModel.contentInformBean.observe(this, Observer {
            showToast("举报成功！")
        })
        // Completes the re-login begun in sendMsgError, reading the user id from the
        // application-wide preferences rather than from this activity. On error, loading is
        // cleared, the login screen opens and this screen closes; on success, only loading is
        // cleared.
        viewModel.userSig.observe(this, Observer { userSig ->
            val userId = RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_ID")
            TUIKit.login(
                userId,
                userSig,
                object : IUIKitCallBack {
                    override fun onError(module: String?, code: Int, desc: String?) {
                        LogUtils.e(TAG, "IM登录失败")
                        dismissLoading()
                        LoginActivity.jump2LoginActivity(this@ChatActivity)
                        finish()
                    }

                    override fun onSuccess(data: Any?) {
                        LogUtils.e(TAG, "IM登录成功")
                        dismissLoading()
                    }
                })
        })
        // Fetches the peer's profile by chat id; both outcomes are only logged and nothing on
        // screen changes.
        viewModel.checkBlack(mChatInfo.id)
        TIMFriendshipManager.getInstance().getUsersProfile(
            arrayListOf(mChatInfo.id),
            true,
            object : TIMValueCallBack<List<TIMUserProfile>> {
                override fun onSuccess(profile: List<TIMUserProfile>?) {
                    /*获取成功*/
                    LogUtils.e(TAG, "--getUsersProfile---onSuccess--")
                }

                override fun onError(i: Int, s: String?) {
                    LogUtils.e(TAG, "--getUsersProfile---onError-->$s")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the chat session held by the layout after the base class has finished its own
        // teardown.
        mChatLayout.exitChat()
    }
}
