/*
 * Shows two kinds of notification. createFloatNotification posts a system notification with fixed
 * texts that opens NotificationActivity when tapped; on Android O and up it first creates a
 * high-importance channel. createInnerFloatNotification shows an in-app banner through
 * DefNotification inside the given Activity and runs the caller's callback on tap. It skips the
 * banner when that Activity's simple class name is in excludeActivity, a shared mutable list
 * filled in init with the chat and message-center screens.
 */
package com.jalrorel.app.util.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import android.widget.TextView

import com.jalrorel.app.R
import com.jalrorel.app.ui.chat.ChatActivity
import com.jalrorel.app.ui.notification.NotificationActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterActivity

object NotificationUtil {
    /**
     * Matching is by simple class name, so classes with the same simple name in different packages
     * are treated alike.
     */
    var excludeActivity: ArrayList<String> = ArrayList()

    init {
        excludeActivity.add(ChatActivity::class.java.simpleName)
        excludeActivity.add(MessageCenterActivity::class.java.simpleName)
    }

    /**
     * 创建一个可以弹出的通知
     */
    fun createFloatNotification(context: Context){
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification: Notification
        val builder = Notification.Builder(context.applicationContext)
        //点击的意图ComponentName为被打开的Activity
        val intent = Intent(context, NotificationActivity::class.java)
        //描述点击之后的行为，这里设置为打开一个新的Activity
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //唯一的通知通道的id
            val notificationChannelId = "my_channel_01"
            //通知通道的名称
            val notificationChannelName = context.getString(R.string.app_name)
            //通知的重要程度
            val importance = NotificationManager.IMPORTANCE_HIGH
            //构建通知渠道
            val notificationChannel = NotificationChannel(notificationChannelId, notificationChannelName, importance)
            notificationChannel.description = "通知渠道的描述" //渠道描述
            notificationChannel.enableLights(false) //设置是否闪灯
            notificationChannel.lightColor = Color.RED //设置通知出现时的闪灯（如果 android 设备支持的话）
            notificationChannel.enableVibration(false) //设置是否震动
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400) //设置震动频率
            //最后在notificationmanager中创建该通知渠道
            nm.createNotificationChannel(notificationChannel)
            //为该通知设置渠道id
            builder.setChannelId(notificationChannelId)
        }
        // Passed to setContentTitle, so "通知内容" is shown as the title and contentText as the body.
        val bigContentTitle = "通知内容" //通知内容
        val contentText = "通知标题" //通知标题
        //用Notification.Builder来构建通知
        builder.setContentInfo("补充内容")
        builder.setContentText(contentText)
        builder.setContentTitle(bigContentTitle)
        //设置小图标
        builder.setSmallIcon(R.mipmap.logo)
        //设置通知的提示文字
        builder.setTicker("新消息")
        // 设置点击通知后自动删除通知
        builder.setAutoCancel(true)
        //设置发送的时间
        builder.setWhen(System.currentTimeMillis())
        //设置点击跳转activity，就是点击通知后要跳回到哪里
        builder.setContentIntent(pendingIntent)
        // 设置通知启动的 Activity
        builder.setFullScreenIntent(pendingIntent,true)
        //得到通知
        notification = builder.build()
        //发出通知
        nm.notify(1, notification)
    }

    fun createInnerFloatNotification(context: Activity?,content:String, result: () -> Unit){
        // A null Activity, or one listed in excludeActivity, shows nothing and never runs the
        // callback.
        if (context != null && !excludeActivity.contains(context.javaClass.simpleName)){
            DefNotification(context)
                .setContentView(R.layout.layout_inner_notification)
                .setDuration(3000L)
                .setOnClickListener{
                    result.invoke()
                }.also { notification ->
                    notification.findViewById<TextView>(com.lihang.R.id.title).text = context.getString(R.string.app_name)
                    notification.findViewById<TextView>(R.id.content).text = content
                    notification.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.logo)
                    notification.show()
                }
        }
    }
}
