/*
 * Sets up Sophix patching before the real application runs. In attachBaseContext, once the stored
 * privacy-consent flag is true, it configures SophixManager and initializes it. The configuration
 * covers the app version, secret metadata, full logging and a load-status listener. onCreate then
 * asks for and loads any new patch, whether or not the consent branch ran. RealApplicationStub's
 * @SophixEntry names MyApplication as the application to run. attachBaseContext always runs before
 * onCreate, so any initialization precedes the query.
 */
package com.jalrorel.app

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.taobao.sophix.SophixApplication
import com.taobao.sophix.SophixEntry
import com.taobao.sophix.SophixManager
import com.taobao.sophix.listener.PatchLoadStatusListener
import com.vondear.rxtool.RxSPTool

class SophixStubApplication : SophixApplication() {

    private val TAG = "SophixStubApplication"
    // 此处SophixEntry应指定真正的Application，并且保证RealApplicationStub类名不被混淆。
    @Keep
    @SophixEntry(MyApplication::class)
    class RealApplicationStub

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        //已经同意隐私政策
        if (RxSPTool.getBoolean(MyApplication.INSTANCE, "SP_PACT_DIALOG")) {
            //Sophix 应用ID、应用密钥与RSA密钥
            val idSecret = "YOUR_SOPHIX_APP_ID"
            val appSecret = "YOUR_SOPHIX_APP_SECRET"
            val RSA = "YOUR_SOPHIX_RSA_KEY"

            //此处可以在恰当的时机，通过setEnableDebug关闭或开启调试模式
            var versionName = "1.1.0"
            try {
                versionName = packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: Exception) {
            }

            SophixManager.getInstance().setContext(this)
                .setAppVersion(versionName)
                .setSecretMetaData(idSecret, appSecret, RSA)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub { mode, code, info, patchVersion ->
                    if (code == 1) {
                        Log.e(TAG, "sophix load patch success!")
                    } else if (code == 12) {
                        Log.e(TAG, "sophix preload patch success. restart app to make effect.")
                    }
                    Log.e(TAG, "code -- $code")
                }.initialize()
        }
    }


    // 在Application的onCreate中调用查询接口。
    override fun onCreate() {
        super.onCreate()
        SophixManager.getInstance().queryAndLoadNewPatch()
        Log.e(TAG, "queryAndLoadNewPatch")
    }
}
