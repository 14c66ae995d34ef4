/*
 * Shows one trip's message-board comments in a paged, pull-to-refresh list, with an input bar for
 * posting comments or replies. Refresh sets page to 1 and load-more increments it, and both call
 * getMessageList. The messageboardBean observer then replaces, appends or clears the adapter rows
 * depending on page. Publishing, deleting and reporting go through the view model, and their
 * observers update the count kept in num.tag and the adapter. When permissionUser is 1, replying
 * and the login button only show a notice dialog, and tapping a user does not open their homepage.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputType
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.LogUtils

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityMessageBoardBinding
import com.jalrorel.app.ui.bill.fragment.dynamic.details.dialog.DynamicMoreDialog
import com.jalrorel.app.ui.bill.fragment.dynamic.details.dialog.DynamicMoreListener
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean.MessageBoardBean
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.list.MessageBoardAdapter
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.widget.refresh.LoadMoreFooterView
import com.jalrorel.app.widget.refresh.RefreshHeadView

import kotlinx.android.synthetic.main.activity_message_board.*

import org.koin.android.viewmodel.ext.android.viewModel

class MessageBoardActivity : BaseViewModelActivity<ActivityMessageBoardBinding>() {
    private val TAG = "MessageBoardActivity"
    /**
     * The comment being replied to, or null for a top-level post. It is set in reply(), sent with
     * the next publish, and reset by the keyboard listener.
     */
    private var replyBean: MessageBoardBean.Record? = null
    private val adapter = MessageBoardAdapter()
    override val viewModel: MessageBoardViewModel by viewModel()
    /**
     * Read from the launching intent in initView, which must run before initData uses it for the
     * first request.
     */
    private lateinit var travelScheduleId: String //行程Id
    /**
     * 1-based page index. The list observer reads it to decide whether to replace the rows (page
     * 1) or append to them.
     */
    private var page = 1
    /**
     * The value 1 selects the restricted mode used throughout; 2 is the default when the extra is
     * absent.
     */
    private var permissionUser = 2

    override val layoutId = R.layout.activity_message_board

    override fun initBar() {
        val immersionBar = ImmersionBar.with(this)

        immersionBar.run {
            titleBar(R.id.toolbar)
            statusBarDarkFont(true, 0.2f)
            keyboardEnable(true)
            setOnKeyboardListener { isPopup, keyboardHeight ->
                LogUtils.e(TAG, "setOnKeyboardListener  $isPopup ${inputLayout.getmInputMoreView().visibility}")
                // Only when the keyboard closes while the more panel is hidden is the reply target
                // dropped, so the next send becomes a top-level comment again.
                if (inputLayout.getmInputMoreView().visibility == View.GONE && !isPopup) {//软键盘关
                    replyBean = null
                    inputLayout.inputText.hint = "发表你的评论…"
                }
            }
        }

        // The settings configured in run take effect only once init is called.
        immersionBar.init()
    }

    override fun initView() {
        //状态栏高度
        (bgLayout.layoutParams as RelativeLayout.LayoutParams).topMargin += ImmersionBar.getStatusBarHeight(this)
        travelScheduleId = intent.getStringExtra("travelScheduleId")
        permissionUser = intent.getIntExtra("permissionUser", 2)

        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD)

        springView.setFooter(LoadMoreFooterView(this))
        springView.setHeader(RefreshHeadView(this))
        springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                page = 1
                // The footer is turned back on here because an empty page result turns it off.
                springView.setEnableFooter(true)
                viewModel.getMessageList(travelScheduleId, page)
            }

            override fun onLoadmore() {
                // The page advances before the request. Any result that arrives while page is
                // above 1 is appended.
                ++page
                viewModel.getMessageList(travelScheduleId, page)
            }
        })

        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                //verticalOffset在完全展开状态下为0
                when {
                    -verticalOffset.toFloat() == 0f -> {//完全展开
                        num.visibility = View.VISIBLE
                    }
                    else -> {
                        num.visibility = View.GONE
                    }
                }
            }
        })

        toolbarBack.setOnClickListener { finish() }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        initEdt()

        adapter.setListener(object : MessageBoardListener {
            override fun reply(item: MessageBoardBean.Record) {
                if (permissionUser == 1) {
                    DialogUtil.createDefaultDialog(this@MessageBoardActivity, null, "样例行程仅为展示状态，不可进行当前操作", "我知道了", IDialog.OnClickListener {
                        it.dismiss()
                    })
                } else {
                    LoginActivity.isLogin(this@MessageBoardActivity) {
                        inputLayout.inputText.hint = "回复 ${item.userNickName}:"
                        // Sets the reply target before opening the keyboard, so a send made from
                        // this keyboard session goes out as a reply to item.
                        replyBean = item
                        openSoftInput(inputLayout.inputText)
                    }
                }
            }

            override fun more(item: MessageBoardBean.Record, pos: Int) { //dialog  删除，举报
                // Passes type 3, which the dialog listener's report and delete both require before
                // they act. pos is the adapter data index that deleteContent later hands back.
                dynamicMoreDialog.showDialog("more", item.id, item.canRemove, item.creator, pos, 3, permissionUser)
            }

            override fun goHomepage(item: MessageBoardBean.Record) { //跳转个人主页
                if (permissionUser != 1) PersonalHomepageActivity.jump2PersonalHomepageActivity(this@MessageBoardActivity, item.userId)
            }
        })

        // This button covers the input for logged-out users. onResume hides it once a login exists
        // outside restricted mode.
        inputLayoutButton.setOnClickListener {
            if (permissionUser == 1) {
                DialogUtil.createDefaultDialog(this@MessageBoardActivity, null, "样例行程仅为展示状态，不可进行当前操作", "我知道了", IDialog.OnClickListener {
                    it.dismiss()
                })
            } else {
                LoginActivity.jump2LoginActivity(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so returning from LoginActivity after logging in reveals
        // the input.
        if (MyApplication.isLogin() && permissionUser != 1) {
            inputLayoutButton.visibility = View.GONE
        }
    }

    private fun initEdt() {
        inputLayout.disableAudioInput(true)
        inputLayout.setNeedSend(false)
        inputLayout.disableMoreInput(true)
        inputLayout.setBgColor(Color.WHITE)
        inputLayout.inputText.setBackgroundResource(R.drawable.dynamic_details_texbg)
        inputLayout.inputText.imeOptions = EditorInfo.IME_ACTION_SEND
        inputLayout.inputText.inputType = InputType.TYPE_CLASS_TEXT
        inputLayout.inputText.setHorizontallyScrolling(false)
        inputLayout.inputText.maxLines = Int.MAX_VALUE
        inputLayout.inputText.hint = "发表你的评论…"
        inputLayout.inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        inputLayout.inputText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    var editText = inputLayout.inputText.text.toString()
                    editText = editText.trim()
                    // Input that is blank after trimming is consumed without sending, and the
                    // keyboard stays open.
                    if (TextUtils.isEmpty(editText)) return true

                    inputLayout.hideSoftInput()
                    // replyBean is sent as it is and is not cleared here. The hint reset below
                    // only changes the label.
                    viewModel.publishMessage(travelScheduleId, editText, replyBean)
                    inputLayout.inputText.setText("")
                    inputLayout.inputText.hint = "发表你的评论…"
                    return true
                }
                return false
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            if (action == MotionEvent.ACTION_DOWN) {
                LogUtils.e(TAG, "dispatchTouchEvent ${UiUtils.getScreenHeight() - inputLayout.bottom}")
                // Treats a gap of more than 400 px below the input as an open keyboard. For
                // example, screen 2000 and bottom 1200 gives 800, so a touch above the input hides
                // it. The event is still dispatched normally afterwards.
                if (UiUtils.getScreenHeight() - inputLayout.bottom > 400) {
                    if (y < inputLayout.top) inputLayout.hideSoftInput()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        // Initial load with page still 1.
        viewModel.getMessageList(travelScheduleId, page)

        viewModel.messageboardBean.observe(this, {
            bgLayout.visibility = View.GONE
            // Ends whichever refresh or load-more animation triggered this result.
            springView.onFinishFreshAndLoadDelay()

            num.text = "${it.total}条"
            // Stored as an Int because the publish and delete observers cast the tag back to Int
            // to adjust the count.
            num.tag = it.total//评论总数，发表或删除后据此更新计数
            // An empty page disables load-more. On page 1 it also clears the list, for example
            // after a refresh that returns nothing. On later pages the existing rows stay.
            if (it.records.isNullOrEmpty()) {
                springView.setEnableFooter(false)
                if (page == 1) {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
            } else if (page == 1) {
                adapter.update(it.records)
            } else {
                adapter.addUpdate(it.records)
            }
        })

        viewModel.publishMessageBean.observe(this, {
            // Each publish result raises the count by one, whether it is a comment or a reply.
            var l = num.tag as Int + 1
            num.text = "${l}条"
            num.tag = l

            // A "COMMENT" type becomes a new row. Any other type is passed to updateComment to
            // merge it into an existing comment.
            if ((it["type"] as String) == "COMMENT") {
                adapter.insert(it)
            } else {
                adapter.updateComment(it)
            }
            // Scrolls to the first data row, which comes after the header views.
            recyclerView.scrollToPosition(adapter.headerLayoutCount)
        })

        viewModel.contentInform.observe(this, {
            showToast("举报成功")
        })

        viewModel.deleteContent.observe(this, {
            var pos = it
            // pos indexes adapter.data, so headerLayoutCount is added to get the RecyclerView
            // position for the notifications.
            adapter.data.removeAt(pos)
            adapter.notifyItemRemoved(pos + adapter.headerLayoutCount)
            //从删除的位置开始重置剩余列表
            adapter.notifyItemRangeChanged(pos + adapter.headerLayoutCount, adapter.data.size + adapter.headerLayoutCount)
            // Lowers the count by one to match the removed row.
            var l = num.tag as Int - 1
            num.text = "${l}条"
            num.tag = l
            showToast("删除成功")
        })
    }

    /**
     * Created lazily on the first more() tap, and then reused for every later tap.
     */
    private val dynamicMoreDialog by lazy {
        DynamicMoreDialog().apply {
            setActivity(this@MessageBoardActivity)
            setListener(object : DynamicMoreListener {
                override fun report(id: String, msg: String, type: Int) { //举报
                    // type 3 marks a board message as passed by more(). Other types are ignored
                    // here.
                    if (type == 3) viewModel.contentInform(id, msg, "2")
                }

                override fun delete(id: String, pos: Int, type: Int) { //删除
                    if (type == 3) viewModel.deleteContent(id, "BOARD_MSG", pos, type)
                }
            })
        }
    }

    companion object {
        /**
         * permissionUser defaults to 2, the same default initView reads back. With a null context,
         * nothing is started.
         */
        fun startActivity(context: Context?, travelScheduleId: String, permissionUser: Int = 2) {
            val intent = Intent(context, MessageBoardActivity::class.java)
            intent.putExtra("travelScheduleId", travelScheduleId)
            intent.putExtra("permissionUser", permissionUser)
            context?.startActivity(intent)
        }
    }
}
