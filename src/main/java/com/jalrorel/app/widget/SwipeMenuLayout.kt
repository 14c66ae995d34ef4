/*
 * Row that lays its first child at full width and places the remaining children side by side to
 * its right, revealed by scrolling left up to menuWidth. A clearly horizontal drag is intercepted,
 * followed by scrolling and snapped open or shut on release. A shared companion field holds the
 * single open row, which a new touch on any other row closes.
 */
package com.jalrorel.app.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max

/**
 * 侧滑菜单条目：第一个子 View 为内容，其余子 View 为右侧菜单，左滑展开；同时只展开一个（getViewCache）
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {
    companion object {
        /**
         * Shared by every instance: set when a row opens, cleared when it closes or detaches.
         */
        private var viewCache: SwipeMenuLayout? = null
        fun getViewCache() = viewCache
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var closing = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Menu children measure unconstrained so they keep their natural width, while the
            // content child gets the parent's width.
            measureChild(child, if (i == 0) widthMeasureSpec else MeasureSpec.UNSPECIFIED, heightMeasureSpec)
            height = max(height, child.measuredHeight)
        }
        setMeasuredDimension(getChildAt(0).measuredWidth, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
        // Total child width minus the content width; content of 1080 and two 200-wide buttons give
        // 400.
        menuWidth = left - getChildAt(0).measuredWidth
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                closing = false
                viewCache?.let {
                    if (it != this) it.smoothClose()
                    else if (ev.x < width - scrollX) {
                        smoothClose()
                        closing = true
                        return true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                if (dx > touchSlop && dx > abs(ev.y - downY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (closing) return true
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left by 30 raises scrollX by 30, kept within 0..menuWidth.
                scrollTo((scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (scrollX > menuWidth / 2) smoothOpen() else smoothClose()
        }
        return true
    }

    private fun smoothOpen() {
        viewCache = this
        ObjectAnimator.ofInt(this, "scrollX", menuWidth).start()
    }

    fun smoothClose() {
        if (viewCache == this) viewCache = null
        ObjectAnimator.ofInt(this, "scrollX", 0).start()
    }

    override fun onDetachedFromWindow() {
        if (viewCache == this) viewCache = null
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }
}
