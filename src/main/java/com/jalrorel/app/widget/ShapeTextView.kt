/*
 * A TextView whose background is a GradientDrawable built from XML attributes, with a solid or
 * two-colour gradient fill, uniform or per-corner radii and a plain or dashed stroke. init reads
 * the attributes and creates the drawable. The public setters update a field or replace the
 * drawable, and then drowBackgroud applies fill, stroke and text colour and installs the drawable
 * as the background. Enabled state dims the view to 0.5 alpha, a press dims it to 0.7, and
 * performClick accepts at most one click per 1000 ms.
 */
package com.jalrorel.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import com.jalrorel.app.R
import java.util.Date

class ShapeTextView : TextView {
    var radius: Float = 0f
    var topLeftRadius: Float = 0f
    var topRightRadius: Float = 0f
    var bottomLeftRadius: Float = 0f
    var bottomRightRadius: Float = 0f
    private var shapeSolidColor: Int = 0
    private var shapeTextColor: Int = 0
    private var strokeWith: Int = 0
    private var strokeColor: Int = 0
    internal var dashWidth: Float = 0f
    internal var dashGap: Float = 0f
    private var shapeType: Int = 0
    private var gd: GradientDrawable? = null
    /**
     * Time of the last accepted click in epoch milliseconds. It starts at 0, so the first click
     * always passes.
     */
    var lastDownTime: Long = 0
    private val TAG = ShapeTextView::class.java.simpleName

    /**
     * canTouch controls clickability and press dimming, while enableTouch mirrors isEnabled and
     * controls the 0.5 alpha.
     */
    private var canTouch = true
    private var enableTouch = true


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // The numbers passed below are positions within R.styleable.ShapeTextView, so each one
        // must match the order of that generated array.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ShapeTextView, 0, 0)
        shapeSolidColor = array.getInteger(10, 0)
        strokeColor = array.getInteger(12, 0)
        shapeTextColor = currentTextColor // 默认为控件自动携带的字符颜色
        strokeWith = array.getDimension(13, 0f).toInt()
        radius = array.getDimension(8, 0f)
        topLeftRadius = array.getDimension(14, 0f)
        topRightRadius = array.getDimension(15, 0f)
        bottomLeftRadius = array.getDimension(0, 0f)
        bottomRightRadius = array.getDimension(1, 0f)
        enableTouch = array.getBoolean(6, true)
        canTouch = array.getBoolean(2, true)
        isClickable = canTouch
        dashGap = array.getDimension(4, 0f)
        dashWidth = array.getDimension(5, 0f)
        shapeType = array.getInt(9, 0)
        gd = GradientDrawable()
        // -1 means no gradient. Each value from 0 to 7 turns the gradient direction by 45 degrees,
        // e.g. 0 runs top to bottom and 4 runs bottom to top.
        colorAngle = array.getInt(3, -1)

        if (colorAngle != -1) {
            val start = array.getColor(11, 0)
            val end = array.getColor(7, 0)

            when (colorAngle) {
                0 -> {
                    gd?.colors = arrayOf(start, end).toIntArray()
                    gd?.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                }
                1 -> {
                    gd?.colors = arrayOf(start, end).toIntArray()
                    gd?.orientation = GradientDrawable.Orientation.TR_BL
                }
                2 -> {
                    gd?.colors = arrayOf(start, end).toIntArray()
                    gd?.orientation = GradientDrawable.Orientation.RIGHT_LEFT
                }
                3 -> {
                    gd?.colors = arrayOf(start, end).toIntArray()
                    gd?.orientation = GradientDrawable.Orientation.BR_TL
                }
                4 -> {
                    gd?.colors = arrayOf(start, end).toIntArray()
                    gd?.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                }
                5 -> {
                    gd?.colors = arrayOf(start, end).toIntArray()
                    gd?.orientation = GradientDrawable.Orientation.BL_TR
                }
                6 -> {
                    gd?.colors = arrayOf(start, end).toIntArray()
                    gd?.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                }
                7 -> {
                    gd?.colors = arrayOf(start, end).toIntArray()
                    gd?.orientation = GradientDrawable.Orientation.TL_BR
                }
            }
        }
        gd?.shape = shapeType //默认为矩形，可设置为 椭圆，线性，环形等

        // Here radii are applied only for rectangles. setShapeSolidColor and setGradualColor call
        // setRadius for every shape.
        if (shapeType == 0) {
            gd?.shape = GradientDrawable.RECTANGLE
            setRadius()
        }

        // This goes through the overridden setEnabled, which draws the background for the first
        // time now that gd exists. init never calls drowBackgroud itself.
        isEnabled = enableTouch

        array.recycle()
    }

    //设置圆角半径
    private fun setRadius() {
        // A uniform radius takes precedence. Only when it is 0 are the four corner values used.
        if (radius != 0f) {
            gd?.cornerRadius = radius
        } else {
            // The eight values are x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, and each corner uses the same value for x and y.
            gd?.cornerRadii = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            )
        }
    }

    /**
     * 设置背景色
     */
    fun setShapeSolidColor(color: Int) {
        // A fresh drawable drops any gradient colours set earlier.
        gd = GradientDrawable()
        gd?.shape = shapeType
        setRadius()
        // -1 makes drowBackgroud apply the solid fill.
        colorAngle = -1
        this.shapeSolidColor = color
        drowBackgroud()
    }

    /**
     * 设置TextView颜色
     */
    fun setShapeTextColor(color: Int) {
        this.shapeTextColor = color
        drowBackgroud()
    }

    /**
     * gd is null until init creates it, so calls made before that only set alpha and state.
     */
    override fun setEnabled(enabled: Boolean) {
        enableTouch = enabled
        super.setEnabled(enabled)
        if (!this.enableTouch) {
            this.alpha = 0.5f
        } else {
            this.alpha = 1f
        }
        if (gd != null) drowBackgroud()
    }

    var colorAngle = -1

    /**
     * 设置渐变背景色
     * @param startColor
     * @param endColor
     * @param mOrientation
     */
    fun setGradualColor(mOrientation: GradientDrawable.Orientation, startColor: Int, endColor: Int) {
        gd = GradientDrawable()
        gd?.shape = shapeType
        setRadius()
        // Any value other than -1 makes drowBackgroud keep the gradient colours and skip the solid
        // fill.
        colorAngle = 0
        gd?.colors = arrayOf(startColor, endColor).toIntArray()
        gd?.orientation = mOrientation
        drowBackgroud()
    }

    /**
     * 设置边框颜色
     */
    fun setStrokeColor(color: Int) {
        this.strokeColor = color
        drowBackgroud()
    }

    /**
     * 绘制背景颜色
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun drowBackgroud() {
        // A gradient set through colorAngle is left alone. Otherwise the fill is set, and a colour
        // of 0 gives a transparent fill.
        if (colorAngle == -1) {
            // 设置背景色
            if (shapeSolidColor != 0) {
                gd!!.setColor(shapeSolidColor)
            } else {
                gd!!.setColor(0)
            }
        }
        // A stroke needs both a width and a colour that are not zero, and a nonzero dashGap makes
        // it dashed. Otherwise the stroke is set to zero width, so no earlier stroke remains on
        // the drawable.
        if (strokeWith != 0 && strokeColor != 0) {
            if (dashGap != 0f) {
                gd!!.setStroke(strokeWith, strokeColor, dashWidth, dashGap)
            } else {
                gd!!.setStroke(strokeWith, strokeColor)
            }
        } else {
            gd!!.setStroke(0, 0)
        }
        // 0 leaves the current text colour unchanged.
        if (shapeTextColor != 0) {
            this.setTextColor(shapeTextColor)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            background = gd
        }
        postInvalidate()
    }

    override fun performClick(): Boolean {
        // E.g. a click accepted at time T blocks a click at T+600 ms, which returns false without
        // running the click listener, and allows one at T+1200 ms.
        if (Date().time - lastDownTime > 1000) {
            lastDownTime = Date().time

            return super.performClick()
        } else {
            return false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Press dimming happens only when the view is both clickable and enabled. The event still
        // goes to super, so click handling and the throttle in performClick still run.
        if (canTouch) {
            if (enableTouch) {

                if (event.action == MotionEvent.ACTION_DOWN) {
                    this.alpha = 0.7f
                    drowBackgroud()
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    this.alpha = 1f
                    drowBackgroud()
                }
            }

        }


        return super.onTouchEvent(event)
    }
}
