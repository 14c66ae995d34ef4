/*
 * Makes list items overlap by giving every item after the first a negative left offset of cover.
 */
package com.jalrorel.app.ui.bill.newbill.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.util.UiUtils

/** 参与人头像重叠排列 */
class BillCoverItemDecoration : RecyclerView.ItemDecoration() {
    private val cover = UiUtils.dip2Px(10)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0, and NO_POSITION (-1) for a view with no layout position, keep a zero offset,
        // so the first item stays at the start.
        if (parent.getChildLayoutPosition(view) > 0) outRect.set(-cover, 0, 0, 0)
    }
}
