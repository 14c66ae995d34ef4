/*
 * Variant whose selected dot widens to three times its height, so a 6dp dot becomes 18dp wide,
 * while the other dots return to circles.
 */
package com.jalrorel.app.widget.dotsIndicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 选中页的圆点拉长为条形
 */
class WormDotsIndicator(context: Context, attrs: AttributeSet) : DotsIndicator(context, attrs) {
    override fun setDotSelected(dot: View, selected: Boolean) {
        super.setDotSelected(dot, selected)
        dot.layoutParams = dot.layoutParams.apply { width = if (selected) height * 3 else height }
    }
}
