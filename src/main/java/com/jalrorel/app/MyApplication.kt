/*
 * Sets up the process-wide application object, which registers the WeChat API, Koin modules and
 * the TUIKit context on every start and runs the other SDK setup in initOther only once the stored
 * "SP_PACT_DIALOG" flag is true. initOther reads the install channel through WalleChannelReader
 * and passes it to analytics, crash reporting and the push agent. The push agent's handlers route
 * notification taps to PushMainActivity. Incoming pushes raise a "new message" broadcast and a
 * stored flag before getMyNotification builds the visible notification. INSTANCE is assigned first
 * in onCreate because isLogin and getMyNotification read it.
 */
package com.jalrorel.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.view.Gravity
import android.widget.Toast
import androidx.core.app.NotificationCompat
import cn.nortebex.baselib.base.BaseApplication
import cn.nortebex.baselib.utils.LogUtils
import com.baidu.mobstat.StatService
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.luck.picture.lib.broadcast.BroadcastManager
import com.meituan.android.walle.WalleChannelReader
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.di.diModules
import com.jalrorel.app.ui.chat.ChatActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.util.notification.NotificationUtil
import com.zzhoujay.richtext.RichText
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class MyApplication : BaseApplication() {

    companion object {

        /**
         * Assigned at the start of onCreate; reading it earlier throws, because it is lateinit.
         */
        lateinit var INSTANCE: MyApplication

        /**
         * Assigned by initWXopenApp during every onCreate, before the consent check, so it is
         * ready even when initOther has not run.
         */
        lateinit var api: IWXAPI

        /**
         * Login is inferred only from a stored phone string: null or "" under "SP_USER_PHONE"
         * counts as logged out.
         */
        fun isLogin(): Boolean {
            return !RxSPTool.getString(INSTANCE, "SP_USER_PHONE").isNullOrEmpty()
        }

    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        // Registered before any SDK starts, so it sees every activity created after this point.
        registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback())

        initWXopenApp()

        startKoin {
            androidLogger()
            androidContext(this@MyApplication)
            // diModules is an array, so it is converted to the list that modules() takes.
            modules(diModules.asList())
        }

        // Given the context even when IM setup is deferred, so TUIKit code that reads sAppContext
        // does not find it unset.
        TUIKitImpl.sAppContext = this


        // When the consent flag is not true, none of the analytics, crash, push, OAID or IM SDKs
        // start here; initOther is public, so it can be run later instead.
        if (RxSPTool.getBoolean(INSTANCE, "SP_PACT_DIALOG"))
            initOther()

        // Runs on every start, independent of the consent gate.
        disableAPIDialog()


    }

    private fun initBaidu() {


        val channel = WalleChannelReader.getChannel(applicationContext, "master")
        LogUtils.e("=====当前渠道====>$channel====>${StatService.getTestDeviceId(this)}")
        // A null channel leaves analytics entirely unstarted.
        if (channel != null) {
            StatService.setAppChannel(this, channel, true)
            StatService.start(this)
            StatService.setAuthorizedState(this, true)
            StatService.autoTrace(this)
        }


    }


    private fun initBugLy() {

        val channel = WalleChannelReader.getChannel(applicationContext, "master")
        if (channel != null) {
            // Crash reporting starts only with a non-null channel; the false argument keeps its
            // debug mode off.
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
            CrashReport.setAppChannel(this, channel)
        }


    }


    fun initOther() {
        initUM()

        // The OAID callback only logs support and the identifier; nothing stores the value.
        MdidSdkHelper.InitSdk(this, true, object : IIdentifierListener {
            override fun OnSupport(isSupported: Boolean, idSupplier: IdSupplier?) {
                LogUtils.e("==OAID初始化==isSupported=>" + idSupplier?.isSupported + "===oaid==>" + idSupplier?.oaid)
            }
        })
        RichText.initCacheDir(this)
        ZXingLibrary.initDisplayOpinion(this)

        initBaidu()
        initBugLy()
        // Called after initUM has set up and registered the push agent.
        PushAgent.getInstance(this).onAppStart()
        initSimpleIm()

    }

    /**
     * Uses TUIKitImpl.simpleInit with the shared configs, after replacing their face config.
     */
    private fun initSimpleIm() {

        val configs = TUIKit.getConfigs()

        configs.customFaceConfig = CustomFaceConfig()

        TUIKitImpl.simpleInit(this, configs)

    }

    private fun initIM() {

        val configs = TUIKit.getConfigs()
        configs.sdkConfig = TIMSdkConfig(0)
        configs.customFaceConfig = CustomFaceConfig()
        configs.generalConfig = GeneralConfig()
        TUIKit.init(this, 0, configs)


        TUIKit.addIMEventListener(object : IMEventListener() {
            override fun onNewMessages(msgs: MutableList<TIMMessage>?) {
                super.onNewMessages(msgs)
                // Only the first converted message is examined, even when a batch arrives.
                MessageInfoUtil.TIMMessages2MessageInfos(msgs, false)?.let {
                    // The in-app banner needs a foreground activity to attach to, so messages are
                    // ignored while getCurrentActivity() is null.
                    if (it.isNotEmpty() && this@MyApplication.getCurrentActivity() != null) {
                        val timMessage = it[0].timMessage
                        // 仅单聊消息弹出应用内浮动通知
                        if (timMessage.conversation.type == TIMConversationType.C2C) {
                            // The banner text is the message's extra, or "" when it is null;
                            // tapping it opens a one-to-one chat with the sender's id as the
                            // conversation id and the sender's nickname as its title.
                            NotificationUtil.createInnerFloatNotification(
                                this@MyApplication.getCurrentActivity(),
                                it[0].extra?.toString() ?: ""
                            ) {
                                ChatActivity.jump2ChatActivity(
                                    this@MyApplication.getCurrentActivity(),
                                    ConversationInfo().also { conv ->
                                        conv.isGroup = false
                                        conv.title = it[0].timMessage.senderNickname
                                        conv.id = it[0].fromUser
                                    })
                            }
                        }
                    }
                }
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
            }
        })


    }


    private fun initWXopenApp() {
        // The same app id is used both to create the API object and to register it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        api.registerApp("YOUR_WX_APP_ID")

    }

    fun initUM() {

        // The channel may be null here; it is passed through to UMConfigure unchanged.
        val channel = WalleChannelReader.getChannel(applicationContext, "master")

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")

        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");

        val mPushAgent = PushAgent.getInstance(this)
        // The register callbacks only log; neither success nor failure changes app state.
        mPushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                LogUtils.e("=====mPushAgent====onSuccess==$deviceToken")
            }

            override fun onFailure(p0: String?, p1: String?) {
                LogUtils.e("=====mPushAgent====onSuccess==$p0=======+$p1")
            }

        })

        val handler = object : UmengNotificationClickHandler() {

            // Custom-action pushes show their custom payload as a centered long toast instead of
            // opening anything.
            override fun dealWithCustomAction(context: Context?, msg: UMessage) {
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).apply {
                    this.setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }

            override fun launchApp(context: Context?, uMessage: UMessage?) {
                super.launchApp(context, uMessage)
                // After the default launch, the tap is routed by the "scheduleId" and "jumpType"
                // extras; either is null when the push lacks that key or has no extras.
                PushMainActivity.startSpecificActivity(
                    uMessage?.extra?.get("scheduleId"),
                    uMessage?.extra?.get("jumpType"),
                    context)
            }

            override fun openUrl(context: Context?, uMessage: UMessage?) {
                super.openUrl(context, uMessage)
            }

            override fun openActivity(context: Context?, uMessage: UMessage?) {
                super.openActivity(context, uMessage)

            }
        }
        mPushAgent.notificationClickHandler = handler
        mPushAgent.messageHandler = object : UmengMessageHandler() {

            override fun getNotification(context: Context, msg: UMessage): Notification {
                // Every push that reaches notification building first sends the
                // "ACTION_NEW_MSG_BROAD_CAST" broadcast and stores "SP_HAVE_NEW_MSG" = true, so
                // listeners and later screens can show an unread state.
                BroadcastManager.getInstance(this@MyApplication)
                    .action("ACTION_NEW_MSG_BROAD_CAST")
                    .broadcast()
                RxSPTool.putBoolean(this@MyApplication, "SP_HAVE_NEW_MSG", true)
                return getMyNotification(msg)
            }
        }

        // Vendor push channels are registered only after the main push agent has its handlers.
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
        MiPushRegistar.register(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY")
        HuaWeiRegister.register(this)
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
        VivoRegister.register(this)

    }


    private fun getMyNotification(msg: UMessage): Notification {

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification: Notification?
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //                                                          此处渠道名称应该是用户可见
            val notificationChannel = NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(notificationChannel)
            // The builder's channel id must match the channel created above; before O the
            // channel-less builder is used.
            NotificationCompat.Builder(INSTANCE, getString(R.string.app_name))
        } else NotificationCompat.Builder(INSTANCE)

        builder.let {
            it.setContentTitle(msg.title)
            it.setContentText(msg.text)
            it.setNumber(2)
            it.setAutoCancel(true)
            it.setWhen(System.currentTimeMillis())
            it.setSmallIcon(R.mipmap.logo)
            it.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            it.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.logo))
            // DEFAULT_ALL turns on the default sound, vibration and lights for each push.
            it.setDefaults(NotificationCompat.DEFAULT_ALL)
            notification = it.build()
        }
        return notification!!
    }

    private fun disableAPIDialog() {
        // 9.0+通过反射关闭隐藏API警告弹窗
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        // Reflection gets the ActivityThread singleton from its static currentActivityThread() and
        // sets its private mHiddenApiWarningShown to true, so the system treats the warning as
        // already shown.
        try {
            val clazz = Class.forName("android.app.ActivityThread")
            val currentActivityThread = clazz.getDeclaredMethod("currentActivityThread")
            currentActivityThread.isAccessible = true
            val activityThread = currentActivityThread.invoke(null)
            val mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun jump2HomePage() {
        super.jump2HomePage()
        // After the base behavior, the journey screen is opened through
        // jump2MyJourneyActivityClearToken.
        MyJourneyActivity.jump2MyJourneyActivityClearToken(this)
    }

}
