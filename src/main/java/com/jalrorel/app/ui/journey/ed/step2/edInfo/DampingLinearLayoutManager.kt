/*
 * Layout manager that scrolls only within the current page and, during a drag, turns overscroll
 * into a damped offset. scrollVerticallyBy first uses a scroll back toward the page to shrink an
 * existing offset, then moves the page no further than its edge; half of what is left goes into
 * offsetEnd or offsetStart. When a drag ends, a passed threshold picks the neighbouring page, both
 * offsets reset to zero and the listeners are told.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.util.UiUtils
import kotlin.math.max
import kotlin.math.min

/**
 * 纵向分页：只在当前条目内滚动，超出部分按阻尼累积为 offsetStart（顶部）/offsetEnd（底部）并回调；
 * 松手时超出阈值则翻到上一页/下一页（setItemSliding(false) 时不翻页）
 */
class DampingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    private var offsetListener: ((Float, Float) -> Unit)? = null
    private var pageListener: ((Int) -> Unit)? = null
    private var itemSliding = true
    private var dragging = false
    private var page = 0
    private var offsetStart = 0f
    private var offsetEnd = 0f
    private val threshold = UiUtils.dip2Px(60)

    fun setOffsetListener(listener: (Float, Float) -> Unit) {
        offsetListener = listener
    }

    fun setPageListener(listener: (Int) -> Unit) {
        pageListener = listener
    }

    fun setItemSliding(sliding: Boolean) {
        itemSliding = sliding
    }

    override fun scrollToPosition(position: Int) {
        // Clamps the page: 5 items and position 9 give page 4; no items give page 0.
        page = position.coerceIn(0, max(itemCount - 1, 0))
        scrollToPositionWithOffset(page, 0)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // If the current page's view is not laid out, the default scroll runs unchanged.
        val item = findViewByPosition(page) ?: return super.scrollVerticallyBy(dy, recycler, state)
        var d = dy
        if (offsetEnd > 0 && d < 0) {
            val r = min(offsetEnd, -d.toFloat())
            offsetEnd -= r
            d += r.toInt()
        } else if (offsetStart > 0 && d > 0) {
            val r = min(offsetStart, d.toFloat())
            offsetStart -= r
            d -= r.toInt()
        }
        // E.g. page bottom 50px below the view and dy 80: allowed is 50, and if all 50 scroll, 30
        // is left, of which half, 15, goes into offsetEnd.
        val allowed = if (d > 0) min(d, max(getDecoratedBottom(item) - height, 0))
        else max(d, min(getDecoratedTop(item), 0))
        val left = d - super.scrollVerticallyBy(allowed, recycler, state)
        if (dragging) {
            if (left > 0) offsetEnd += left / 2f else offsetStart -= left / 2f
        }
        offsetListener?.invoke(offsetStart, offsetEnd)
        // Returning the full dy reports every pixel as consumed, including the part turned into
        // offset.
        return dy
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val wasDragging = dragging
        dragging = state == RecyclerView.SCROLL_STATE_DRAGGING
        // Continues only on the change from dragging to another state.
        if (!wasDragging || dragging) return
        val target = when {
            !itemSliding -> page
            offsetEnd > threshold && page < itemCount - 1 -> page + 1
            offsetStart > threshold && page > 0 -> page - 1
            else -> page
        }
        offsetStart = 0f
        offsetEnd = 0f
        offsetListener?.invoke(0f, 0f)
        if (target != page) {
            scrollToPosition(target)
            pageListener?.invoke(target)
        }
    }
}
