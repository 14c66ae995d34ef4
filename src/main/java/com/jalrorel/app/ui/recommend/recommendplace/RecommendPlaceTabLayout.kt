/*
 * Draws a horizontally scrolling row of fixed-width text tabs, highlights one of them, and draws a
 * gradient underline that slides to the highlighted tab. setData builds one TextView per string
 * inside an inner LinearLayout, styles the tab at currentPos as selected, and places the underline
 * there without animation. A tap or setPosition goes through movePosition, which restyles the old
 * and new tabs, animates lineX toward lineToX and scrolls the new tab to the middle. onDraw paints
 * the underline at lineX on each invalidate that the animator triggers.
 */
package com.jalrorel.app.ui.recommend.recommendplace

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.util.UiUtils

class RecommendPlaceTabLayout(context: Context,attrs: AttributeSet) : HorizontalScrollView(context,attrs) {

    private val TAG = RecommendPlaceTabLayout::class.java.simpleName
    private val layout = LinearLayout(context)
    private val textViewList = ArrayList<TextView>()

    /**
     * Sizes are converted to pixels here and applied with COMPLEX_UNIT_PX, so they are not scaled
     * a second time.
     */
    private val unSelectSize = UiUtils.sp2px(15).toFloat()
    private val unSelectColor = Color.parseColor("#FF46484A")
    private val selectSize = UiUtils.sp2px(22).toFloat()
    private val selectColor = Color.parseColor("#FF1F2124")

    /**
     * -1 means no position has been chosen yet; setData turns it into 0, and onDraw draws no
     * underline while it stays -1.
     */
    private var currentPos = -1
    private var currentTex: TextView? = null

    private var lineHeight = UiUtils.dip2Px(6).toFloat()
    private var lineWidth = UiUtils.dip2Px(50)
    private var itemWidth = UiUtils.dip2Px(60)
    private var screenWidth = UiUtils.getScreenWidth()

    private var tabWidth = 0

    private val mPaint = Paint()
    init {
        isHorizontalScrollBarEnabled = false
        mPaint.style = Paint.Style.FILL
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = lineHeight
        mPaint.color = Color.parseColor("#5FCAEE")
        layout.orientation = LinearLayout.HORIZONTAL
        // A WRAP_CONTENT width lets the row grow past the view's width, which gives the scroll
        // view something to scroll.
        layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        addView(layout)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    fun setData(textList: ArrayList<String>) {
        textViewList.clear()
        layout.removeAllViews()

        // A position stored by movePosition before any tabs existed is kept; otherwise the first
        // tab is selected, and the underline jumps straight there with no animation.
        if(currentPos == -1)
            currentPos = 0
        lineX = calculationLineX(currentPos)
        for (i in 0 until textList.size){
            val tabView = TextView(context)
            tabView.text = textList[i]
            tabView.gravity = Gravity.CENTER
            // The tag carries the index, so the shared click listener can tell which tab was
            // tapped.
            tabView.tag = i
            tabView.setOnClickListener(itemListener)
            val params = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            tabView.layoutParams = params
            if(currentPos == i) {
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize)
                tabView.setTextColor(selectColor)
                tabView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                currentTex = tabView
            }else{
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize)
                tabView.setTextColor(unSelectColor)
            }
            layout.addView(tabView)
            textViewList.add(tabView)
        }

        tabWidth = textList.size * itemWidth

        LogUtils.e(TAG,"width  $lineWidth -- $itemWidth -- $screenWidth --$tabWidth")
        LogUtils.e(TAG,"current  $currentPos -- $currentTex")
    }

    /**
     * Returns the underline's left edge, centering a lineWidth-wide line inside tab pos; with
     * itemWidth 60 and lineWidth 50, pos 2 gives 120 + 5 = 125.
     */
    private fun calculationLineX(pos : Int) : Float{
        val w = (itemWidth - lineWidth).toFloat()/2
        return (pos * itemWidth).toFloat() + w
    }

    fun setPosition(toPos  :Int) {
        if(toPos == currentPos)
            return
        movePosition(toPos)
    }

    private fun movePosition(toPos  :Int){
        // With no tabs yet, only the position is stored, so the next setData selects it.
        if(textViewList.isNotEmpty()) {
            LogUtils.e(TAG, "movePosition $toPos")
            currentTex?.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize)
            currentTex?.setTextColor(unSelectColor)
            currentTex?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            currentPos = toPos
            // toPos must be the index of a built tab, or the list lookup throws.
            currentTex = textViewList[currentPos]

            currentTex?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectSize)
            currentTex?.setTextColor(selectColor)
            currentTex?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            lineToX = calculationLineX(currentPos)
            startLineAnimator()
            horizontalScroll(currentTex!!)
        }else{
            currentPos = toPos
        }
    }

    private var listener: ((Int) -> Unit)? = null
    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
    private val itemListener = object : View.OnClickListener{
        override fun onClick(view: View) {
            val index = view.tag as Int
            LogUtils.e(TAG,"itemClick $index")
            // The callback runs before the tab is restyled, and only when a different tab is
            // tapped.
            if( index != currentPos) {
                listener?.let { it(index) }
                movePosition(index)
            }
        }
    }

    /**
     * Both branches scroll by the tab's on-screen left minus (screenWidth - itemWidth)/2, which
     * leaves the tab centered; with screenWidth 1080 and itemWidth 180, a tab whose left edge is
     * at 1200 on screen scrolls by 1200 - 450 = 750. Nothing scrolls while the tab lies within
     * 0..screenWidth.
     */
    private fun horizontalScroll(texV : TextView){

        if(texV.right - scrollX - screenWidth > 0)// 目标在右侧，看不见了
            smoothScrollBy(((texV.left - scrollX) - screenWidth + (screenWidth - itemWidth)/2 + itemWidth), 0)
        else
            if((texV.left - scrollX) < 0)// 目标在左侧，看不见了
                smoothScrollBy(-(-(texV.right - scrollX) + (screenWidth - itemWidth)/2 + itemWidth), 0)

    }

    //-------------------- line start --------------------

    private var lineAnimator : ValueAnimator? = null

    private var lineToX = 0f
    private var lineX = 0f

    private fun startLineAnimator(){
        // Listeners are dropped before cancel because cancel fires onAnimationEnd, which would
        // snap lineX to the already updated lineToX; removing them first lets the new animation
        // start from wherever the line currently is.
        lineAnimator?.removeAllListeners()
        lineAnimator?.removeAllUpdateListeners()
        lineAnimator?.cancel()
        lineAnimator = ValueAnimator.ofFloat(lineX,lineToX)
        lineAnimator?.duration = 250
        // The overshoot lets lineX pass lineToX briefly before it settles.
        lineAnimator?.interpolator = OvershootInterpolator()
        lineAnimator?.addUpdateListener(updateLisenter)
        lineAnimator?.addListener(animatorLisenter)
        lineAnimator?.start()
    }

    private val updateLisenter = object :ValueAnimator.AnimatorUpdateListener{
        override fun onAnimationUpdate(p0: ValueAnimator?) {
            lineX = p0?.animatedValue as Float
            invalidate()
        }
    }

    private val animatorLisenter = object : AnimatorListenerAdapter(){
        override fun onAnimationEnd(animation: Animator?) {
            // Pins the line exactly on the target once the animation finishes.
            lineX = lineToX
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        LogUtils.e(TAG,"onDraw")
        super.onDraw(canvas)
        if(currentPos == -1){
            return
        }
        // The line sits one lineHeight above the bottom edge and 2dp right of lineX; the shader is
        // rebuilt on each draw because its endpoints follow lineX.
        val height = measuredHeight.toFloat() - lineHeight
        val startX = lineX + UiUtils.dip2Px(2)
        val endX = lineX + lineWidth + UiUtils.dip2Px(2)
        mPaint.shader = LinearGradient(
            startX, height, endX, height,
            Color.parseColor("#ff5fcaee"),
            Color.parseColor("#0D5fcaee"), Shader.TileMode.CLAMP
        )
        canvas.drawLine(startX,height, endX,height, mPaint)
    }
    //-------------------- line end --------------------

}
