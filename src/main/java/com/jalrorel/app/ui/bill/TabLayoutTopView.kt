/*
 * Draws a thin white baseline with a drop shadow along the bottom of the view, plus a filled white
 * bump one slot wide over the selected slot that slides when the selection changes. setMaxPos and
 * setPos supply the slot count and index, and onMeasure supplies the size. Slot width and target x
 * need both, so each side recomputes them only once the other is known. Animation only moves
 * startX and invalidates, and onDraw rebuilds the path from startX on every frame.
 */
package com.jalrorel.app.ui.bill

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.util.UiUtils

class TabLayoutTopView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val TAG = "TabLayoutTopView"
    private val lineWidth = 1.0f
    private val shadowWidth = 20.0f
    private val mLinePaint: Paint = Paint()
    private val mFillPaint: Paint = Paint()
    private val mPath = Path()
    private var mWidth = 0
    private var mHeight = 0
    private var maxPos = 0
    /**
     * -1 means nothing is selected, and onDraw then draws only the baseline.
     */
    private var pos = -1
    private var itemWidth = 0.0f
    private var startX = 0.0f
    private var toX = 0.0f
    private var up = 0.0f
    private var down = 0.0f
    private var animator: ValueAnimator? = null
    private val updateLisenter = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            startX = animator.animatedValue as Float
            invalidate()
        }
    }
    private val animatorLisenter = object : AnimatorListenerAdapter() {
        // Snaps to the exact target once the slide finishes. A replaced animator never gets here,
        // because setPos strips its listeners before cancelling it.
        override fun onAnimationEnd(animation: Animator?) {
            startX = toX
            invalidate()
        }
    }
    private val segmentCount = 7
    private val upSegmentCount = 6

    init {
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.isAntiAlias = true
        mLinePaint.strokeWidth = lineWidth
        mLinePaint.color = Color.WHITE
        mLinePaint.setShadowLayer(shadowWidth, 0f, 7f, Color.BLACK)
        mFillPaint.style = Paint.Style.FILL
        mFillPaint.isAntiAlias = true
        mFillPaint.color = Color.WHITE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        if (specMode == MeasureSpec.EXACTLY) {
            mWidth = specSize
        } else {
            mWidth = UiUtils.getScreenWidth()
        }
        specMode = MeasureSpec.getMode(heightMeasureSpec)
        val specSize1 = MeasureSpec.getSize(heightMeasureSpec)
        if (specMode == MeasureSpec.EXACTLY) {
            mHeight = specSize1
        } else {
            mHeight =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, context.resources.displayMetrics).toInt()
        }
        LogUtils.e(TAG, "setMeasuredDimension  $mWidth  $mHeight")
        setMeasuredDimension(mWidth, mHeight)
        if (maxPos != 0) {
            calculationItemWidth()
        }
        // A selection set before the first measure is placed here directly, with no animation.
        if (pos != -1) {
            calculationToX()
            startX = toX
        }
        // Splits the height into 7 parts: up is 6/7 of it (one part above the bottom) and down is
        // 1/7. For example, a 70px view gives up 60 and down 10.
        up = (mHeight * 1.0f / segmentCount * upSegmentCount)
        down = (mHeight * 1.0f / segmentCount * (segmentCount - upSegmentCount))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(0f, mHeight - lineWidth / 2, mWidth.toFloat(), mHeight - lineWidth / 2, mLinePaint)
        if (pos == -1) {
            return
        }
        val startX = startX
        val bottomY = mHeight.toFloat()
        val itemWidth = itemWidth
        val up = up
        val down = down
        mPath.reset()
        // Three curves span exactly one slot (w/4 + w/2 + w/4). They rise from the bottom to y=up,
        // arch over the middle half with a control point up/3 higher, then drop by down back to
        // the bottom. With height 70 and slot width 100 starting at x=0, the points run (0,70),
        // (25,60), (75,60), (100,70).
        mPath.moveTo(startX, bottomY)
        mPath.quadTo(startX + itemWidth / 12, bottomY, startX + itemWidth / 4, up)
        mPath.rQuadTo(itemWidth / 4, -up / 3, itemWidth / 4 * 2, 0f)
        mPath.rQuadTo(itemWidth / 6, down, itemWidth / 4, down)
        canvas.drawPath(mPath, mLinePaint)
        // Fill is drawn after the stroke so the white interior covers the part of the baseline
        // under the bump.
        canvas.drawPath(mPath, mFillPaint)
    }


    private fun calculationItemWidth() {
        itemWidth = mWidth * 1.0f / maxPos
    }


    private fun calculationToX() {
        toX = pos * itemWidth
    }

    fun setMaxPos(maxPos: Int) {
        this.maxPos = maxPos
        if (mWidth != 0) {
            calculationItemWidth()
        }
    }

    fun setPos(pos: Int) {
        this.pos = pos
        // While itemWidth is still 0 (not measured yet, or no slot count), only pos is stored and
        // onMeasure places the bump later.
        if (itemWidth != 0.0f) {
            calculationToX()
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // snap startX to the new toX and leave the new animator nothing to move. The new
            // animator starts from the current startX, so an interrupted slide continues from
            // where it is.
            if (animator != null && (animator as ValueAnimator).isRunning) {
                animator?.removeAllListeners()
                animator?.removeAllUpdateListeners()
                animator?.cancel()
            }
            animator = ValueAnimator.ofFloat(startX, toX).apply {
                duration = 250
                interpolator = LinearInterpolator()
                //在每一帧中回调
                addUpdateListener(updateLisenter)
                addListener(animatorLisenter)
                start()
            }
        }
    }
}
