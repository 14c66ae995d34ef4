/*
 * Keeps the details list and the title tab bar in step through flags shared by reference with the
 * fragment. While needOverseeScroll is set, each scroll moves the tab selection to the first
 * visible item. While move is set, a programmatic scroll continues until toPos becomes the last
 * visible item, then stops and re-aligns it. A user drag takes control back by clearing move.
 */
package com.jalrorel.app.ui.bill.fragment.details

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.view.BillDetailsTabLayout
import com.jalrorel.app.util.UiUtils

import kotlin.jvm.internal.Ref

class TabLayoutScrollListener internal constructor(
    private val fragment: BillDetailsFragment,
    private val move: Ref.BooleanRef,
    private val needOverseeScroll: Ref.BooleanRef,
    private val manager: LinearLayoutManager,
    private val toPos: Ref.IntRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        super.onScrollStateChanged(rv, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // An idle list resumes tab syncing unless a programmatic move is still pending.
                if (!move.element) needOverseeScroll.element = true
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // A drag cancels any pending programmatic move, so the user's scroll wins.
                move.element = false
                needOverseeScroll.element = true
            }
        }
        LogUtils.e(fragment.TAG, "onScrollStateChanged ${newState}")
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        if (needOverseeScroll.element) {
            // User scrolling: keep the tab selection in sync with the list
            fragment.requireView().findViewById<BillDetailsTabLayout>(R.id.titleLayout)
                .setPosition(manager.findFirstVisibleItemPosition())
            LogUtils.e(fragment.TAG, "onScrolled ${manager.findFirstVisibleItemPosition()}")
        } else {
            if (move.element) {
                // Programmatic scroll reached the target: align it 90dp below the top
                if (manager.findLastVisibleItemPosition() == toPos.element) {
                    fragment.requireView().findViewById<RecyclerView>(R.id.detailsMainList).stopScroll()
                    move.element = false
                    // Example: if the target's top is at 400px and 90dp is 270px, the list scrolls
                    // a further 130px so the row sits 90dp below the top.
                    val top = manager.findViewByPosition(toPos.element)!!.top - UiUtils.dip2Px(90)
                    fragment.requireView().findViewById<RecyclerView>(R.id.detailsMainList).smoothScrollBy(0, top)
                }
            }
        }
    }
}
