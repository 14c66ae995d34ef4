/*
 * Every item after position 0 gets a left offset of minus 10dp, pulling it over the previous
 * avatar; the first item keeps no offset.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.util.UiUtils

/** 留言板头像重叠排列 */
class DynamicHeaderItemDecoration : RecyclerView.ItemDecoration() {
    private val cover = UiUtils.dip2Px(10)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildLayoutPosition(view) > 0) outRect.set(-cover, 0, 0, 0)
    }
}
