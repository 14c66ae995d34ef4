/*
 * A collapsible destination panel that shows DestinationBean items in a three-column grid inside
 * destination_ll and animates that container's height between 0 and maxHeight. onClick toggles the
 * panel. Opening makes the view visible and grows the container. Closing shrinks it and hides the
 * view once the shrink ends. A host-supplied AnimateListener hears when opening starts, when
 * closing ends and when an item is removed, so animateListener must be assigned before any toggle
 * or item click.
 */
package com.jalrorel.app.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.R
import com.jalrorel.app.ui.recommend.DestinationAdapter
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.util.UiUtils

class ChooseDestinationView : LinearLayout {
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

    private lateinit var adapter: DestinationAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var rootView: ChooseDestinationView
    private lateinit var destinationLl: LinearLayout
    /**
     * Set true when either animation starts and false only when a closing run ends, so it stays
     * true while the panel is closing.
     */
    var isOpen = false
    private var isAnimation = false
    /**
     * This value is replaced in initView. It is the pixel height the container grows to.
     */
    private var maxHeight = UiUtils.dip2Px(340)
    lateinit var animateListener: AnimateListener
    lateinit var mImmersionBar: ImmersionBar
    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_destination_dialog, this, true)
        // Inflating with attachToRoot set to true returns the parent, so rootView is this same
        // view.
        rootView = view as ChooseDestinationView

        recyclerView = rootView.findViewById(R.id.recyclerViewDestinationDialog)
        destinationLl = rootView.findViewById(R.id.destination_ll)

        findViewById<RecyclerView>(R.id.recyclerViewDestinationDialog).layoutManager = GridLayoutManager(context, 3)
        //设置适配器
        adapter = DestinationAdapter(R.layout.item_destination)
        //设置空布局
        adapter.setEmptyView(R.layout.layout_choose_des_empty, recyclerView)

        // The bean is read before remove(position) because removal shifts later items down. The
        // listener hears of the removal first, so the host can drop the item from its own data.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as DestinationBean
            animateListener.removeItem(bean)
            adapter.remove(position)
        }
        recyclerView.adapter = adapter

        //关闭选择目的地对话框
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            onClick()
        }

        // The cast needs an Activity context; any other Context throws ClassCastException.
        mImmersionBar = ImmersionBar.with(context as Activity)
        // Integer division applies to each half, e.g. a converted 73 dp of 220 px and a screen
        // height of 2000 px give 110 + 1000 = 1110 px.
        maxHeight = UiUtils.dip2Px(73) / 2 + UiUtils.getScreenHeight() / 2
    }

    fun setNewDate(beans: List<DestinationBean>) {
        adapter.setNewData(beans)
    }

    /**
     * Only the height of destination_ll is animated, by writing new layoutParams on every frame.
     * The outer view's visibility is changed separately by onClick and onAnimationEnd.
     */
    fun startAnimation(start: Int, end: Int) {
        val animator = ObjectAnimator.ofInt(start, end).apply {
            addUpdateListener {
                var params = destinationLl.layoutParams
                params.height = it.animatedValue as Int
                destinationLl.layoutParams = params
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    isAnimation = false
                    // Only a closing run (end 0) hides the view and fires endAnimate. An opening
                    // run just clears isAnimation.
                    if (end == 0) {
                        visibility = GONE
                        animateListener.endAnimate()
                        isOpen = false
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                    isAnimation = false
                }

                override fun onAnimationStart(animation: Animator?) {
                    isAnimation = true
                    isOpen = true
                }
            })
        }


        animator.start()
    }

    /**
     * Taps are ignored while a run is in progress, so a close cannot interrupt an open halfway.
     */
    fun onClick() {
        if (isAnimation)
            return
        if (rootView.visibility == GONE) {
            visibility = VISIBLE

            startAnimation(0, maxHeight)
            // startAnimate fires right after the opening run starts, not when it finishes.
            animateListener.startAnimate()
        } else {
            startAnimation(maxHeight, 0)
        }

    }

    //阻止事件穿透出去
    override fun onTouchEvent(event: MotionEvent?): Boolean = true

    interface AnimateListener {
        fun startAnimate()
        fun endAnimate()
        fun removeItem(bean: DestinationBean)
    }
}
