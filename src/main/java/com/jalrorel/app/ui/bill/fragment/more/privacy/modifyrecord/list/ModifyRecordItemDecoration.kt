/*
 * Draws date-group headers for the record list, based on the title of each bean in datas.
 * getItemOffsets reserves titleHeight above each row whose title differs from the previous row's,
 * and onDraw paints a header in that gap. onDrawOver paints a sticky header for the first visible
 * row, which the next group's header pushes upward as it arrives. All three methods index datas by
 * layout position, so datas must match the adapter's items in the same order.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.list

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.body.ModifyRecordBean
import com.jalrorel.app.util.UiUtils

class ModifyRecordItemDecoration(private val datas: List<ModifyRecordBean>) :
    RecyclerView.ItemDecoration() {

    //标题高度
    private val titleHeight = UiUtils.dip2Px(38)

    //背景颜色
    private val bgColor = Color.parseColor("#EEEEEE")

    //文字颜色
    private val textColor = Color.parseColor("#111111")

    //画笔
    private val mPaint =
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            strokeCap = Paint.Cap.ROUND
            textSize = UiUtils.sp2px(14).toFloat()
        }

    // y 居中位置的偏移
    private val textOffset = (mPaint.fontMetrics.top / 2 + mPaint.fontMetrics.bottom / 2)


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val viewLayoutPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        // Views being removed can report -1, and they get no offset.
        if (viewLayoutPosition > -1) {
            if (viewLayoutPosition == 0) {
                outRect.set(0, titleHeight, 0, 0)
            } else {
                // Titles A, A, B reserve a header above positions 0 and 2 only.
                val title = datas[viewLayoutPosition].title
                if (title != datas[viewLayoutPosition - 1].title)
                    outRect.set(0, titleHeight, 0, 0)
                else
                    outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Only attached children are visited, so headers are drawn only for rows on screen, inside
        // the gaps reserved by getItemOffsets.
        for (i in 0 until parent.childCount) {

            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val viewLayoutPosition = params.viewLayoutPosition

            if (viewLayoutPosition > -1) {
                //进行title绘制
                if (viewLayoutPosition == 0) {
                    drawTitleArea(c, left, right, child, params, viewLayoutPosition)
                } else {
                    if (datas[viewLayoutPosition].title != datas[viewLayoutPosition - 1].title)
                        drawTitleArea(c, left, right, child, params, viewLayoutPosition)
                }
            }
        }
    }

    /**
     * 绘制标题区域
     */
    private fun drawTitleArea(
        c: Canvas,
        left: Int,
        right: Int,
        child: View,
        params: RecyclerView.LayoutParams,
        position: Int
    ) {
        mPaint.color = bgColor
        // The header fills the titleHeight band directly above the child's top margin.
        c.drawRect(
            left.toFloat(),
            (child.top - params.topMargin - titleHeight).toFloat(),
            right.toFloat(),
            (child.top - params.topMargin).toFloat(),
            mPaint
        )

        mPaint.color = textColor
        c.drawText(
            datas[position].title,
            child.paddingLeft + UiUtils.dip2Px(16).toFloat(),
            (child.top - params.topMargin - (titleHeight / 2) - textOffset),
            mPaint
        )

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)


        val firstVisiblePos = (parent.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
        // If the first visible position has no view holder, no sticky header is drawn.
        val childInContact = parent.findViewHolderForLayoutPosition(firstVisiblePos)?.itemView
            ?: return
        var translateY = false


        // The push-up effect is needed only where the next row starts a new group.
        if (datas.size > firstVisiblePos + 1 && datas[firstVisiblePos].title != datas[firstVisiblePos + 1].title) {

            // The bottom of the first visible row has risen above the header's height, so the next
            // header is touching this one.
            if ((childInContact.height + childInContact.top) < titleHeight) {  //item将要到达底部的时候
                c.save() // 每次绘制都保存之前的状态
                translateY = true
                // Shifts the sticky header up by the overlap, e.g. titleHeight 114 and a child
                // bottom at 80 translate by -34, so it moves in step with the row.
                c.translate(
                    0f,
                    (childInContact.height + childInContact.top - titleHeight).toFloat()
                )
            }
        }

        //背景
        mPaint.color = bgColor
        c.drawRect(
            parent.paddingLeft.toFloat(),
            (parent.paddingTop).toFloat(),
            (parent.right - parent.paddingRight).toFloat(),
            (parent.paddingTop + titleHeight).toFloat(),
            mPaint
        )

        //text
        mPaint.color=textColor

        // This y is fixed at the top band's centre; any shift comes only from the translation
        // above.
        c.drawText(
            datas[firstVisiblePos].title,
            childInContact.paddingLeft + UiUtils.dip2Px(16).toFloat(),
            (titleHeight / 2 - textOffset),
            mPaint
        )

        // Restores only when save was called, so the save and restore calls always pair up.
        if (translateY)
            c.restore()
    }
}
