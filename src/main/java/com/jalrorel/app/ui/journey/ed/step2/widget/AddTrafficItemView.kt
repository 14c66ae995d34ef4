/*
 * Builds a two-sided row from one layout: attributes read once at construction set each side's
 * title, text, hint, focusability and visibility, plus the centre line, bottom line and right
 * arrow. Callers can later change text, titles, hints and visibility through the setters. Taps on
 * either text field go to a single OnClickContentListener, which receives this row. The child
 * views are only found during construction, so every setter relies on initView having run first.
 */
package com.jalrorel.app.ui.journey.ed.step2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalrorel.app.R

/**
 * des 此View为添加交通工具Item
 */
class AddTrafficItemView : LinearLayout {

    // 与 View.getRootView() 区分，getter 使用单独的 JVM 名称
    @get:JvmName("getRootView_2")
    lateinit var rootView: AddTrafficItemView

    /**
     * Every constructor leads into initView, the only place where the child view fields are
     * assigned.
     */
    constructor(context: Context) : super(context){
        initView(context,null)
    }
    constructor(context: Context,attributeSet: AttributeSet) : super(context,attributeSet){
        initView(context,attributeSet)
    }
    constructor(context: Context,attributeSet: AttributeSet,defStyle:Int) : super(context,attributeSet,defStyle){
        initView(context,attributeSet)
    }

    /**
     * Reads all attributes first, then inflates and binds the views. The numeric indexes are
     * positions in the R.styleable.AddTrafficItemView array, so they must match that array's
     * entries.
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        //获取自定义属性，并将AttributeSet 传入
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AddTrafficItemView)
        //获取左边的文字
        val leftTitle = typedArray.getString(3)
        //获取左边的content文字
        val leftContent = typedArray.getString(0)

        //获取左侧输入框的hint
        val leftHint = typedArray.getString(2)

        //获取右边的文字
        val rightTitle = typedArray.getString(7)

        val rightContent = typedArray.getString(4)

        //获取右侧输入框的hint
        val rightHint = typedArray.getString(6)

        //获取左侧是否显示
        val leftShow = typedArray.getBoolean(10, true)
        // Both sides are shown by default, while the centre line is hidden by default.
        val rightShow = typedArray.getBoolean(11, true)
        val centerLineShow = typedArray.getBoolean(8, false)

        //获取左侧是否可聚焦
        val leftFocus = typedArray.getBoolean(1, false)
        // The right field is not focusable by default, the same as the left one.
        val rightFocus = typedArray.getBoolean(5, false)

        val bottomLineShow = typedArray.getBoolean(9, true)

        //获取右侧箭头是否显示
        val rightArrowShow = typedArray.getBoolean(12, false)
        // The attributes are recycled before inflating, so no attribute may be read after this
        // point.
        typedArray.recycle()


        //将对应的布局文件转换成view
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_add_traffic_view, this, true) as AddTrafficItemView

        //赋值
        leftTitleTv = rootView.findViewById(R.id.left_title)
        // Because inflate attached the layout to this view and returned it, rootView is this same
        // object, and these lookups search its children.
        rightTitleTv = rootView.findViewById(R.id.right_title)
        rightContentEt = rootView.findViewById(R.id.right_content)
        leftContentEt = rootView.findViewById(R.id.left_content)
        centerLine = rootView.findViewById(R.id.center_line)
        bottomLine = rootView.findViewById(R.id.bottom_line)
        rightArrowIv = rootView.findViewById(R.id.right_iv)
        leftLl = rootView.findViewById(R.id.left_ll)
        rightLl = rootView.findViewById(R.id.right_ll)
        // Both sides are made visible here, but showLeft and showRight below set their final state
        // from the attributes.
        leftLl.visibility = View.VISIBLE
        leftTitleTv.text = leftTitle
        // A missing attribute gives null, and setText shows null as empty text.
        leftContentEt.setText(leftContent)
        leftContentEt.hint = leftHint
        leftContentEt.isFocusable = leftFocus
        rightLl.visibility = View.VISIBLE
        rightTitleTv.text = rightTitle
        rightContentEt.setText(rightContent)
        rightContentEt.hint = rightHint
        rightContentEt.isFocusable = rightFocus

        showLeft(leftShow)
        showRight(rightShow)
        if (centerLineShow){
            centerLine.visibility= View.VISIBLE
        } else{
            centerLine.visibility = View.GONE
        }

        if (bottomLineShow){
            bottomLine.visibility = View.VISIBLE
        }else{
            bottomLine.visibility = View.GONE
        }

        // The listener is read at click time, so one set after construction still gets taps; when
        // none is set, a tap does nothing.
        rightContentEt.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(null != mOnClickContentListener){
                    mOnClickContentListener?.rightContentOnClick(this@AddTrafficItemView)
                }
            }
        })

        leftContentEt.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (null != mOnClickContentListener){
                    mOnClickContentListener?.leftContentOnClick(this@AddTrafficItemView)
                }
            }
        })

        if (rightArrowShow){
            rightArrowIv.visibility = View.VISIBLE
        }else{
            rightArrowIv.visibility = View.GONE
        }
    }

    lateinit var leftTitleTv: TextView
    lateinit var rightTitleTv: TextView
    lateinit var rightContentEt:EditText
    lateinit var leftContentEt: EditText
    lateinit var centerLine : View
    lateinit var bottomLine : View
    lateinit var leftLl : LinearLayout
    lateinit var rightLl : LinearLayout
    lateinit var rightArrowIv : ImageView

    /**
     * Hiding uses GONE rather than INVISIBLE, so the line takes no space, matching the rule
     * applied at construction.
     */
    fun showCenterLine(showCenter:Boolean){
        if (showCenter){
            centerLine.visibility= View.VISIBLE
        } else{
            centerLine.visibility = View.GONE
        }
    }

    fun setLeftContent(title:String){
        leftContentEt.setText(title)
    }

    fun setLeftTitleAndHint(title: String,hint:String) {
        leftTitleTv.text = title
        leftContentEt.hint = hint
    }

    fun setRightContent(title:String){
        rightContentEt.setText(title)
    }
    /**
     * Uses GONE, so a hidden side's container gives up its space.
     */
    fun showLeft(show: Boolean){
        leftLl.visibility = if(show) View.VISIBLE else View.GONE
    }

    fun showRight(show: Boolean){
        rightLl.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * Only one listener is kept, and each call to setOnClickContentListener replaces the previous
     * one.
     */
    private var mOnClickContentListener: OnClickContentListener? = null

    fun setOnClickContentListener(mOnClickContentListener: OnClickContentListener){
        this.mOnClickContentListener = mOnClickContentListener
    }

    /**
     * Both callbacks pass the row itself, so one listener can serve several rows and tell them
     * apart.
     */
    interface OnClickContentListener {
        fun leftContentOnClick(view: AddTrafficItemView)
        fun rightContentOnClick(view: AddTrafficItemView)
    }


}
