/*
 * Hosts the home screen: a two-tab container that swaps a discovery fragment and a journey
 * fragment, plus a left drawer holding the profile, follow and fan counts, and shortcuts to other
 * screens. initView wires the clicks and the drawer. initData subscribes to the view model's
 * LiveData and then starts the message connection, the IM listener and push registration. onResume
 * refreshes the login state and home data unless the update dialog is showing. The update, notice
 * and agreement dialogs share queueDialogIsShow and dialogQueue, so only one of them is on screen
 * at a time. Each dialog's dismiss listener clears the flag and pulls the next queued tag.
 */
package com.jalrorel.app.ui.journey

import android.app.Activity
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.image.GlideApp
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.FragmentController
import cn.nortebex.baselib.utils.LogUtils

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.heytap.mcssdk.PushManager
import com.huawei.android.hms.agent.HMSAgent
import com.huawei.android.hms.agent.push.handler.GetTokenHandler
import com.luck.picture.lib.broadcast.BroadcastManager
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.utils.IMFunc
import com.tencent.qcloud.tim.uikit.TUIKit
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityMyJourneyBinding
import com.jalrorel.app.mq.RabbitMQUtils
import com.jalrorel.app.ui.album.albumhome.JourneyAlbumHomeActivity
import com.jalrorel.app.ui.chat.push.OPPOPushImpl
import com.jalrorel.app.ui.chat.push.ThirdPushTokenMgr
import com.jalrorel.app.ui.find.HomeFindFragment
import com.jalrorel.app.ui.journey.likejourney.LikeJourneyListActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterActivity
import com.jalrorel.app.ui.notification.messgae.together.NewTogetherActivity
import com.jalrorel.app.ui.recommend.RecommendActivity
import com.jalrorel.app.ui.setting.SettingActivity
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.ui.setting.userinfo.fans.MyFansActivity
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.util.notification.NotificationUtil
import com.jalrorel.app.util.update_apk.UpdateDialog

import java.util.concurrent.ArrayBlockingQueue

import kotlinx.android.synthetic.main.activity_my_journey.*

import org.koin.android.viewmodel.ext.android.viewModel

class MyJourneyActivity : BaseViewModelActivity<ActivityMyJourneyBinding>() {
    /**
     * True while a startup dialog is on screen. The update observer and showDialogFormQueue set
     * it, and each dialog's dismiss listener clears it. While it is true, showDialogFormQueue
     * returns without taking anything from the queue.
     */
    var queueDialogIsShow = false
    private val TAG = MyJourneyActivity.javaClass.simpleName
    override val viewModel: MyJourneyViewModel by viewModel()

    //控制自己退出
    private var mBackPressed: Long = 0
    /**
     * Kept so a second back press inside the exit window can cancel the prompt before the activity
     * closes.
     */
    private var toast: Toast? = null
    /**
     * Width in milliseconds of the double-press window that onBackPressed uses.
     */
    private val TIME_EXIT = 2000
    /**
     * Set to true on every slide event and back to false only when the drawer finishes closing.
     * onDrawerOpened does not touch it.
     */
    var isDrawer = false
    override val layoutId = R.layout.activity_my_journey
    private val PLACARD = "placard"
    private val PACT = "pact"
    /**
     * Holds at most three tags. offer returns false when the queue is full, so any further tag is
     * dropped without notice. Each emission of adboutusBean adds one or two tags.
     */
    private val dialogQueue = ArrayBlockingQueue<String>(3)
    /**
     * Notice fields captured when the notice data arrives, because the placard dialog may only be
     * shown later, once earlier dialogs have been dismissed.
     */
    private var aboutUsGfwxh = ""
    private var noticeContent: String? = null
    override fun onNewIntent(intent: Intent?) {
        // The drawer is closed first so that any re-entry lands on the content. Without a
        // showJourney extra set to true, the discovery tab is selected.
        drawer_layout.closeDrawer(left_ll)
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra("isDestroy", false) == true) {
            DialogUtil.createDefaultDialog(this, "注销申请成功", "我们将于1-15个工作日内处理您的请求，请耐心等待，感谢您这段时期的陪伴。", "我知道了", {
                it.dismiss()
            })
        }
        if (intent?.getBooleanExtra("showJourney", false) == true) {
            showFragment(1)
        } else {
            showFragment(0)
        }
    }

    companion object {
        /**
         * 新消息广播
         */
        const val ACTION_NEW_MSG_BROAD_CAST: String = "ACTION_NEW_MSG_BROAD_CAST"
        /**
         * 是否显示行程
         */
        fun jump2MyJourneyActivity(context: Context, showJourney: Boolean = false) {
            // onNewIntent reads the showJourney extra. A fresh launch instead goes through
            // initView, which always starts on the discovery tab.
            val intent = Intent(context, MyJourneyActivity::class.java)
            intent.putExtra("showJourney", showJourney)
            // A tapped push starts it from the application's context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Starts the IM logout without waiting for it; its callbacks only log. unInit, the removal
         * of the stored phone, avatar, nickname and token, the reset of the message flag and the
         * relaunch all run before the logout finishes.
         */
        fun jump2MyJourneyActivityClearToken(context: Context) {
            //注销IM
            TIMManager.getInstance().logout(object : TIMCallBack{
                override fun onSuccess() {
                    LogUtils.e("退出IM成功")
                }
                override fun onError(p0: Int, p1: String?) {
                    LogUtils.e("退出IM失败，原因" + p1 + ",code=" + p0)
                }
            })
            //销毁IMSDK
            TUIKit.unInit()
            RxSPTool.remove(MyApplication.INSTANCE, "SP_USER_PHONE")
            RxSPTool.remove(MyApplication.INSTANCE, "SP_USER_HEAD")
            RxSPTool.remove(MyApplication.INSTANCE, "SP_USER_NICK_NAME")
            RxSPTool.remove(MyApplication.INSTANCE, "SP_TOKEN")
            RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_HAVE_NEW_MSG", false)
            context.startActivity(Intent(context, MyJourneyActivity::class.java))
        }
    }

    /**
     * Index 0 is HomeFindFragment and index 1 is HomeJourneyFragment, and showFragment's positions
     * depend on this order. The controller is built lazily on first use, which is the
     * showFragment(0) call in initView.
     */
    private val fragmentController by lazy {
        FragmentController(
            this,
            R.id.mFrameLayout,
            arrayListOf(HomeFindFragment(), HomeJourneyFragment())
        )
    }

    private fun showFragment(position: Int) {
        // Position 1 selects the journey tab, and any other value selects discovery. On the
        // journey tab the bottom bar is white only while the fragment's empty-state view is
        // visible. It is transparent otherwise, and also when the fragment has no view yet, for
        // example on the first switch before that fragment has been created.
        if (position == 1) {
            show_journey_iv.setImageResource(R.mipmap.home_journey_selcte)
            show_journey_tv.setTextColor(getColor(R.color.color_text_AEE))
            show_find_iv.setImageResource(R.mipmap.home_find_un_selcte)
            show_find_tv.setTextColor(getColor(R.color.color_text_ccc))
            val homeJourneyFragment = fragmentController.getFragment(1) as? HomeJourneyFragment
            // The fragment's view is null until the fragment is created, so requireView is reached
            // only after this check has seen a view.
            if (homeJourneyFragment?.view?.findViewById<LinearLayout>(R.id.no_journey_root) != null) {
                val linearLayout = homeJourneyFragment
                    .requireView()
                    .findViewById<LinearLayout>(R.id.no_journey_root)
                if (linearLayout.visibility == View.VISIBLE) {
                    home_bottom_tools.setBackgroundColor(Color.WHITE)
                } else {
                    home_bottom_tools.setBackgroundColor(Color.TRANSPARENT)
                }
            } else {
                home_bottom_tools.setBackgroundColor(Color.TRANSPARENT)
            }
        } else {
            show_journey_iv.setImageResource(R.mipmap.home_journey_un_selct)
            show_journey_tv.setTextColor(getColor(R.color.color_text_ccc))
            show_find_iv.setImageResource(R.mipmap.home_find_select)
            show_find_tv.setTextColor(getColor(R.color.color_text_AEE))
            home_bottom_tools.setBackgroundColor(Color.WHITE)
        }
        fragmentController.showFragment(position)
        NotificationUtil.excludeActivity
    }

    fun setHomeBottomToolsBackGround(hasJourney: Boolean) {
        // Acts only while the journey tab is current. hasJourney set to true gives a transparent
        // bar and false gives white, the same result showFragment derives from the empty-state
        // view.
        if (fragmentController.currPosition == 1) {
            if (hasJourney) {
                home_bottom_tools.setBackgroundColor(Color.TRANSPARENT)
            } else {
                home_bottom_tools.setBackgroundColor(Color.WHITE)
            }
        }
    }

    override fun initView() {
        // The discovery tab is shown and the drawer wired before any other setup.
        showFragment(0)
        initLeft()
        //关闭多余的Activity
        for (mActivity in MyApplication.INSTANCE.activities) {
            // Every other tracked activity is finished, leaving this screen in place.
            if (mActivity != this@MyJourneyActivity) {
                mActivity?.finish()
            }
        }
        show_journey_ll.setOnClickListener {
            showFragment(1)
        }
        show_find_ll.setOnClickListener {
            showFragment(0)
        }
        login_tv.setOnClickListener {
            LoginActivity.jump2LoginActivity(this)
        }
        go2userInfo.setOnClickListener {
            PersonalHomepageActivity.jump2PersonalHomepageActivity(this)
        }
        drawer_layout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}
            // Lays the content root out so its left edge follows the drawer's right edge, which
            // pushes the content sideways instead of covering it. Example: with the drawer's right
            // edge at 300 on a 1080-wide screen, the root spans 300 to 1380.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                isDrawer = true
                //动态调整布局位置
                val mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                val mDisplay = mWindowManager.defaultDisplay
                // 根据左侧菜单的偏移的位置，计算右侧菜单栏的left top right bottom
                journey_root_rl.layout(
                    left_ll.right,
                    0,
                    left_ll.right + UiUtils.getScreenWidth(),
                    UiUtils.getMetricsScreenHeight()
                )
            }

            override fun onDrawerClosed(drawerView: View) {
                isDrawer = false
            }

            override fun onDrawerOpened(drawerView: View) {
                // The notice count is requested each time the drawer finishes opening.
                viewModel.getNoticeCount()
            }
        })
        home_create_btn.setOnClickListener {
            // Stored destinations are cleared before the recommend screen opens. A running hint
            // animation means the create button has not been tapped yet, so the first tap stops
            // the hint, hides it and saves the flag that initView checks, and the hint never comes
            // back.
            viewModel.removeAllDestination()
            if (homeJourneyCreateIvAnimate.isRunning) {
                homeJourneyCreateIvAnimate.end()
                home_journey_create_iv.visibility = View.GONE
                RxSPTool.putBoolean(this, "SP_ON_CLIKE_CREATE_JOURNEY", true)
            }
            RecommendActivity.jump2RecommendActivity(this@MyJourneyActivity)
        }
        user_head_rl.setOnClickListener {
            drawer_layout.openDrawer(left_ll)
        }
        // Also called on each resume through refreshData, so a login or logout done on another
        // screen shows up on return.
        setLoginState()
        if (!RxSPTool.getBoolean(this, "SP_ON_CLIKE_CREATE_JOURNEY")) {
            // The hint bobs without end until the create button is first tapped.
            home_journey_create_iv.visibility = View.VISIBLE
            homeJourneyCreateIvAnimate.repeatCount = ValueAnimator.INFINITE
            homeJourneyCreateIvAnimate.interpolator = LinearInterpolator()
            homeJourneyCreateIvAnimate.start()
        } else {
            home_journey_create_iv.visibility = View.GONE
        }
    }

    fun setLoginState() {
        // When logged out, the login text stays clickable and the ID row shows a prompt. When
        // logged in, it shows the stored nickname and ID number and the profile link. In both
        // states the stored avatar goes into the drawer head and the top-bar head.
        if (!MyApplication.isLogin()) {
            login_tv.isClickable = true
            login_tv.text = "登录/注册"
            user_id_tv.text = "您将拥有更多体验"
            loadHeadImg(RxSPTool.getString(this, "SP_USER_HEAD"), head_view)
            loadHeadImg(RxSPTool.getString(this, "SP_USER_HEAD"), journey_user_head_iv)
            go2userInfo.visibility = View.GONE
        } else {
            login_tv.isClickable = false
            login_tv.text = RxSPTool.getString(this, "SP_USER_NICK_NAME")
            loadHeadImg(RxSPTool.getString(this, "SP_USER_HEAD"), head_view)
            loadHeadImg(RxSPTool.getString(this, "SP_USER_HEAD"), journey_user_head_iv)
            go2userInfo.visibility = View.VISIBLE
            user_id_tv.text = "与途ID：" + RxSPTool.getString(this, "SP_USER_ID_NUM")
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshing is skipped while the update dialog is up. Reading isShow creates updateDialog
        // on the first resume.
        if (!updateDialog.isShow)
            refreshData()
    }

    private fun refreshData() {
        setLoginState()
        viewModel.getHomeData()
    }

    /**
     * 初始化侧滑栏
     */
    private fun initLeft() {
        // An empty listener makes the drawer clickable, so taps on its background are consumed and
        // do not reach the content underneath.
        left_ll.setOnClickListener { }
        // Loads a circle-cropped default image into head_view. setLoginState runs later in
        // initView and loads the stored avatar into the same view.
        val requestOptions = RequestOptions.bitmapTransform(CircleCrop())
        GlideApp.with(this).load(R.mipmap.background).apply(requestOptions).into(head_view)
        head_view.setOnClickListener {
            if (MyApplication.isLogin())
                PersonalDetailsActivity.jump2PersonalDetailsActivity(this)
            else
                LoginActivity.jump2LoginActivity(this)
        }
        setting_item_view.setOnClickListener {
            SettingActivity.jump2SettingActivity(this)
        }
        message_item_view.setOnClickListener {
            // Only the stored flag is cleared here. The dot is hidden by the next
            // userCenterUserInfoBean emission, which resets it.
            RxSPTool.putBoolean(this, "SP_HAVE_NEW_MSG", false)
            MessageCenterActivity.jump2MessageCenterActivity(this)
        }
        journey_photo_item_view.setOnClickListener {
            JourneyAlbumHomeActivity.jump2JourneyAlbumHomeActivity(this)
        }
        // Both count rows open the same screen, and the last argument picks the list: 0 here and 1
        // for myLikeLl.
        myFansLl.setOnClickListener {
            //粉丝
            MyFansActivity.jump2MyFansActivity(this, null, 0)
        }
        myLikeLl.setOnClickListener {
            //关注
            MyFansActivity.jump2MyFansActivity(this, null, 1)
        }
        like_journey.setOnClickListener {
            LikeJourneyListActivity.jumpLikeJourneyListActivity(this)
        }
        left_head_view.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {

            }

            // The right icon closes the drawer. The left icon does nothing.
            override fun setOnRightIconOnclick() {
                drawer_layout.closeDrawers()
            }

        })
    }

    override fun initBar() {
        // Makes the status bar fully transparent so the content is drawn beneath it.
        ImmersionBar.with(this)
            .statusBarAlpha(0f)
            .init()
    }


    //闪动动画
    private val homeJourneyCreateIvAnimate by lazy {
        // Moves the hint from 20 to 0 and back to 20 pixels down in each 1000 ms cycle. initView
        // sets the infinite repeat and the linear interpolator.
        val animate =
            ObjectAnimator.ofFloat(home_journey_create_iv, "translationY", 20f, 0f, 20f)
        animate.duration = 1000
        animate
    }

    //更新app对话框
    val updateDialog by lazy {
        // A tap on update starts the download. The callback passes a progress value while
        // downloading and -1 with the file when finished, which hands the file to downDone.
        // Dismissing frees the queue and shows the next tag.
        val updateDialog = UpdateDialog()
        updateDialog.setActivity(this)
        updateDialog.setOnUpdateClick {
            viewModel.downLoadApk(it) { progress, file1 ->
                if (progress != -1) {
                    updateDialog.setProgress(progress)
                } else {
                    updateDialog.downDone(file1)
                }
            }
        }
        updateDialog.setOnDismissListener {
            LogUtils.e("home dialog update cancel")
            queueDialogIsShow = false
            showDialogFormQueue()
        }
        updateDialog
    }

    //公告
    private val placardDialog by lazy {
        // Content and the WX value are set just before each show in showDialogFormQueue.
        // Dismissing advances the queue.
        val placardDialog = PlacardDialog()
        placardDialog.setActivity(this)
        placardDialog.setOnDismissListener {
            LogUtils.e("home dialog placard cancel")
            queueDialogIsShow = false
            showDialogFormQueue()
        }
        placardDialog
    }

    //协议
    private val pactDialog by lazy {
        // Confirming triggers the application's initOther. Dismissing advances the queue just as
        // the other dialogs do.
        val pactDialog = PactDialog()
        pactDialog.setActivity(this)
        pactDialog.setOnDismissListener {
            LogUtils.e("home dialog pact cancel")
            queueDialogIsShow = false
            showDialogFormQueue()
        }
        pactDialog.setOnConfirmListener {
            MyApplication.INSTANCE.initOther()
        }
        pactDialog
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Every indicator is reset on each emission and then turned back on from the counts.
        // Example: messageCount 3 saves the flag as true and shows both dots, while
        // friendMessageCount 0 keeps the new-fans label hidden. When logged out, both counts read
        // 0.
        viewModel.userCenterUserInfoBean.observe(this, {
            user_head_rl.visibility = View.VISIBLE
            RxSPTool.putBoolean(this, "SP_HAVE_NEW_MSG", false)
            message_item_view.showPoint(false)
            journey_user_head_point.visibility = View.GONE
            has_new_fans_tv.visibility = View.GONE
            if (MyApplication.isLogin()) {
                followCountTv.text = it.followCount
                fansCountTv.text = it.fansCount
                if (it.messageCount > 0) {
                    RxSPTool.putBoolean(this, "SP_HAVE_NEW_MSG", true)
                    message_item_view.showPoint(true)
                    journey_user_head_point.visibility = View.VISIBLE
                }
                if (it.friendMessageCount > 0) {//是否有新粉丝
                    has_new_fans_tv.visibility = View.VISIBLE
                }
            } else {
                followCountTv.text = "0"
                fansCountTv.text = "0"
            }
        })
        viewModel.updateAPKBean.observe(this, {
            // Marks the queue busy so a queued notice or agreement waits until the update dialog
            // is dismissed.
            queueDialogIsShow = true
            updateDialog.setBean(it)
            updateDialog.showDialog("updateDialog_tag")
        })
        viewModel.adboutusBean.observe(this, {
            // The notice is queued only when enableNotice is true, while the agreement is always
            // queued. Example: with enableNotice false the queue gets only PACT.
            if (it.enableNotice) {
                aboutUsGfwxh = it.aboutUsGfwxh
                noticeContent = it.noticeContent
                dialogQueue.offer(PLACARD)
            }
            dialogQueue.offer(PACT)
            showDialogFormQueue()
        })
        viewModel.partnerMessageCountBean.observe(this, {
            // Shows an in-app floating notice only for a positive count. Tapping it opens
            // NewTogetherActivity.
            if (it > 0) {
                NotificationUtil.createInnerFloatNotification(
                    this, "哇哦～你收到了$it" + "条同行信息，快去看看吧~"
                ) {
                    NewTogetherActivity.launch(this)
                }
            }
        })
        // The message connection, IM listener and push registration start once for each initData
        // run, after the observers are in place.
        RabbitMQUtils.createConnect()
        viewModel.initImListener()
        initPush()
    }

    /**
     * Synchronized on the activity. It takes one tag at a time. PLACARD is skipped when
     * DateUtil.isSameDay matches the stored show time with now, and then the method recurses to
     * the next tag. Example: with the queue holding PLACARD and PACT and the notice already shown
     * today, the recursion shows the agreement. PACT shows only while SP_PACT_DIALOG is false;
     * otherwise it is dropped and nothing more is taken.
     */
    @Synchronized
    fun showDialogFormQueue() {
        if (queueDialogIsShow) {
            return
        }
        if (dialogQueue.isEmpty()) {
            return
        }
        val tag = dialogQueue.poll()
        if (tag == PLACARD) {
            if (!DateUtil.isSameDay(
                    RxSPTool.getLong(MyApplication.INSTANCE, "SP_PLACARD_DIALOG"),
                    System.currentTimeMillis()
                )
            ) {
                queueDialogIsShow = true
                // The show time is saved before the dialog opens, so the same-day check counts
                // this showing even if the dialog is never confirmed.
                RxSPTool.putLong(
                    MyApplication.INSTANCE,
                    "SP_PLACARD_DIALOG",
                    System.currentTimeMillis()
                )
                placardDialog.setWX(aboutUsGfwxh)
                placardDialog.setContent(noticeContent)
                placardDialog.showDialog("placardDialog_tag")
            } else {
                showDialogFormQueue()
            }
        } else if (tag == PACT) {
            if (!RxSPTool.getBoolean(MyApplication.INSTANCE, "SP_PACT_DIALOG")) {
                queueDialogIsShow = true
                pactDialog.showDialog("pactDialog_tag")
            }
        }
    }

    private val msgBroadcastReceiver = object : BroadcastReceiver() {
        // The dot follows the stored SP_HAVE_NEW_MSG flag, not the intent's contents, so the
        // sender must write the flag before broadcasting.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_NEW_MSG_BROAD_CAST -> {
                    LogUtils.e("新消息到达")
                    message_item_view.showPoint(RxSPTool.getBoolean(this@MyJourneyActivity, "SP_HAVE_NEW_MSG"))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy with the same action, which ties the
        // receiver to the activity's lifetime.
        BroadcastManager.getInstance(this)
            .registerReceiver(msgBroadcastReceiver, ACTION_NEW_MSG_BROAD_CAST)
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastManager.getInstance(this)
            .unregisterReceiver(msgBroadcastReceiver, ACTION_NEW_MSG_BROAD_CAST)
    }

    override fun onBackPressed() {
        // The first back press only closes an open drawer. After that, the activity exits only
        // when a second press arrives within TIME_EXIT. Example: a press at 0 ms shows the toast,
        // a press at 1500 ms exits, and a press at 2500 ms would show the toast again and restart
        // the window.
        if (drawer_layout.isDrawerOpen(left_ll)) {
            drawer_layout.closeDrawer(left_ll)
            return
        }
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            toast?.cancel()
            super.onBackPressed()
        } else {
            toast = Toast.makeText(applicationContext, "再次点击退出与途", Toast.LENGTH_SHORT)
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.show()
            mBackPressed = System.currentTimeMillis()
        }
    }

    /**
     * 初始化第三方推送
     */
    fun initPush() {
        // Any token already held is sent to IM first. Each vendor branch below then registers for
        // its own token.
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
        if (IMFunc.isBrandHuawei()) {
            // Runs only where IMFunc.isBrandHuawei is true. The result code is only logged.
            HMSAgent.Push.getToken(object : GetTokenHandler {
                override fun onResult(rtnCode: Int) {
                    LogUtils.e(TAG, "huawei push get token result code: $rtnCode")
                }
            })
        }
        if (IMFunc.isBrandVivo()) {
            PushClient.getInstance(applicationContext).turnOnPush(object : IPushActionListener {
                override fun onStateChanged(state: Int) {
                    // State 0 means push was turned on. The regId is then saved and sent to IM
                    // again. Any other state is only logged.
                    if (state == 0) {
                        val regId = PushClient.getInstance(applicationContext).regId
                        LogUtils.i(TAG, "vivopush open vivo push success regId = $regId")
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId)
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                    } else {
                        LogUtils.i(TAG, "vivopush open vivo push fail state = $state")
                    }
                }
            })
        }
        if (PushManager.isSupportPush(this)) {
            // The notification channel is created before registering, with OPPOPushImpl passed in
            // as the callback for the registration.
            val oppoPushImpl = OPPOPushImpl()
            oppoPushImpl.createNotificationChannel(this)
            PushManager.getInstance().register(
                this,
                "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET", oppoPushImpl
            )
        }
    }
}
