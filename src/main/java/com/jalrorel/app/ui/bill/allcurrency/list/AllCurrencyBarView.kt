/*
 * Draws a vertical index of "#" and A to Z in equal-height cells and lets a touch or a caller
 * select one, which is drawn over a filled circle. onMeasure sizes the view, then setTextSize
 * shrinks the paint until one glyph fits a cell and records textOffset, which onDraw uses to
 * centre every label. selectPosition and tag hold the same choice as an index and as a label, and
 * onTouchEvent and moveToPositionFormTag update both and redraw.
 */
package com.jalrorel.app.ui.bill.allcurrency.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import cn.nortebex.baselib.utils.LogUtils
import kotlin.math.min

class AllCurrencyBarView(context: Context,attrs: AttributeSet) :View(context,attrs) {
    private val TAG:String = "AllCurrencyBarView"
    private var mWidth = 0
    private var mHeight = 0
    private val mPaint = Paint()
    private var selectPosition = 0
    /**
     * Base label size in sp, converted to pixels wherever it is applied to the paint.
     */
    private var textSize = 14f
    private var textOffset = 0f
    /**
     * Pixel gap added to a glyph's measured width and height, both when sizing the view and when
     * fitting the text.
     */
    private var padding = 10

    private val datas = arrayOf(
        "#",
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    /**
     * Label of the current selection; it starts as "#" to match selectPosition 0.
     */
    private var tag = datas[0]

    init {
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.strokeCap = Paint.Cap.ROUND
        LogUtils.e(TAG,"init")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //设置宽度
        var specMode: Int = MeasureSpec.getMode(widthMeasureSpec);
        var specSize: Int = MeasureSpec.getSize(widthMeasureSpec);
        // With UNSPECIFIED neither branch runs, so mWidth keeps its previous value, which is 0 on
        // the first pass.
        if (specMode == MeasureSpec.EXACTLY) {
            //精确的大小
            mWidth = specSize;
        } else {
            if (specMode==MeasureSpec.AT_MOST) {
                //最大值模式
                mPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,this.textSize,context.resources.displayMetrics)
                val rect = Rect()
                mPaint.getTextBounds(datas[0],0,1,rect)
                // Example: a 10 px wide "#", padding 10 and no view padding give 20 px, unless the
                // parent allows less.
                mWidth = Math.min(rect.width()+padding+paddingStart+paddingEnd,specSize)
                LogUtils.e(TAG,"setMeasuredDimension mWidth $mWidth  ${paddingStart}  ${paddingEnd}  $specSize")
            }
        }
        //设置高度
        specMode = MeasureSpec.getMode(heightMeasureSpec)
        specSize = MeasureSpec.getSize(heightMeasureSpec)
        if (specMode == MeasureSpec.EXACTLY) {//明确指定了
            mHeight = specSize
        } else {
            if (specMode==MeasureSpec.AT_MOST) {
                mPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,this.textSize,context.resources.displayMetrics)
                val rect = Rect()
                mPaint.getTextBounds(datas[0],0,1,rect)
                // Room for all 27 cells: a 12 px tall glyph gives (12 + 10) * 27 = 594 px, plus
                // the top and bottom padding, capped at the parent's limit.
                mHeight = Math.min((rect.height()+padding) * datas.size + paddingTop +paddingBottom ,specSize)
                LogUtils.e(TAG,"setMeasuredDimension mHeight $mHeight  ${paddingTop}  ${paddingBottom}  $specSize")

            }
        }
        //根据宽高大小设置字体大小
        setTextSize()
        setMeasuredDimension(mWidth,mHeight)
        LogUtils.e(TAG,"setMeasuredDimension $mWidth -- $mHeight")
    }
    private fun setTextSize(){
        var size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,this.textSize,context.resources.displayMetrics)
        val rect = Rect()
        mPaint.getTextBounds(datas[0],0,1,rect)
        // Integer division drops the remainder: 600 px over 27 cells gives 22 px per cell.
        val dataheight = (mHeight-paddingTop-paddingBottom)/datas.size
        // shrink the text until one letter fits into its cell
        while ((rect.height()>(dataheight-padding) || (rect.width()+paddingStart+paddingEnd)>(mWidth-padding)) && size > 0f){
            this.mPaint.textSize = size
            mPaint.getTextBounds(datas[0],0,1,rect)
            size -= 1f
            LogUtils.e(TAG, "setTextSize size--")
        }
        val fontMetrics = mPaint.fontMetrics
        // top is negative and bottom positive, so with top -20 and bottom 5 the offset is -7.5,
        // and drawing at centerY - textOffset puts the baseline 7.5 px below the centre. This
        // centres the glyph vertically.
        textOffset = fontMetrics.top / 2 + fontMetrics.bottom / 2
        LogUtils.e(TAG,"setTextSize ${mPaint.textSize}")
    }

    override fun onDraw(canvas: Canvas) {
        val itemHeight: Float = (mHeight - paddingTop - paddingBottom).toFloat() / datas.size
        val centerX = mWidth / 2f

        for (i in datas.indices) {
            // Float cell height, so the cells fill the whole height: with 594 px and no padding,
            // cell 2 is centred at 55.
            val centerY = paddingTop + (i * itemHeight) + itemHeight / 2
            if (selectPosition == i) {
                //选中
                mPaint.color = Color.parseColor("#E53935")

                // Half of the smaller of the width and the cell height, so the circle stays inside
                // both.
                val radius =
                    if (mWidth < itemHeight) mWidth / 2f else itemHeight / 2f
                canvas.drawCircle(centerX, centerY, radius, mPaint)
                mPaint.color = Color.parseColor("#FFFFFF")
                canvas.drawText(datas[i], centerX, centerY - textOffset, mPaint)
            } else {
                mPaint.color = Color.parseColor("#000000")
                canvas.drawText(datas[i], centerX, centerY - textOffset, mPaint)
            }
        }
    }
    private var indexOnClickListener:((tag:String)->Boolean)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var currentPosition = selectPosition
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Integer cell height, so a tap can map to a slightly different cell than onDraw
                // drew there.
                val itemHeight = (mHeight-paddingTop-paddingBottom) / datas.size
                val pintHeight = event.y.toInt()
                // Only ACTION_DOWN picks a cell. With 22 px cells and no top padding, y = 50 gives
                // (50 - 22) / 22 + 1 = 2, which is "B". The result is capped at the last index.
                currentPosition = when {
                    pintHeight < (paddingTop+itemHeight) -> 0
                    else -> min((pintHeight-itemHeight-paddingTop) / itemHeight + 1, datas.size - 1)
                }

            }
        }
        if (currentPosition != selectPosition) {
            selectPosition = currentPosition
            tag = datas[currentPosition]
            invalidate()
        }

        // Returning true claims the whole gesture, so later events keep reaching this view.
        return true
    }

    fun moveToPositionFormTag(tag:String){
        if (this.tag != tag){
            this.tag = tag
            // A label not in datas gives -1, so no cell in onDraw matches and none is highlighted.
            selectPosition = datas.indexOf(tag)
            invalidate()
        }
    }


}
