/*
 * Draws at most two lines by cutting text that overflows the second line and appending an ellipsis
 * before drawing again.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SpanTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    // Truncates the text to two lines, ending it with "..."
    override fun onDraw(canvas: Canvas?) {
        val text = text
        val layout: Layout = layout
        if (layout.lineCount > 2) {
            // Index 1 is the second line; if its visible end is 40, characters 0 to 37 are kept
            // and three dots appended.
            val lineVisibleEnd = this.layout.getLineVisibleEnd(1)
            val length = text.length
            if (length > lineVisibleEnd) {
                val mSpannableStringBuilder = SpannableStringBuilder()
                mSpannableStringBuilder.append(text.subSequence(0, lineVisibleEnd - 2))
                    .append("...")
                setText(mSpannableStringBuilder)
                // setText starts a new layout and draw with the shortened text, so this pass draws
                // nothing.
                return
            }
        }
        super.onDraw(canvas)
    }
}
