/*
 * Message center menu row whose unread badge is set through the messageNum binding attribute; the
 * adapter finds num_tv on every update rather than holding a reference to it.
 */
package com.jalrorel.app.ui.notification.messgae

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jalrorel.app.R

/**
 * 消息中心菜单项：图标、标题写在布局里，num_tv 显示未读数
 */
class MessageCenterMenuView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    companion object {
        @JvmStatic
        @BindingAdapter("messageNum")
        fun setMessageNum(view: MessageCenterMenuView, num: Int) {
            val tv = view.findViewById<TextView>(R.id.num_tv)
            tv.text = num.toString()
            // Counts of zero or below hide the badge; 7 shows "7".
            tv.visibility = if (num > 0) View.VISIBLE else View.GONE
        }
    }
}
