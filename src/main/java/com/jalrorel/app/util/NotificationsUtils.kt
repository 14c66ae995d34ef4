/*
 * Reports whether this app may post notifications and opens its system notification settings for a
 * result, so the caller's requestCode comes back when the user leaves that page and the state can
 * be read again.
 */
package com.jalrorel.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限：是否开启、跳转到本应用的通知设置
 */
object NotificationsUtils {
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun startAppSetting(activity: Activity, requestCode: Int) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivityForResult(intent, requestCode)
    }
}
