/*
 * Chained wrapper over one PopupWindow: setters return this instance, and apply() installs a
 * transparent background and a dismiss listener. showAtAnchorView places the popup relative to an
 * anchor and dims the host Activity window. Calling apply() before showing is what restores full
 * brightness on dismiss.
 */
package com.jalrorel.app.widget.popu

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

/**
 * PopupWindow 链式封装；showAtAnchorView 的 yGravity：0 居中 1 上方 2 下方 3 顶部对齐 4 底部对齐，
 * xGravity：0 居中 1 左侧 2 右侧 3 左对齐 4 右对齐
 */
class EasyPopup private constructor(private val context: Context) {
    companion object {
        fun create(context: Context) = EasyPopup(context)
    }

    private val popup = PopupWindow(context)
    private var dimEnable = true
    private var needReMeasureWH = true

    val isShowing get() = popup.isShowing

    fun setBackgroundDimEnable(enable: Boolean) = apply { dimEnable = enable }
    fun setWidth(width: Int) = apply { popup.width = width }
    fun setAnimationStyle(style: Int) = apply { popup.animationStyle = style }
    fun setContentView(view: View) = apply { popup.contentView = view }
    fun setOutsideTouchable(touchable: Boolean) = apply { popup.isOutsideTouchable = touchable }
    fun setFocusAndOutsideEnable(enable: Boolean) = apply { popup.isFocusable = enable }
    fun setNeedReMeasureWH(need: Boolean) = apply { needReMeasureWH = need }

    fun apply(): EasyPopup {
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.setOnDismissListener { dim(1f) }
        return this
    }

    fun showAtAnchorView(anchor: View, yGravity: Int, xGravity: Int, x: Int, y: Int) {
        val content = popup.contentView
        // measure(0, 0) is unspecified on both axes, which gives the content's natural size.
        if (needReMeasureWH || content.measuredHeight == 0) content.measure(0, 0)
        // MATCH_PARENT and WRAP_CONTENT are negative, so they fall back to the measured width.
        val w = if (popup.width > 0) popup.width else content.measuredWidth
        val h = content.measuredHeight
        // Offsets are measured from the anchor's bottom-left corner, where showAsDropDown places
        // the popup by default. An anchor of height 100 and a centered popup of height 300 give
        // -200, which puts both centers together.
        val yOff = when (yGravity) {
            1 -> -(anchor.height + h)
            3 -> -anchor.height
            4 -> -h
            2 -> 0
            else -> -(anchor.height + h) / 2
        }
        // An anchor of width 200 and a centered popup of width 100 give 50.
        val xOff = when (xGravity) {
            1 -> -w
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - w
            else -> (anchor.width - w) / 2
        }
        if (dimEnable) dim(0.7f)
        popup.showAsDropDown(anchor, xOff + x, yOff + y, Gravity.NO_GRAVITY)
    }

    fun dismiss() = popup.dismiss()

    /**
     * Only an Activity context has a window to dim; otherwise nothing changes.
     */
    private fun dim(alpha: Float) {
        (context as? Activity)?.window?.let { it.attributes = it.attributes.apply { this.alpha = alpha } }
    }
}
