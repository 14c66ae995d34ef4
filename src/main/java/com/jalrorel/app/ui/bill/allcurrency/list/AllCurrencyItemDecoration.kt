/*
 * Draws grouped section headers for a currency list from each item's title. getItemOffsets
 * reserves titleHeight above every item whose title differs from the one before it, and onDraw
 * paints a header into that gap. onDrawOver paints a sticky header for the first visible item at
 * the list's top padding. datas must line up with adapter positions, because layout positions
 * index it directly. mPaint is shared and switches between background and text colour on each
 * draw.
 */
package com.jalrorel.app.ui.bill.allcurrency.list

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import com.jalrorel.app.util.UiUtils

/** 货币分组标题（首字母），列表顶部悬浮 */
class AllCurrencyItemDecoration(private val datas: List<BillCurencydbBean>) :
    RecyclerView.ItemDecoration() {
    private val titleHeight = UiUtils.dip2Px(30)
    private val bgColor = Color.parseColor("#F5F5F5")
    private val textColor = Color.parseColor("#8894A1")
    private val mPaint = Paint().apply {
        isAntiAlias = true
        textSize = UiUtils.sp2px(13).toFloat()
    }
    /**
     * fontMetrics.top is negative and bottom is positive, so half their sum is the distance from
     * the baseline to the text's vertical centre. For example, top -12 and bottom 3 give -4.5;
     * with a header at 0 and a height of 90, the baseline is 45 + 4.5 = 49.5, which centres the
     * text.
     */
    private val textOffset = mPaint.fontMetrics.top / 2 + mPaint.fontMetrics.bottom / 2

    /**
     * Out-of-range positions, such as -1 for a view without a position, return false. Position 0
     * always starts a group. For titles A, A, B, positions 0 and 2 start groups.
     */
    private fun isGroupStart(pos: Int) =
        pos in datas.indices && (pos == 0 || datas[pos].title != datas[pos - 1].title)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isGroupStart(parent.getChildLayoutPosition(view))) outRect.set(0, titleHeight, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildLayoutPosition(child)
            // child.top - titleHeight places the header in the offset gap reserved above the
            // child.
            if (isGroupStart(pos)) drawTitle(c, parent, child.top - titleHeight, datas[pos].title)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The cast requires a LinearLayoutManager; any other manager throws ClassCastException
        // here.
        val pos = (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (pos !in datas.indices) return
        val child = parent.findViewHolderForLayoutPosition(pos)?.itemView ?: return
        var top = parent.paddingTop
        // 下一组标题顶上来时把当前标题推出
        if (isGroupStart(pos + 1)) top = minOf(top, child.bottom - titleHeight)
        // For example, with paddingTop 0, titleHeight 90 and a last-of-group child whose bottom is
        // 60, top becomes -30, so the header slides up by 30.
        drawTitle(c, parent, top, datas[pos].title)
    }

    /**
     * The background spans the padded width, and the text starts 16dp in from the left padding.
     */
    private fun drawTitle(c: Canvas, parent: RecyclerView, top: Int, title: String) {
        mPaint.color = bgColor
        c.drawRect(
            parent.paddingLeft.toFloat(), top.toFloat(),
            (parent.width - parent.paddingRight).toFloat(), (top + titleHeight).toFloat(), mPaint
        )
        mPaint.color = textColor
        c.drawText(title, parent.paddingLeft + UiUtils.dip2Px(16).toFloat(), top + titleHeight / 2 - textOffset, mPaint)
    }
}
