/*
 * Backs the journey home screen by loading data through MyJourneyRepository and posting the
 * results into LiveData fields that the screen observes. Before any request, the data loaders
 * store a guest token in shared preferences if none is saved, then refresh the HTTP token.
 * getHomeData loads user info and the partner message count, and on its first call per instance
 * also checks for an app update and loads about-us data. The class also downloads and installs an
 * update APK, logs in to Tencent IM with a server-issued signature and renews it when it expires,
 * and closes the RabbitMQ connection on destroy.
 */
package com.jalrorel.app.ui.journey

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils
import com.meituan.android.walle.WalleChannelReader
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushSettings
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.vondear.rxtool.RxSPTool
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.mq.RabbitMQUtils
import com.jalrorel.app.ui.journey.dto.MyJourneysDTO
import com.jalrorel.app.ui.setting.adboutUs.AboutUsBean
import com.jalrorel.app.util.OkHttpUtil
import com.jalrorel.app.util.installApk
import com.jalrorel.app.util.update_apk.UpdateAPKBean
import com.jalrorel.app.util.versionCode
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import kotlinx.coroutines.async

class MyJourneyViewModel(val res: MyJourneyRepository) : BaseViewModel() {
    val TAG = MyJourneyViewModel::class.java.simpleName

    /**
     * Holds the user's own journeys with dates already formatted; it is set only when the list is
     * non-empty, otherwise templateJourneyBean gets the value.
     */
    val myjourneyBean by lazy { MutableLiveData<ArrayList<MyJourneysDTO>>() }

    val templateJourneyBean by lazy { MutableLiveData<MyJourneysDTO>() }

    /**
     * Set only when the server reports a versionCode higher than the installed one.
     */
    val updateAPKBean by lazy { MutableLiveData<UpdateAPKBean>() }
    val adboutusBean by lazy { MutableLiveData<AboutUsBean>() }

    val partnerMessageCountBean by lazy { MutableLiveData<Int>() }

    val userCenterUserInfoBean by lazy { MutableLiveData<UserCenterUserInfoBean>() }
    /**
     * Per-instance flag, so the update check and about-us request run on the first getHomeData
     * call only, not on each refresh.
     */
    var ifFrist = true


    fun getNoticeCount() = launchUI {
        val body = res.getUserInfo()
        userCenterUserInfoBean.postValue(body)
    }

    fun getHomeData() = launchDialogUI {
        // An empty or missing token means no one is logged in. A guest identity is then fetched
        // and saved under the same keys a real login uses.
        val SP_TOKEN = RxSPTool.getString(MyApplication.INSTANCE, "SP_TOKEN")
        LogUtils.e(TAG, "--getHomeData----token--->$SP_TOKEN")
        //如果token没有就生成游客模式
        if (SP_TOKEN.isNullOrEmpty()) {
            // Drops any IM session left from an earlier account before switching to the guest
            // identity.
            logoutIm()
            val authentication = res.defaultAuthentication()
            RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID", authentication.userId)
            RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", authentication.token)
            RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID_NUM", authentication.idNum)
        }
        // Outside the if: another start-up request may have stored the guest token but not yet set the header.
        OkHttpUtil.replaceToken()

        val userInfoBean = res.getUserInfo()
        userCenterUserInfoBean.postValue(userInfoBean)
        partnerMessageCountBean.postValue(res.getPartnerMessageCount())

        if (ifFrist) {
            ifFrist = false
            //检查更新
            val await = async {
                res.getUpdateBean(
                    if (TextUtils.isEmpty(WalleChannelReader.getChannel(MyApplication.INSTANCE))) "master"
                    else WalleChannelReader.getChannel(MyApplication.INSTANCE)!!
                )
            }.await()
            LogUtils.e("APP_update", "await " + await)
            // A null response or an equal or lower versionCode leaves updateAPKBean untouched, so
            // no update prompt appears.
            if (await != null && versionCode < await.versionCode) {
                updateAPKBean.postValue(await)
            }

            adboutusBean.postValue(res.getAboutUsData())
        }


        // The driven token is sent only after the agreement flag is saved as true; if the flag was
        // never saved, getBoolean returns false.
        if (RxSPTool.getBoolean(MyApplication.INSTANCE, "SP_PACT_DIALOG")) {
            res.setDrivenToken()
        }


    }

    /**
     * Same guest-token bootstrap as getHomeData, followed by two requests that run concurrently
     * within the dialog-wrapped coroutine.
     */
    fun getMyJourneyData() = launchDialogUI {
        val SP_TOKEN = RxSPTool.getString(MyApplication.INSTANCE, "SP_TOKEN")
        LogUtils.e(TAG, "--getMyJourneyData----token--->$SP_TOKEN")
        if (SP_TOKEN.isNullOrEmpty()) {
            logoutIm()
            val authentication = res.defaultAuthentication()
            RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID", authentication.userId)
            RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", authentication.token)
            RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID_NUM", authentication.idNum)
        }
        // Outside the if: another start-up request may have stored the guest token but not yet set the header.
        OkHttpUtil.replaceToken()

        // my journey
        val templateJourneyBeans = async { res.templateJourney() }
        val myjourneyBeans = async {
            // Server times arrive as millisecond strings and are rewritten in place as
            // "yyyy.MM.dd". A null or empty value becomes "", and a non-numeric value makes toLong
            // throw.
            res.myJourneys().records.map { it.apply {
                startTime = if (it.startTime.isNullOrEmpty()) "" else RxTimeTool.milliseconds2String(
                    it.startTime!!.toLong(), SimpleDateFormat("yyyy.MM.dd")
                )
                endTime = if (it.endTime.isNullOrEmpty()) "" else RxTimeTool.milliseconds2String(
                    it.endTime!!.toLong(), SimpleDateFormat("yyyy.MM.dd")
                )
            }
            }
        }

        val templateJourneyDto = templateJourneyBeans.await()
        val myjourneyBeansDto = myjourneyBeans.await()
        // Exactly one LiveData is posted per call: with no journeys the template stands in,
        // otherwise the user's list is shown.
        if (myjourneyBeansDto.isNullOrEmpty()) {
            templateJourneyBean.postValue(templateJourneyDto)
        } else {
            myjourneyBean.postValue(myjourneyBeansDto as ArrayList<MyJourneysDTO>)
        }
    }


    /**
     * logout is asynchronous, but unInit runs right away without waiting for its callback, so the
     * callbacks only log the outcome.
     */
    private fun logoutIm() {
        TIMManager.getInstance().logout(object : TIMCallBack {
            override fun onSuccess() {
                //登出成功
                LogUtils.e("退出IM成功")
            }

            override fun onError(code: Int, desc: String?) {
                // 错误码 code 含义请参见错误码表
                // 错误信息 desc 可用于快速定位问题
                LogUtils.e("退出IM失败，原因" + desc + ",code=" + code)

            }
        })
        TUIKit.unInit()
    }

    /**
     * 下载apk
     */
    fun downLoadApk(url: String, listener: (Int, File?) -> Unit) = launchUI {
        LogUtils.e("APP_update", "downLoadApk -------")
        val body = res.downLoadApk(url)
        val byteStream = body.byteStream()
        LogUtils.e("APP_update", "downLoadApk " + body.contentLength())
        MyApplication.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.also { file ->
            val handler = Handler(Looper.getMainLooper())
            var accomplish = false //是否完成下载
            val apkPath = file.absoluteFile.toString() + File.separator + "yutuApk.apk"
            val apkFile = File(apkPath)
            // Removes any earlier download so the new bytes are not mixed with stale content.
            if (apkFile.exists()) apkFile.delete()
            FileOutputStream(apkFile).use { out ->
                byteStream.use {
                    // Starting at 1 means the 0% and 1% steps are never reported. Example: with
                    // length 10,000,000, after the first 1,048,576-byte chunk, percent = 10, which
                    // is reported, and lastProgress becomes 10.
                    var lastProgress = 1
                    // If the server sends no length, contentLength is -1, percent stays negative
                    // and no progress is reported, though the file is still written.
                    val length = body.contentLength()
                    var progress = 0F
                    var ch: Int
                    val buf = ByteArray(1024 * 1024)
                    while (it.read(buf).also { ch = it } != -1) {
                        if (ch > 0) {
                            out.write(buf, 0, ch)
                            progress += ch
                            val percent = (progress / length * 100).toInt()
                            if (percent > lastProgress) {
                                lastProgress = percent
                                // The posted lambda reads lastProgress when it runs, so it may
                                // deliver a later percentage than the one that triggered it.
                                handler.post {
                                    //进度回调
                                    listener(lastProgress , null)
                                }
                            }
                        }
                    }
                }
                out.flush()
                // Reached only if every read and the flush complete; an exception thrown inside
                // use skips the install below.
                accomplish = true
            }
            if (accomplish) {
                installApk(apkFile)
                handler.post {
                    listener(-1 , apkFile)
                }
            }

        }
    }

    fun removeAllDestination() = launchUI {
        res.removeAllDestination()
    }


    /**
     * 程序销毁处理方法
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        try {
            RabbitMQUtils.coroutine.cancel()
            RabbitMQUtils.connection?.close()
            LogUtils.e("关闭mq连接")
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("关闭mq连接错误" + e.localizedMessage)
        }

    }


    /**
     * Starts the IM login, then registers a listener so an expired user signature is renewed and
     * the user logged in again without user action.
     */
    fun initImListener() {
        autoLoginIm()
        TUIKit.addIMEventListener(object : IMEventListener() {
            override fun onUserSigExpired() {
                super.onUserSigExpired()
                LogUtils.e(TAG, "---Im sign过期---")
                updateUserSign()
            }
        })
    }

    /**
     * Same login as autoLoginIm but without pushing the profile. Guests are skipped, and a null
     * signature is sent as an empty string.
     */
    private fun updateUserSign() = launchUI {
        if (MyApplication.isLogin()) {
            val userId = RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_ID")
            val userSig: String = res.getUserSign().usersig.orEmpty()
            TUIKit.login(userId, userSig, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    LogUtils.e(TAG, "IM登录成功")
                    val timManager = TIMManager.getInstance()
                    val set = TIMOfflinePushSettings()
                    // Offline push is enabled after every successful login, not once at startup.
                    set.setEnabled(true)
                    timManager.setOfflinePushSettings(set)
                }

                override fun onError(module: String?, code: Int, desc: String?) {
                    LogUtils.e(TAG, "IM登录失败")
                }
            })
        }
    }

    private fun autoLoginIm() = launchUI {
        //IM自动登录
        if (MyApplication.isLogin()) {
            val userId = RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_ID")
            val userSig: String = res.getUserSign().usersig.orEmpty()
            TUIKit.login(userId, userSig, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    LogUtils.e(TAG, "IM登录成功")
                    // Pushes the saved avatar and nickname to the IM profile only after login
                    // succeeds, since profile changes need an active session.
                    updateImUserInfo()
                    val timManager = TIMManager.getInstance()
                    val set = TIMOfflinePushSettings()
                    set.setEnabled(true)
                    timManager.setOfflinePushSettings(set)
                }

                override fun onError(module: String?, code: Int, desc: String?) {
                    LogUtils.e(TAG, "IM登录失败")
                }
            })
        }
    }

    private fun updateImUserInfo() {
        val profile = HashMap<String, Any>()
        val avatarUrl = RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_HEAD")
        val personName = RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_NICK_NAME")
        profile["Tag_Profile_IM_Image"] =
            if (!avatarUrl.startsWith("http")) "https://images.example/$avatarUrl" else avatarUrl
        // A null nickname falls back to a fixed default name; an empty string is sent unchanged.
        profile["Tag_Profile_IM_Nick"] = personName ?: "与途用户"
        TIMFriendshipManager.getInstance()
            .modifySelfProfile(profile, object : TIMCallBack {
                override fun onSuccess() {
                    LogUtils.e(TAG, "更新用户自己的IM资料成功")
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.e(TAG, "更新用户自己的IM资料失败" + desc + ",code=" + code)
                }
            })
    }

}
