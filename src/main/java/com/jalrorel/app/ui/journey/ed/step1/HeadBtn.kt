/*
 * Drag handle that turns vertical finger movement into whole-pixel steps. Once a move passes the
 * touch slop it takes the gesture from its children. After that, each move reports the distance
 * since the last report to the listener, positive upward.
 */
package com.jalrorel.app.ui.journey.ed.step1

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.R
import kotlin.math.abs

/**
 * 拖动头部，上下拖动的距离通过 onMoveChange 回调（向上为正）
 */
class HeadBtn(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val touch_bar_head_ll by lazy { findViewById<View>(R.id.touch_bar_head_ll) }
    val calendar_ll by lazy { findViewById<View>(R.id.calendar_ll) }
    val head_img_recycler_view by lazy { findViewById<RecyclerView>(R.id.head_img_recycler_view) }
    val start_date_tv by lazy { findViewById<TextView>(R.id.start_date_tv) }
    val user_count_tv by lazy { findViewById<TextView>(R.id.user_count_tv) }

    private var moveChange: onMoveChange? = null
    private var lastY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setMoveChange(moveChange: onMoveChange) {
        this.moveChange = moveChange
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> lastY = ev.rawY
            // Below the slop the children keep the events, so taps on them still work.
            MotionEvent.ACTION_MOVE -> return abs(ev.rawY - lastY) > touchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastY = event.rawY
            MotionEvent.ACTION_MOVE -> {
                val i = (lastY - event.rawY).toInt()
                // Only whole pixels are taken off lastY, so fractions carry over: lastY 100.0 and
                // rawY 97.6 give i = 2 and lastY 98.0.
                lastY -= i
                moveChange?.setOnMoveChange(i)
            }
        }
        // Returning true keeps the rest of the gesture coming here.
        return true
    }

    interface onMoveChange {
        fun setOnMoveChange(i: Int)
    }
}
