/*
 * RecyclerView that leaves mostly horizontal drags to rows holding a swipe menu while isInnerSlide
 * and canSlide are set. With isInnerSlide set, it closes the open SwipeMenuLayout as soon as the
 * list starts being dragged.
 */
package com.jalrorel.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 条目内含侧滑菜单（SwipeMenuLayout）的列表：isInnerSlide 时横向滑动留给条目，
 * isInnerSlideSize 为条目侧滑的嵌套层数，层数越多横向判定越宽；列表滚动时收起已展开的菜单
 */
class SlideRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    var isInnerSlide = false
    var isInnerSlideSize = 1
    var canSlide = true
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (isInnerSlide && canSlide) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                }
                MotionEvent.ACTION_MOVE ->
                    if (abs(e.x - downX) * isInnerSlideSize > abs(e.y - downY)) return false
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (isInnerSlide && state == SCROLL_STATE_DRAGGING) SwipeMenuLayout.getViewCache()?.smoothClose()
    }
}
