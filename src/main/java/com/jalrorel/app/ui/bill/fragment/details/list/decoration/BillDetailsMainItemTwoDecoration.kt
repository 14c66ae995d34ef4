/*
 * Reserves a thin 8dp gap above each data row of a DetailsMainItemTwoItemAdapter list and draws
 * two transit icons in that gap, on top of the rows. getItemOffsets and onDrawOver apply the same
 * position range, so icons land only where space was reserved. The bitmap is decoded once from
 * application resources at construction and reused for every draw.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.decoration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.list.adapter.DetailsMainItemTwoItemAdapter
import com.jalrorel.app.util.UiUtils

/**
 * 行程节点之间的中转图标
 */
class BillDetailsMainItemTwoDecoration(private val adapter: DetailsMainItemTwoItemAdapter) :
    RecyclerView.ItemDecoration() {
    private val titleHeight = UiUtils.dip2Px(8)
    private val icon = BitmapFactory.decodeResource(
        MyApplication.INSTANCE.resources,
        R.mipmap.transit_icon
    )
    private val mPaint: Paint = Paint().apply {
        isAntiAlias = true
    }
    /**
     * Reused and overwritten by each drawBitmap call.
     */
    private val rectF = RectF(0f, 0f, 0f, 0f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = (view.layoutParams as (RecyclerView.LayoutParams)).viewLayoutPosition
        // The range runs from headerLayoutCount up to, but not including, headerLayoutCount plus
        // the data size, so header and footer views get no gap.
        if (position > adapter.headerLayoutCount + 1 - 1 && position < adapter.data.size + adapter.headerLayoutCount) {
            //每个item预留空间，用于设置背景
            outRect.set(0, titleHeight, 0, 0)
        }
    }


    //在item之上绘制中转图标
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val mLeft =
            parent.paddingLeft.toFloat()
        val mRight =
            (parent.width - parent.paddingRight).toFloat()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i) //获取要绘制的view
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            val mTop =
                child.top.toFloat() - params.topMargin - titleHeight //图标区域位于item上方预留的空间内
            val mBottom = mTop + titleHeight //在预留出来的高度中绘制自定义内容。
            if (position > adapter.headerLayoutCount + 1 - 1 && position < adapter.data.size + adapter.headerLayoutCount) {
                drawTitleArea(
                    c,
                    mLeft,
                    mRight,
                    mTop,
                    mBottom,
                    position
                )
            }
        }
    }


    private fun drawTitleArea(
        c: Canvas,
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
        position: Int
    ) {
        // The icons sit at one third and two thirds of the width between left and right, and
        // bottom and position are not used.
        val width = (right - left) / 3
        drawBitmap(left + width, top, c)
        drawBitmap((left + width * 2), top, c)
    }

    private fun drawBitmap(startX: Float, top: Float, c: Canvas) {
        // startY holds the icon's left x, which centers the icon on startX. Because halving is
        // integer division, a 25px icon at x 360 starts at 348.
        val startY: Float = (startX - (icon.width / 2))
        // Centers the icon vertically in the band, using integer halves of titleHeight and the
        // icon height.
        val startCenterY: Float = (top + (titleHeight / 2) - (icon.height / 2))
        rectF.set(startY, startCenterY, startY + icon.width, startCenterY + icon.height)
        c.drawBitmap(icon, null, rectF, mPaint)
    }
}
