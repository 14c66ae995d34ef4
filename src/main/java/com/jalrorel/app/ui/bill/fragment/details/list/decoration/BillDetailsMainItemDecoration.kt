/*
 * Draws a day header band above each data row of a DetailsMainAdapter list and pins the first
 * visible row's band to the top of the list. getItemOffsets reserves titleHeight of space above
 * every data row. onDraw paints the band into that gap behind the rows, and onDrawOver repaints
 * the first visible row's band at the top padding, sliding it up as that row scrolls out. Both
 * draw paths share drawTitleArea and one mutable Paint, so each text run sets its color, size and
 * typeface before drawing.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.utils.DateUtil

import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean
import com.jalrorel.app.ui.bill.fragment.details.list.adapter.DetailsMainAdapter
import com.jalrorel.app.util.UiUtils

/**
 * 行程天数
 */
class BillDetailsMainItemDecoration(private val adapter: DetailsMainAdapter) :
    RecyclerView.ItemDecoration() {
    /**
     * Band height in px, used both as the reserved top offset and as the drawn band height, so the
     * two stay equal.
     */
    private val titleHeight = UiUtils.dip2Px(78)
    private val bgColor = Color.parseColor("#F8F8F8")
    private val bgColor2 = Color.parseColor("#FCFCFC")

    private val textTitleColor = Color.BLACK
    private val textTitleSize = UiUtils.sp2px(18).toFloat()
    private val textDayColor = Color.parseColor("#A7A7A7")
    private val textDaySize = UiUtils.sp2px(18).toFloat()
    private val textTimeColor = Color.parseColor("#A7A7A7")
    private val textTimeSize = UiUtils.sp2px(12).toFloat()
    private val mPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        textAlign = Paint.Align.LEFT
    }
    private val TEXT = "..."
    private val BOLD = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    private val DEFAULT = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    /**
     * This is recomputed from the paint on every read, so it must be read after textSize is set.
     * Subtracting it from a center y puts the text's vertical middle there: top -20 and bottom 6
     * give -7, so the baseline lands 7px below center.
     */
    private val textOffset: Float
        get() = mPaint.fontMetrics.run {
            (top / 2f) + (bottom / 2f)
        }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = (view.layoutParams as (RecyclerView.LayoutParams)).viewLayoutPosition
        // Only data rows get the offset: with 2 headers and 5 items, positions 2 to 6 get it, and
        // headers and footers get none.
        if (position > adapter.headerLayoutCount - 1 && position < adapter.data.size + adapter.headerLayoutCount) {
            //每个item预留空间，用于设置背景
            outRect.set(0, titleHeight, 0, 0)
        }
    }


    //在每个item上方预留的区域内绘制天数标题，绘制在item之下
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val mLeft =
            parent.paddingLeft.toFloat()
        val mRight =
            (parent.width - parent.paddingRight).toFloat()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i) //获取要绘制的view
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            // The band sits directly above the child's top margin, inside the gap reserved by
            // getItemOffsets.
            val mTop =
                child.top.toFloat() - params.topMargin - titleHeight //标题区域位于item上方预留的空间内
            val mBottom = mTop + titleHeight //在预留出来的标题高度中绘制自定义内容。
            if (position > adapter.headerLayoutCount - 1 && position < adapter.data.size + adapter.headerLayoutCount) {
                drawTitleArea(c, mLeft, mRight, mTop, mBottom, position, bgColor)
            }
        }
    }

    /**
     * 在列表顶部悬浮绘制第一个可见Item的天数标题，下一个标题顶上来时将画布向上平移。
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val position =
            (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() //1.找到当前第一个可见的Item
        if (position > adapter.headerLayoutCount - 1 && position < adapter.data.size + adapter.headerLayoutCount) {
            val view = parent.findViewHolderForLayoutPosition(position)?.itemView
            //2.获取该View顶部到RecyclerView顶部距离
            view?.let { child ->
                var needRestore = false //3.当View的底部到RecyclerView的顶部距离，小于title标题大小，且列表的数量大于当前的position，需要偏移画布
                // Once the row's bottom edge rises above the band height, the band shifts up by
                // the difference. For example, top -200 and height 300 with a 234px band give a
                // -134 shift, so the next row's band appears to push this one off.
                if (adapter.data.size > position && child.height + child.top < titleHeight) {
                    //4.保存画布，将画布向上偏移
                    c.save() //保存画布状态
                    needRestore = true
                    c.translate(
                        0f,
                        (child.height + child.top - titleHeight).toFloat()
                    ) //画布坐标系的偏移
                }

                val mPaddingLeft = parent.paddingLeft.toFloat()
                val mPaddingRight = (parent.width - parent.paddingRight).toFloat()
                val mPaddingTop = parent.paddingTop.toFloat()
                drawTitleArea(
                    c,
                    mPaddingLeft,
                    mPaddingRight,
                    mPaddingTop,
                    mPaddingTop + titleHeight,
                    position,
                    bgColor2
                )
                // Restores only when save was called, which keeps save and restore paired.
                if (needRestore) c.restore()
            }
        }
    }

    private fun drawTitleArea(
        c: Canvas,
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
        position: Int,
        bgColor: Int
    ) {
        mPaint.color = bgColor
        c.drawRect(left, top, right, bottom, mPaint) //5.绘制Title背景和文字，文字注意挤压
        // Adapter positions include headers, so the data index subtracts headerLayoutCount. The
        // day label below uses the raw position, so with one header the first item reads DAY1.
        val page = adapter.data[position - adapter.headerLayoutCount] as ScheduleDetailDownBean.SegmentDetail
        val offset = UiUtils.dip2Px(24).toFloat()
        val centerY = top + titleHeight / 2
        mPaint.color = textDayColor
        mPaint.textSize = textDaySize
        mPaint.typeface = BOLD
        // The day label starts at a fixed 24dp from the canvas edge, not at left.
        c.drawText("DAY$position" + " |  ", offset, centerY - textOffset, mPaint)
        val dayLayoutWidth = offset + mPaint.measureText("DAY$position |  ")
        mPaint.typeface = DEFAULT
        mPaint.color = textTimeColor
        mPaint.textSize = textTimeSize
        val timeString = page.date?.let { RxTimeTool.milliseconds2String(it, DateUtil.monthDayFormatCN) } ?: "暂无日期"
        // The date is right-aligned 24dp inside right, and its start x bounds the city text.
        val time = right - UiUtils.dip2Px(24) - mPaint.measureText(timeString)
        c.drawText(timeString, time, centerY - textOffset, mPaint)
        mPaint.color = textTitleColor
        mPaint.textSize = textTitleSize
        mPaint.typeface = BOLD
        // Cities are joined with hyphens, and an empty list draws a lone hyphen.
        var text = if (page.cities.isNotEmpty()) page.cities.reduce { acc, cityName -> "$acc-$cityName" } else "-"
        var measuredWidth = mPaint.measureText(text) //注意需要挤压效果
        val ellipsizeWidth = mPaint.measureText(TEXT) //省略号宽度
        val availableWidth = (time - dayLayoutWidth - ellipsizeWidth)
        var measureIndex = text.length
        // Drops one trailing character at a time until the text fits between the day label and the
        // date, leaving room for the ellipsis.
        while (measuredWidth > availableWidth) { //不超出可绘制的区域
            measuredWidth = mPaint.measureText(text, 0, --measureIndex)
        }
        // The ellipsis is appended only when something was cut.
        if (measureIndex != text.length) {
            val builder = StringBuilder(text).delete(measureIndex, text.length)
            text = builder.append(TEXT).toString()
        }
        c.drawText(text, dayLayoutWidth, centerY - textOffset, mPaint)
    }
}
