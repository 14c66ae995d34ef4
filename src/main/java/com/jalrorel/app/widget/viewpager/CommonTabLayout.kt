/*
 * Shows a row of text tabs in a horizontally scrolling strip and keeps them in step with a
 * ViewPager2. setTitles builds one TextView per title inside a single horizontal LinearLayout and
 * styles the tab at currentIndex as selected. bindViewPager has to come after setTitles, because
 * it attaches click listeners only to the tabs that exist at that moment. While the pager is
 * dragged, the two tabs around the scroll position blend size and color by the drag offset. When a
 * page settles, changePosition snaps the old and new tabs to their final styles, and then the
 * onPageSelected callback is told.
 */
package com.jalrorel.app.widget.viewpager

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.tools.ScreenUtils

class CommonTabLayout : HorizontalScrollView{
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet){
        isHorizontalScrollBarEnabled = false
    }

    private var selectedColor = Color.parseColor("#111111")
    /**
     * Text sizes are kept in pixels, already scaled by the display metrics, so every setTextSize
     * call here must pass COMPLEX_UNIT_PX.
     */
    private var selectedTextSize = 24f.getSp()

    private var normalColor = Color.parseColor("#999999")
    private var normalTextSize = 15f.getSp()

    /**
     * Pixel gap placed as a right margin after every tab except the last.
     */
    private var itemSpace = 20f.getDp()

    /**
     * Tabs in title order, so a list index equals the pager position it stands for.
     */
    private var itemTvs = ArrayList<TextView>()
    /**
     * Index of the tab styled as selected; setTitles does not reset it, so a rebuilt row keeps
     * highlighting the same index.
     */
    private var currentIndex = 0

    fun Float.getDp(): Float{
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)
    }

    fun Float.getSp(): Float{
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, resources.displayMetrics)
    }

    fun String.getColor(): Int{
        return Color.parseColor(this)
    }

    fun setTitles(titles: ArrayList<CharSequence>){
        itemTvs.clear()
        // Drops the previous row so that repeated calls replace the tabs instead of stacking new
        // rows.
        removeAllViews()
        val llContainer = LinearLayout(context).apply {
            this.orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        titles.forEachIndexed { index, title ->
            val textView = TextView(context).apply {
                text = title
                val itemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                if(index != titles.size - 1){
                    itemParams.setMargins(0, 0, itemSpace.toInt(), 0)
                }
                layoutParams = itemParams
                // Bottom gravity lines up the text of the larger selected tab and the smaller
                // normal tabs along their lower edge.
                gravity = Gravity.BOTTOM
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, if(index == currentIndex) selectedTextSize else normalTextSize)
            textView.setTextColor(if(index == currentIndex) selectedColor else normalColor)
            textView.typeface = Typeface.defaultFromStyle(if(index == currentIndex) Typeface.BOLD else Typeface.NORMAL)
            itemTvs.add(textView)
            llContainer.addView(textView)
        }
        addView(llContainer)
    }

    fun bindViewPager(viewPager: ViewPager2){
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // position is the page on the left and positionOffset runs from 0 to 1 toward
                // position + 1. With 15 and 24 as the two sizes, an offset of 0.5 puts both tabs
                // at 19.5 in scaled units. getOrNull skips the missing neighbour on the last page.
                itemTvs.getOrNull(position + 1)?.run {
                    val dValueTextSize = selectedTextSize - normalTextSize
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize + dValueTextSize * positionOffset)
                    this.setTextColor(getColor(normalColor, selectedColor, positionOffset))
                }
                itemTvs.getOrNull(position)?.run {
                    val dValueTextSize = selectedTextSize - normalTextSize
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize - dValueTextSize * positionOffset)
                    this.setTextColor(getColor(selectedColor, normalColor, positionOffset))
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Restyles the tabs before the outside listener runs, so the listener sees
                // currentIndex already updated.
                changePosition(position)
                onPageSelected.invoke(position)
            }
        })

        // Only tabs created by an earlier setTitles call get a click listener; a tap
        // smooth-scrolls the pager, which then fires the callbacks above.
        itemTvs.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                viewPager.setCurrentItem(index, true)
            }
        }
    }

    var onPageSelected: (Int) -> Unit = {}

    private fun changePosition(newPosition: Int){
        // This early return matters when the index is unchanged: otherwise the second block would
        // set the same tab back to the normal style.
        if(currentIndex == newPosition)
            return
        itemTvs.getOrNull(newPosition)?.run {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            this.setTextColor(selectedColor)
            this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        itemTvs.getOrNull(currentIndex)?.run {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
            this.setTextColor(normalColor)
            this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        currentIndex = newPosition
    }

    /**
     * 水平滚动
     */
    private fun horizontalScroll(){
        val currentTv = itemTvs.getOrNull(currentIndex) ?: return
        val nextItemWidth = itemTvs.getOrNull(currentIndex + 1)?.width ?: 100
        val preItemWidth = itemTvs.getOrNull(currentIndex - 1)?.width ?: 100
        val screenWidth = ScreenUtils.getScreenWidth(context)
        var right = currentTv.right

        if(right + nextItemWidth + itemSpace.toInt() * 2>= screenWidth){
            val toScrollBy = (right - scrollX).toInt()
            val distance = -(-toScrollBy + nextItemWidth + itemSpace.toInt() * 2)
            this.smoothScrollBy(distance, 0)
        }
        var left = currentTv.left
        if(left - preItemWidth - itemSpace.toInt() * 2 <= 0){
            val toScrollBy = (left - scrollX).toInt()
            val distance = screenWidth - toScrollBy - preItemWidth - itemSpace.toInt() * 2
            this.smoothScrollBy(-distance, 0)
        }
    }

    /**
     * Blends each RGB channel linearly from start to end by progress. For example, with a channel
     * value of 17 in one color and 153 in the other, a progress of 0.5 gives 17 + 136 × 0.5 = 85.
     * The alpha of both inputs is ignored and the result is always opaque.
     */
    private fun getColor(start: Int, end: Int, progress: Float): Int{
        val sR = Color.red(start)
        val sG = Color.green(start)
        val sB = Color.blue(start)

        val eR = Color.red(end)
        val eG = Color.green(end)
        val eB = Color.blue(end)

        val dR: Int = (sR + (eR - sR) * progress).toInt()
        val dG: Int = (sG + (eG - sG) * progress).toInt()
        val dB: Int = (sB + (eB - sB) * progress).toInt()
        return Color.argb(255, dR, dG, dB)
    }
}
