/*
 * A horizontally scrolling tab strip that puts one fixed-width TextView per label into an inner
 * LinearLayout and draws an underline beneath the selected tab. setData rebuilds the tabs and
 * styles the current position. setPosition and tab clicks both go through movePosition, which
 * restyles the old and new tabs, animates the underline from lineX to lineToX and scrolls the new
 * tab into view. currentPos, currentTex and lineX are shared between these paths and onDraw, and a
 * click notifies the listener before the move.
 */
package com.jalrorel.app.ui.bill.fragment.details.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.util.UiUtils

class BillDetailsTabLayout(context: Context, attrs: AttributeSet) :
    HorizontalScrollView(context, attrs) {
    private val TAG = "BillDetailsTabLayout"
    private val layout = LinearLayout(context)
    private val textViewList = arrayListOf<TextView>()
    private val unSelectSize = UiUtils.sp2px(15)
    private val unSelectColor = Color.parseColor("#2C3850")
    private val selectSize = UiUtils.sp2px(20)
    private val selectColor = Color.parseColor("#5FCAEE")
    /**
     * -1 means nothing is selected yet. setData turns it into 0, and onDraw draws no line while it
     * stays -1.
     */
    private var currentPos: Int = -1
    private var currentTex: TextView? = null
    private var lineHeight = UiUtils.dip2Px(3)
    private var lineWidth = UiUtils.dip2Px(30)
    /**
     * Left x of the underline in scroll-content coordinates, changed on every animation frame.
     */
    private var lineX: Float = 0f
    private var itemWidth = UiUtils.dip2Px(63)
    private var tabWidth = 0
    private var screenWidth = UiUtils.getScreenWidth()
    private val mPaint = Paint()
    private var listener: ((position: Int) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        mPaint.style = Paint.Style.FILL
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = lineHeight.toFloat()
        mPaint.color = Color.parseColor("#55BCFF")
        layout.orientation = LinearLayout.HORIZONTAL
        layout.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(layout)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setData(textList: ArrayList<String>) {
        textViewList.clear()
        layout.removeAllViews()
        // Keeps a position that setPosition stored before any tabs existed, because movePosition
        // only records the index when the list is empty.
        if (currentPos == -1) {
            currentPos = 0
        }
        // Can run before the tabs are built because it depends only on itemWidth and lineWidth.
        lineX = calculationLineX(currentPos)
        for (i in 0 until textList.size) {
            TextView(context).apply {
                text = textList[i]
                gravity = Gravity.CENTER
                tag = i
                setOnClickListener(itemListener)
                layoutParams =
                    LinearLayout.LayoutParams(
                        itemWidth,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                if (currentPos == i) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize.toFloat())
                    setTextColor(selectColor)
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    currentTex = this
                } else {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize.toFloat())
                    setTextColor(unSelectColor)
                }
                this@BillDetailsTabLayout.layout.addView(this)
                textViewList.add(this)
            }
        }
        tabWidth = itemWidth * (textList.size)
        LogUtils.e(TAG, "width  $lineWidth -- $itemWidth -- $screenWidth --$tabWidth")
        LogUtils.e(TAG, "current  $currentPos -- $currentTex")
    }


    /**
     * Centers the line within its tab. Taking 63 and 30 as pixel widths for illustration, position
     * 2 gives 126 + 16.5 = 142.5.
     */
    private fun calculationLineX(pos: Int): Float {
        return pos * itemWidth + (itemWidth - lineWidth) / 2f
    }

    /**
     * Reselecting the current tab does nothing, and this path never calls the listener.
     */
    fun setPosition(toPos: Int) {
        if (toPos != currentPos) {
            movePosition(toPos)
        }
    }

    private fun movePosition(toPos: Int) {
        if (textViewList.isNotEmpty()) {
            LogUtils.e(TAG, "movePosition " + toPos)
            currentTex?.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize.toFloat())
            currentTex?.setTextColor(unSelectColor)
            currentTex?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            currentPos = toPos

            // toPos must be a valid index into textViewList, because nothing checks the range
            // here.
            currentTex = textViewList[currentPos]
            currentTex?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize.toFloat())
            currentTex?.setTextColor(selectColor)
            currentTex?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            lineToX = calculationLineX(currentPos)
            startLineAnimator()
            // currentTex was just taken from the list, so the non-null assertion holds.
            horizontalScroll(currentTex!!)
        } else {
            // With no tabs yet, only the index is stored so that setData can use it later.
            currentPos = toPos
        }
    }

    /**
     * Scrolls only when the tab's right edge is past the screen width or its left edge is before
     * scrollX. Both offsets work out to left - scrollX - (screenWidth - itemWidth) / 2, which
     * centres the tab. For example, with screenWidth 1080, itemWidth 189, scrollX 0 and left 1200,
     * the scroll is 1200 - 445 = 755.
     */
    private fun horizontalScroll(texV: TextView) {
        if (texV.right - scrollX - screenWidth > 0) {
            smoothScrollBy(
                texV.left - scrollX - screenWidth + itemWidth + (screenWidth - itemWidth) / 2,
                0
            )
        } else if (texV.left - scrollX < 0) {
            smoothScrollBy(
                -(-(texV.right - scrollX) + itemWidth + (screenWidth - itemWidth) / 2),
                0
            )
        }
    }

    private var lineToX = 0f
    private var lineAnimator: ValueAnimator? = null

    private fun startLineAnimator() {
        // Listeners are removed before cancel so the cancelled animator's end callback does not
        // snap lineX. The new animator then starts from wherever the line currently is.
        lineAnimator?.removeAllListeners()
        lineAnimator?.removeAllUpdateListeners()
        lineAnimator?.cancel()

        lineAnimator = ValueAnimator.ofFloat(lineX, lineToX)
        lineAnimator?.duration = 250
        // The line briefly passes its target before it settles.
        lineAnimator?.interpolator = OvershootInterpolator()
        lineAnimator?.addUpdateListener(updateLisenter)
        lineAnimator?.addListener(animatorLisenter)
        lineAnimator?.start()
    }

    private val updateLisenter = ValueAnimator.AnimatorUpdateListener {
        // invalidate makes onDraw repaint the line at the new x.
        lineX = it.animatedValue as Float
        invalidate()
    }

    private val animatorLisenter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            // Puts the line exactly on its target once the animation ends.
            lineX = lineToX
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        LogUtils.e(TAG, "onDraw")
        super.onDraw(canvas)
        if (currentPos != -1) {
            // Half the stroke height above the bottom edge, so the whole stroke stays inside the
            // view.
            val baseY: Float = measuredHeight - lineHeight / 2f
            canvas.drawLine(lineX, baseY, lineX + lineWidth, baseY, mPaint)
        }
    }

    fun setListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

    private val itemListener = OnClickListener {
        // The tag holds the tab index that setData assigned.
        val tagPos = it.tag as Int
        LogUtils.e(TAG, "itemClick " + tagPos)
        if (tagPos != currentPos){
            listener?.invoke(tagPos)
            movePosition(tagPos)
        }
    }
}
