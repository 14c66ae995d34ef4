/*
 * Shows an expand/collapse prompt made of two arrow icons and a label. Each constructor inflates
 * the layout into this view, so the lateinit views exist before any call. The open state lives
 * only in close_iv's visibility: changeState(Boolean) sets it, changeState() flips it, and isOpen
 * reads it back.
 */
package com.jalrorel.app.ui.journey.ed.step2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalrorel.app.R

class UnfoldView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    private lateinit var rootView: LinearLayout
    private lateinit var closeIv: ImageView
    private lateinit var openIv: ImageView
    private lateinit var loadMoreTv: TextView

    private fun initView(context: Context) {
        // With attachToRoot true, inflate returns this view itself, hence the cast. The layout's
        // children become children of this LinearLayout.
        rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_unflod_view, this, true) as UnfoldView
        closeIv = rootView.findViewById(R.id.close_iv)
        openIv = rootView.findViewById(R.id.open_iv)
        loadMoreTv = rootView.findViewById(R.id.load_more_tv)
    }

    fun changeState(isOpen: Boolean) {
        if (isOpen) {
            closeIv.visibility = View.VISIBLE
            openIv.visibility = View.GONE
            loadMoreTv.text = "点击收起"
        } else {
            closeIv.visibility = View.GONE
            openIv.visibility = View.VISIBLE
            loadMoreTv.text = "点击展开更多信息"
        }
    }

    /**
     * Toggles from the current visibility, so it stays consistent with changeState(Boolean) and
     * isOpen.
     */
    fun changeState(){
        if (closeIv.visibility == View.VISIBLE){
            closeIv.visibility = View.GONE
            openIv.visibility = View.VISIBLE
            loadMoreTv.text = "点击展开更多信息"
        }else{
            closeIv.visibility = View.VISIBLE
            openIv.visibility = View.GONE
            loadMoreTv.text = "点击收起"
        }
    }

    /**
     * Before any changeState call, the result depends on the initial visibility set in the layout.
     */
    fun isOpen() = closeIv.visibility == View.VISIBLE
}
