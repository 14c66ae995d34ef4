/*
 * Builds a settings row from an inflated layout: a left label, a right label with an optional
 * arrow, a bottom divider and a dot that can be shown or hidden. Every constructor routes to
 * initView, which reads the XML attributes once, caches the child views in public fields and
 * applies the initial texts, color and visibilities. The setters and showPoint then change those
 * cached views after construction.
 */
package com.jalrorel.app.ui.setting.personalDetails

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrorel.app.R

/**
 * 列表项，左边文字 右边 文字+箭头
 */
class ItemLineView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context, attributeSet)
    }

    private var rootView: ItemLineView? = null

    @SuppressLint("Recycle")
    private fun initView(context: Context, attrs: AttributeSet?) {
        // With attachToRoot true, inflate returns this view itself as the parent, so the cast to
        // ItemLineView holds and rootView is simply this row.
        rootView = LayoutInflater.from(context).inflate(
            R.layout.layout_view_item_line_view,
            this, true
        ) as ItemLineView
        // Values are read by position in the ItemLineView styleable array; with the one-argument
        // constructor attrs is null, so both texts come back null and the defaults below apply.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ItemLineView)
        //左标题
        val leftText = obtainStyledAttributes.getString(
            0
        )
        //右标题
        val rightText = obtainStyledAttributes.getString(
            1
        )
        /**
         * ItemLineView默认底部都有一条底部线。不想要请手动关闭
         */
        val showBottomLine = obtainStyledAttributes.getBoolean(
            3,
            true
        )
        /**
         * ItemLineView 的右面有 箭头
         */
        val showRightIcon = obtainStyledAttributes.getBoolean(
            4,
            true
        )
        /**
         * ItemLineView 的右面标题颜色
         */
        val rightColor = obtainStyledAttributes.getColor(
            2,
            resources.getColor(R.color.color_text_4242)
        )
        // The typed array is released before the child lookups, since every attribute value is
        // already copied into locals.
        obtainStyledAttributes.recycle()
            leftTv = rootView!!.findViewById(R.id.left_tv)
            rightTv = rootView!!.findViewById(R.id.right_tv)
            rightIv = rootView!!.findViewById(R.id.right_icon_iv)
            bottomLineView = rootView!!.findViewById(R.id.bottom_line_view)
            this.updatePoint = rootView!!.findViewById<View>(R.id.updatePoint)

        leftTv.text = leftText
        rightTv.text = rightText
        rightTv.setTextColor(rightColor)
        rightIv.visibility = if (showRightIcon) View.VISIBLE else View.GONE
        bottomLineView.visibility = if (showBottomLine) View.VISIBLE else View.GONE
    }

    fun setItemRightTitle(title: String?) {
        rightTv.text = title
    }

    fun setItemRightTitleColor(color: Int) {
        rightTv.setTextColor(color)
    }

    /**
     * The dot's visibility is changed only here; initView leaves it as the layout defines it.
     */
    fun showPoint(isShow: Boolean) {
        updatePoint.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    lateinit var updatePoint: View
    lateinit var leftTv: TextView
    lateinit var rightTv: TextView
    lateinit var rightIv: ImageView
    lateinit var bottomLineView: View
}
