/*
 * Draws a date band above every data row of a list backed by DynamicAdapter, and keeps the band
 * for the first visible row stuck to the top. Each band shows the bold month, a smaller ".day"
 * beside it and the grey year below. getItemOffsets reserves titleHeight pixels above each data
 * row. onDraw paints each band into that gap beneath the rows, and onDrawOver paints the sticky
 * band above them, pushed upward as its row scrolls away. Header views are skipped, and all
 * drawing shares one Paint whose settings drawTitleArea resets before each piece of text.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.list.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListBean
import com.jalrorel.app.ui.bill.fragment.dynamic.list.adapter.DynamicAdapter
import com.jalrorel.app.util.UiUtils

class DynamicDecoration(private val adapter: DynamicAdapter) : RecyclerView.ItemDecoration() {

    /**
     * Serves as both the top inset and the band height, so each band exactly fills its reserved
     * gap.
     */
    private val titleHeight = UiUtils.dip2Px(40) //悬浮说像素高度
    private val bgColor = Color.WHITE //悬浮说背景色
    private val textDay1Color = Color.BLACK //悬浮说第一个日期颜色
    private val textDay1Size = UiUtils.sp2px(23).toFloat() //悬浮说第一个日期字号
    private val textDay2Size = UiUtils.sp2px(12).toFloat() //悬浮说第二个日期字号
    private val textYearColor = Color.parseColor("#8894A1") //悬浮说年份颜色
    private val textYearSize = UiUtils.sp2px(12).toFloat() //悬浮说年份字号


    /**
     * Shared by every band; drawTitleArea overwrites its colour, text size and typeface on each
     * call.
     */
    private val mPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        textAlign = Paint.Align.LEFT
    }

    private val BOLD = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    private val DEFAULT = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

    /**
     * 字体垂直居中
     */
    private fun getTextOffset(): Float {
        // Metrics follow the Paint's current text size, so this must run after textSize is set.
        // Subtracting the result centres text on a y: with top -30 and bottom 8 the offset is -11,
        // putting the baseline 11px below that centre.
        val fm = mPaint.fontMetrics
        return fm.top / 2 + fm.bottom / 2
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val pos = params.viewLayoutPosition
        // Data rows fill positions headerLayoutCount through headerLayoutCount + data.size - 1;
        // with one header and three items, positions 1 to 3 get the inset and header position 0
        // does not.
        if (pos > (adapter.headerLayoutCount - 1) && pos < adapter.data.size + adapter.headerLayoutCount) {
            outRect.set(0, titleHeight, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft.toFloat()
        val right = parent.width.toFloat() - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val pos = params.viewLayoutPosition
            // The band ends at the row's top minus its margin, filling the gap made by
            // getItemOffsets.
            val bottom = view.top.toFloat() - params.topMargin
            val top = bottom - titleHeight
            if (pos > (adapter.headerLayoutCount - 1) && pos < adapter.data.size + adapter.headerLayoutCount) {
                drawTitleArea(c, left, right, top, bottom, pos)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val left = parent.paddingLeft.toFloat()
        val right = parent.width.toFloat() - parent.paddingRight
        // Throws if the list uses any other layout manager.
        val linearManager = parent.layoutManager as LinearLayoutManager
        val findFirstVisibleItemPosition = linearManager.findFirstVisibleItemPosition()
        if (findFirstVisibleItemPosition > (adapter.headerLayoutCount - 1) && findFirstVisibleItemPosition < adapter.data.size + adapter.headerLayoutCount) {
            // Nothing is drawn when no holder is laid out at that position.
            val lowerChild = parent.findViewHolderForLayoutPosition(findFirstVisibleItemPosition)?.itemView
            lowerChild?.apply {
                // Here height and top belong to the row; when its visible part is shorter than the
                // band, the band moves up by the difference: height 300, top -250 and titleHeight
                // 120 leave 50 visible and a -70 shift.
                val needTranslate = adapter.data.size > findFirstVisibleItemPosition && (height + top) < titleHeight
                if (needTranslate) {
                    c.save()
                    c.translate(0f, (height + top - titleHeight).toFloat())
                }
                // This local top shadows the row's top; the sticky band starts just under the
                // list's top padding.
                val top = parent.paddingTop.toFloat()
                val bottom = top + titleHeight
                drawTitleArea(c, left, right, top, bottom, findFirstVisibleItemPosition)
                if (needTranslate) {
                    c.restore()
                }
            }
        }
    }

    /**
     * Position is a layout position; headerLayoutCount is subtracted to index adapter.data, and
     * the cast fails for items that are not BillDynamicListBean.
     */
    private fun drawTitleArea(
        c: Canvas,
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
        position: Int
    ) {
        // The opaque fill hides rows scrolled beneath the sticky band.
        mPaint.color = bgColor
        //绘制矩形
        c.drawRect(left, top, right, bottom, mPaint)
        //绘制其他内容

        val adp = adapter.data[position - adapter.headerLayoutCount] as BillDynamicListBean

        // Measured from the canvas's left edge; the year later starts at the same x.
        var lineStartX = UiUtils.sp2px(24).toFloat()

        mPaint.color = textDay1Color
        mPaint.textSize = textDay1Size
        mPaint.typeface = BOLD
        val textDay1 = adp.month
        val bounds1 = Rect()
        mPaint.getTextBounds(textDay1, 0, textDay1.length, bounds1)
        // Month centre: a quarter of the band height plus half the month's height below top; a
        // 120px band at 0 with a 40px-high month gives 30 + 20 = 50.
        val textMiddlePosition = top + (bottom - top).div(4) + (bounds1.bottom - bounds1.top)/2
        c.drawText(textDay1, lineStartX, textMiddlePosition - getTextOffset(), mPaint)

        // Advancing by the month's measured width places ".day" right after it.
        lineStartX += bounds1.right - bounds1.left

        mPaint.textSize = textDay2Size
        mPaint.typeface = DEFAULT
        val textDay2 = ".${adp.day}"
        val bounds2 = Rect()
        mPaint.getTextBounds(textDay2, 0, textDay2.length, bounds2)
        // Lowering the smaller text's centre by half the height difference aligns its bottom with
        // the month's: heights 40 and 16 give a 12px shift.
        c.drawText(textDay2, lineStartX, textMiddlePosition + (bounds1.bottom - bounds1.top - (bounds2.bottom - bounds2.top))/2 - getTextOffset(), mPaint)


        mPaint.color = textYearColor
        mPaint.textSize = textYearSize
        mPaint.typeface = DEFAULT
        val textYearStartX = UiUtils.sp2px(24).toFloat()
        val textYear = adp.year
        val yearBounds = Rect()
        mPaint.getTextBounds(textYear, 0, textYear.length, yearBounds)
        // The year's centre is the day centre plus half of each text's height plus 3sp, leaving a
        // 3sp gap between the day's bottom and the year's top.
        c.drawText(textYear, textYearStartX, textMiddlePosition + (bounds1.bottom - bounds1.top - (bounds2.bottom - bounds2.top)) / 2 + ((bounds2.bottom - bounds2.top) / 2 + (yearBounds.bottom - yearBounds.top) / 2) + UiUtils.sp2px(3) - getTextOffset(), mPaint)

    }
}
