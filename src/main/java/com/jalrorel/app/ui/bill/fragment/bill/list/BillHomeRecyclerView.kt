/*
 * A RecyclerView that limits its measured height to its first four rows once it has more children
 * than that, and keeps drag gestures from being taken by its parent so it can scroll inside
 * another scrolling container.
 */
package com.jalrorel.app.ui.bill.fragment.bill.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

//解决嵌套问题
class BillHomeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val MAX_ITEMS = 4

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (childCount > 0) {
            if (childCount > MAX_ITEMS) {
                // limit the height to the first MAX_ITEMS items
                var height = 0
                // This sums the measured heights of the rows at layout positions 0 to 3 and sets
                // the size on every pass, so the last pass wins; for example, four 50px rows give
                // 200px.
                for (i in 0 until MAX_ITEMS) {
                    getChildAt(i)
                    val vh = findViewHolderForLayoutPosition(i)

                    val view = vh?.itemView
                    if (view != null) {
                        measureChild(view, widthSpec, heightSpec)
                        height += view.measuredHeight
                        setMeasuredDimension(view.measuredWidth, height)
                    } else {
                        // A row at this position without a view holder falls back to the default
                        // measure, and any later row that is found sets the size again.
                        super.onMeasure(widthSpec, heightSpec)
                    }
                }
            } else {
                super.onMeasure(widthSpec, heightSpec)
            }
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        if (ev.action == MotionEvent.ACTION_MOVE) {
            // During a drag the parent is asked not to intercept, and ACTION_UP hands interception
            // back to it.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_UP) {
            parent.requestDisallowInterceptTouchEvent(false)
        }

        return super.dispatchTouchEvent(ev)
    }
}
