/*
 * A compound row view that inflates its own layout into itself. It configures the icon, title,
 * optional subtitle, notification dot and bottom divider once from XML attributes. Afterwards only
 * the dot can change, through showPoint.
 */
package com.jalrorel.app.ui.journey

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrorel.app.R

/**
 * 用户中心条目视图
 */
class UserCenterItemView(context: Context, mAttributeSet: AttributeSet): LinearLayout(context, mAttributeSet) {

    init {
        // Inflating with this as root must come before the findViewById calls below, which look up
        // the inflated children.
        View.inflate(context, R.layout.user_center_item_view, this)

        // 属性按 R.styleable.UserCenterItemView 中的下标读取
        val typedArray = context.obtainStyledAttributes(mAttributeSet, R.styleable.UserCenterItemView)
        // Attributes are read by position. Index 0 is the icon, falling back to message_new_xh.
        // Index 1 is the bottom line, shown by default. Index 2 is the dot, hidden by default.
        // Index 3 is the subtitle and index 4 is the title. Reordering the styleable's attributes
        // would shift these.
        val iconRes = typedArray.getResourceId(0, R.mipmap.message_new_xh)
        val title = typedArray.getString(4)
        val subTitle = typedArray.getString(3)
        val isShowPoint = typedArray.getBoolean(2, false)
        val isShowBottomLine = typedArray.getBoolean(1, true)
        typedArray.recycle()

        val icon_iv = findViewById<ImageView>(R.id.icon_iv)
        icon_iv.setImageResource(iconRes)

        val title_tv = findViewById<TextView>(R.id.title_tv)
        title_tv.text = title

        // A missing or empty subtitle is set to GONE so it takes no space in the row.
        if (!subTitle.isNullOrEmpty()){
            findViewById<TextView>(R.id.sub_title_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.sub_title_tv).text = subTitle
        }else{
            findViewById<TextView>(R.id.sub_title_tv).visibility = View.GONE
        }

        findViewById<TextView>(R.id.notification_point_tv).visibility = if (isShowPoint){
            View.VISIBLE
        }else{
            View.GONE
        }

        findViewById<View>(R.id.line_view).visibility = if (!isShowBottomLine){
            View.GONE
        }else{
            View.VISIBLE
        }

    }

    /**
     * Applies the same visibility rule as the isShowPoint attribute, for changing the dot after
     * inflation.
     */
    fun showPoint(isShowPoint: Boolean){
        findViewById<TextView>(R.id.notification_point_tv).visibility = if (isShowPoint){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
}
