/*
 * Backs the settings screen: a default sign-in that swaps the stored session, an update check
 * against the installed version code, an APK download that reports progress and then installs, and
 * a scan or wipe of the app's file directories. Results reach observers through the LiveData
 * fields, each posted from background work, while download progress goes to a listener posted on
 * the main looper. The scan and the wipe both pass over any directory named Download, which is
 * where the APK is written.
 */
package com.jalrorel.app.ui.setting

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils
import com.meituan.android.walle.WalleChannelReader
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.ui.login.DefaultAuthenticationDTO
import com.jalrorel.app.util.OkHttpUtil
import com.jalrorel.app.util.getVersionCode
import com.jalrorel.app.util.installApk
import com.jalrorel.app.util.update_apk.UpdateAPKBean
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingViewModel(val res: SettingRepository) : BaseViewModel() {
    val settingBean: MutableLiveData<SettingBean> by lazy { MutableLiveData<SettingBean>() }
    val defaultLoginBean: MutableLiveData<DefaultAuthenticationDTO> by lazy { MutableLiveData<DefaultAuthenticationDTO>() }
    val cacheSizeBean: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    /**
     * Carries no data; a posted null only signals that clearing has finished.
     */
    val clearCacheBean: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    //-------------------APKUpdate-----------------------
    val updateAPKBeanUi: MutableLiveData<UpdateAPKBean> by lazy { MutableLiveData<UpdateAPKBean>() }
    /**
     * Set only when the check finds a strictly newer version code; otherwise it keeps its previous
     * value, null at first.
     */
    var updateAPKBean: UpdateAPKBean? = null

    fun getSettingData() = launchUI {
    }


    //--------------------------------默认登陆-------------------------------------
    fun defaultLogin() = launchDialogUI {
        // The !! makes a null result throw inside the launched block instead of writing an empty
        // session.
        val data = res.defaultAuthentication()!!
        // Profile keys are removed before the new identity is written, so the previous user's
        // phone, avatar and nickname cannot sit beside the new token.
        RxSPTool.remove(MyApplication.INSTANCE, "SP_USER_PHONE")
        RxSPTool.remove(MyApplication.INSTANCE, "SP_USER_HEAD")
        RxSPTool.remove(MyApplication.INSTANCE, "SP_USER_NICK_NAME")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", data.token)
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID", data.userId)
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID_NUM", data.idNum)
        RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_HAVE_NEW_MSG", false)
        OkHttpUtil.replaceToken()
        // Observers of defaultLoginBean are notified only after the IM session is closed and the
        // new values are stored.
        logout()
        defaultLoginBean.postValue(data)
    }

    private fun logout() {
        // Both callbacks only log; TUIKit.unInit below runs at once and does not wait for either
        // of them.
        TIMManager.getInstance().logout(object : TIMCallBack {
            override fun onSuccess() {//登出成功
                LogUtils.e("退出IM成功")
            }

            override fun onError(p0: Int, p1: String?) {
                LogUtils.e("退出IM失败，原因" + p1 + ",code=" + p0)
            }
        })
        TUIKit.unInit()
    }

    //--------------------------------获取版本更新-------------------------------------
    fun getUpdateBean() = launchDialogUI {
        // An empty or missing channel falls back to "master"; otherwise the channel is read a
        // second time and used as-is.
        val market = if (TextUtils.isEmpty(WalleChannelReader.getChannel(MyApplication.INSTANCE))) "master" else WalleChannelReader.getChannel(MyApplication.INSTANCE)!!
        val result = res.getUpdateBean(market)
        LogUtils.e("APP_update", "await $result")
        // An equal or lower server version leaves both fields untouched, so observers get nothing.
        if (null != result && getVersionCode() < result.versionCode)//检测版本更新
        {
            updateAPKBeanUi.postValue(result)
            updateAPKBean = result
        }
    }

    /**
     * During the download the listener gets rising percentages with a null file; once the stream
     * is done it gets -1 and the saved file.
     */
    fun downLoadApk(url: String, listener: (progress: Int, file: File?) -> Unit) = launchUI {
        LogUtils.e("APP_update", "downLoadApk -------")
        val downLoad = res.downLoadApk(url)
        val body = downLoad.byteStream()
        LogUtils.e("APP_update", "downLoadApk ${downLoad.contentLength()}")
        MyApplication.INSTANCE.getExternalFilesDir("Download")?.let {
            val mainHandler = Handler(Looper.getMainLooper())
            var isDone = false
            // The fixed file name means each download replaces the last one, which the delete
            // below removes first.
            val fileSavePath = "${it.getAbsoluteFile()}${File.separator}yutuApk.apk"
            var targetFile = File(fileSavePath)
            if (targetFile.exists()) targetFile.delete()
            FileOutputStream(targetFile).use { fileOutputStream ->
                body.use { inputStream ->
                    var p = downLoad.contentLength()
                    var totalRead = 0f//读取了多少字节
                    // Starting at 1 means the first report comes at 2 percent or more: with a 10
                    // MB body, one 1 MB read gives 10 and is posted.
                    var currentProgress = 1
                    var bytesRead = 0
                    val buffSize = 1024 * 1024 //1M
                    val buff = ByteArray(buffSize)
                    while (inputStream.read(buff).also { bytesRead = it } != -1) {
                        if (bytesRead > 0) {
                            fileOutputStream.write(buff, 0, bytesRead)
                            totalRead += bytesRead
                            // A float division keeps fractions, for example 3 MB read of 10 MB
                            // gives 30.
                            val progress = (totalRead / p * 100).toInt()
                            if (progress > currentProgress) {
                                currentProgress = progress
                                mainHandler.post {
                                    listener(currentProgress, null)
                                }
                            }
                        }
                    }
                }
                fileOutputStream.flush()
                // Reached only if copying and flushing finish without an exception; a failure
                // skips both the final callback and the install.
                isDone = true
            }
            if (isDone) {
                mainHandler.post {
                    listener(-1, targetFile)
                }
                // Called directly rather than through mainHandler, so it can run before the
                // listener sees -1.
                installApk(targetFile)
            }
        }
    }

    //----------------------------工具类--------------------------------
    //--------------------------------获取缓存大小-------------------------------------
    fun getCacheSize() = viewModelScope.launch {
        var size = 0L
        // All four roots are walked off the main thread, and a single total is posted afterwards.
        withContext(Dispatchers.IO) {
            size += loopFile(MyApplication.INSTANCE.cacheDir)
            size += loopFile(MyApplication.INSTANCE.filesDir)
            size += loopFile(MyApplication.INSTANCE.externalCacheDir)
            size += loopFile(MyApplication.INSTANCE.getExternalFilesDir(null))
        }
        cacheSizeBean.postValue(size)
    }

    /**
     * Recurses depth-first; a Download directory at any depth is left out with everything below
     * it, so a tree holding 5 files of 2 bytes outside it yields 10.
     */
    private suspend fun loopFile(file: File?): Long {
        if (file == null) return 0L
        var size = 0L
        file.listFiles().forEach {
            if (it.isDirectory) {
                // 不统计 Download 目录
                if (it.name != "Download") size += loopFile(it)
            } else size += it.length()
        }
        return size
    }

    //--------------------------------清除缓存-------------------------------------
    fun clearCache() = viewModelScope.launch {
        showDialog.postValue(true)
        withContext(Dispatchers.IO) {
            // Only files are deleted; the directories themselves, and every Download subtree,
            // remain.
            deleteloopFile(MyApplication.INSTANCE.cacheDir)
            deleteloopFile(MyApplication.INSTANCE.filesDir)
            deleteloopFile(MyApplication.INSTANCE.externalCacheDir)
            deleteloopFile(MyApplication.INSTANCE.getExternalFilesDir(null))
        }
        // Starts a separate coroutine, so the new size may be posted after clearCacheBean.
        getCacheSize()
        showDialog.postValue(false)
        clearCacheBean.postValue(null)
    }

    private suspend fun deleteloopFile(file: File?) {
        if (file == null) return
        file.listFiles()?.forEach {
            if (it.isDirectory) {
                if (it.name != "Download") deleteloopFile(it)
            } else it.delete()
        }
    }

}
