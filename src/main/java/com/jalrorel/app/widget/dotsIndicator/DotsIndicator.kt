/*
 * Page indicator that keeps one dot per item of a ViewPager2 adapter and colors the dot of the
 * selected page. setViewPager2 moves the page and data listeners to the new pager and takes the
 * adapter it holds at that moment, so call it after the adapter is set.
 */
package com.jalrorel.app.widget.dotsIndicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalrorel.app.R
import com.jalrorel.app.util.UiUtils

/**
 * ViewPager2 页码圆点：数量跟随 adapter，选中页高亮
 */
open class DotsIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val size = UiUtils.dip2Px(6)
    private var pager: ViewPager2? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshDots()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
    }

    init {
        gravity = Gravity.CENTER
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        adapter?.unregisterAdapterDataObserver(dataObserver)
        pager = viewPager2
        adapter = viewPager2.adapter
        viewPager2.registerOnPageChangeCallback(pageCallback)
        adapter?.registerAdapterDataObserver(dataObserver)
        refreshDots()
    }

    fun refreshDots() {
        removeAllViews()
        repeat(adapter?.itemCount ?: 0) {
            // Each dot gets its own drawable, so coloring one leaves the others unchanged; a
            // radius of half the size makes it round.
            val dot = View(context).apply { background = GradientDrawable().apply { cornerRadius = size / 2f } }
            // A 6dp dot with 3dp on each side places dot centers 12dp apart.
            addView(dot, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        // Rebuilding loses the highlight, so the current page is selected again.
        select(pager?.currentItem ?: 0)
    }

    fun removeDot(index: Int) {
        // Removes only a view; the next insert, removal or full change rebuilds every dot from the
        // item count.
        if (index < childCount) removeViewAt(index)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) setDotSelected(getChildAt(i), i == position)
    }

    protected open fun setDotSelected(dot: View, selected: Boolean) {
        (dot.background as GradientDrawable).setColor(
            ContextCompat.getColor(context, if (selected) R.color.color_text_AEE else R.color.color_text_ccc)
        )
    }
}
