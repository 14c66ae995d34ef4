/*
 * Centres the left icon and the text together: start gravity pins the content to the left, then
 * onDraw shifts the canvas by half the spare width.
 */
package com.jalrorel.app.ui.bill.fragment.more.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

/** 左侧图标和文字整体居中的按钮 */
class DrawableCenterButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    init {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        val icon = compoundDrawables[0]
        val contentWidth = paint.measureText(text.toString()) +
                (if (icon == null) 0 else icon.intrinsicWidth + compoundDrawablePadding)
        // E.g. width 300, padding 20 each side and content 160 give a shift of (300 - 40 - 160) /
        // 2 = 50px.
        canvas.translate((width - paddingLeft - paddingRight - contentWidth) / 2, 0f)
        super.onDraw(canvas)
    }
}
