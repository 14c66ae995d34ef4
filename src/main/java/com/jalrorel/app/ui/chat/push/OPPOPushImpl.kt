/*
 * Push registration callback: a zero response code stores the registration ID and sends it to the
 * IM SDK. createNotificationChannel adds a high-importance channel on Android 8.0 and later, where
 * channels exist.
 */
package com.jalrorel.app.ui.chat.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.heytap.mcssdk.callback.PushCallback

/** OPPO推送注册回调，注册成功后把token交给IM */
class OPPOPushImpl : PushCallback {

    override fun onRegister(responseCode: Int, registerID: String?) {
        if (responseCode == 0) {
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID)
            // Store first, then upload: setPushTokenToTIM reads the token saved just before.
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
        }
    }

    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(NotificationChannel("oppo_push", "推送消息", NotificationManager.IMPORTANCE_HIGH))
        }
    }
}
