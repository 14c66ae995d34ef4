/*
 * Builds a row of equal-width text tabs from label strings and draws the tab at position bold in
 * the highlight colour, the rest plain. A tap only reports its index to the listener, so the
 * caller must assign position to move the highlight.
 */
package com.jalrorel.app.ui.bill.fragment.companion.buddy.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class BillBuddyTabLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var listener: ((position: Int) -> Unit)? = null

    var position = 0
        set(value) {
            field = value
            // The cast assumes setData built every child.
            for (i in 0 until childCount) (getChildAt(i) as TextView).apply {
                setTextColor(Color.parseColor(if (i == value) "#5FCAEE" else "#2C3850"))
                typeface = if (i == value) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }

    fun setData(textList: ArrayList<String>) {
        removeAllViews()
        for (i in 0 until textList.size) {
            addView(TextView(context).apply {
                text = textList[i]
                gravity = Gravity.CENTER
                setOnClickListener { listener?.invoke(i) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Self-assignment reruns the setter, so the rebuilt tabs pick up the current highlight.
        position = position
    }

    fun setListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }
}
