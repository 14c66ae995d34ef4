/*
 * Draws a bold date header above every data row of a HomeDataAdapter list. Positions between the
 * adapter's header views and the end of data get a titleHeight top offset. onDraw then writes each
 * row's billDate, formatted with DateUtil.monthDayFormatCN, into that gap. Neighbouring rows are
 * not compared, so each data item gets its own header.
 */
package com.jalrorel.app.ui.bill.fragment.bill.list

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.utils.DateUtil
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.util.UiUtils

/** 账单列表每天上方的日期标题 */
class BillHomeDecoration(private val adapter: HomeDataAdapter) : RecyclerView.ItemDecoration() {
    private val titleHeight = UiUtils.dip2Px(40)
    private val mPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#111111")
        textSize = UiUtils.sp2px(15).toFloat()
        typeface = Typeface.DEFAULT_BOLD
    }
    private val textOffset = mPaint.fontMetrics.top / 2 + mPaint.fontMetrics.bottom / 2

    /**
     * Skips the adapter's header views and anything after the data. For example, with one header
     * and three items, only positions 1 to 3 qualify, and -1 is rejected.
     */
    private fun isData(pos: Int) =
        pos >= adapter.headerLayoutCount && pos < adapter.data.size + adapter.headerLayoutCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isData(parent.getChildLayoutPosition(view))) outRect.set(0, titleHeight, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildLayoutPosition(child)
            if (isData(pos)) {
                // Subtracts the header count to turn the layout position into an index into data.
                val day = adapter.data[pos - adapter.headerLayoutCount]
                c.drawText(
                    RxTimeTool.milliseconds2String(day.billDate, DateUtil.monthDayFormatCN),
                    parent.paddingLeft + UiUtils.dip2Px(24).toFloat(),
                    child.top - titleHeight / 2 - textOffset, mPaint
                )
            }
        }
    }
}
