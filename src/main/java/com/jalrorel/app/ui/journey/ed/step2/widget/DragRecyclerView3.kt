/*
 * Lets the user long-press a row in the right list and drag a floating copy of it, either to
 * reorder the right list or to drop it onto a row of the left list. A long press found by the
 * gesture detector sets isIntercept, places temporaryLl over the pressed row and records its data
 * index in dragedPos. From then on, onInterceptTouchEvent claims the stream, so onTouchEvent
 * receives the moves. Moves over the left list mark one row as covered. Moves over the right list
 * swap rows. On release, a covered row is reported through ChangeListener and all drag state is
 * reset.
 */
package com.jalrorel.app.ui.journey.ed.step2.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.EdJourneyStep2DayAdapter
import com.jalrorel.app.ui.journey.ed.step2.EdJourneyStep2DayInfoAdapter
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2Bean
import com.jalrorel.app.util.UiUtils

class DragRecyclerView3 : LinearLayout {

    /**
     * Finger x at the long press, used as the origin for horizontal movement of the floating view.
     */
    private var downx: Float = 0.toFloat()
    private var downy: Float = 0.toFloat()
    /**
     * Floating view x at the long press; a move's new x is this plus how far the finger has
     * travelled since downx.
     */
    private var temporaryLlx: Float = 0.toFloat()

    lateinit var rootView: DragRecyclerView3

    lateinit var recyclerView1: RecyclerView
    lateinit var recyclerView2: RecyclerView
    lateinit var temporaryTv: TextView
    lateinit var temporaryLl: LinearLayout
    lateinit var calendarIv: ImageView

    /**
     * Data index of the dragged right-list row, which is its layout position minus one, or -1 when
     * no drag is active.
     */
    var dragedPos=-1

    /**
     * Layout position of the left-list row currently flagged isCover, or -1; its data index is
     * this minus one.
     */
    private var oldCoverId: Int = -1

    lateinit var mGestureDetector: GestureDetectorCompat

    lateinit var desAdapter: EdJourneyStep2DayAdapter
    lateinit var planAdapter: EdJourneyStep2DayInfoAdapter
    /**
     * Set by a long press on a right-list row and cleared on DOWN, UP and CANCEL; while true, this
     * layout takes every touch event from its children.
     */
    private var isIntercept: Boolean = false

    private var mChangeListener: ChangeListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        mGestureDetector = GestureDetectorCompat(this.context, BoardViewGestureDetector())

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_drag_recycler_view_step2, this, true) as DragRecyclerView3
        temporaryLl = rootView.findViewById(R.id.temporary_ll)
        temporaryTv = rootView.findViewById(R.id.temporary_tv)
        recyclerView1 = rootView.findViewById(R.id.recycler_view_ed_journey_step2_day)
        recyclerView2 = rootView.findViewById(R.id.recycler_view_ed_journey_step2_day_info)


        // Long press is switched off while the left list is scrolling and back on once it is idle,
        // so a fling never starts a drag.
        recyclerView1.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (mGestureDetector == null) {
                    return
                }

                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    mGestureDetector.setIsLongpressEnabled(false)
                } else {
                    //停止滚动
                    mGestureDetector.setIsLongpressEnabled(true)
                }
            }
        })
    }

    /**
     * Both lists get vertical LinearLayoutManagers; this must run before any drag, because
     * onTouchEvent reads desAdapter and planAdapter.
     */
    fun setAdapter(desAdapter: EdJourneyStep2DayAdapter, planAdapter: EdJourneyStep2DayInfoAdapter) {
        this.desAdapter = desAdapter
        this.planAdapter = planAdapter
        recyclerView1.layoutManager = LinearLayoutManager(context)
        recyclerView2.layoutManager = LinearLayoutManager(context)
        recyclerView1.adapter = desAdapter
        recyclerView2.adapter = planAdapter
    }

    fun getLeftRecyclerView(): RecyclerView {
        return recyclerView1
    }

    fun getRightRecyclerView(): RecyclerView {
        return recyclerView2
    }

    fun getCalendarIv_2(): View {
        return calendarIv
    }


    fun setChangekListener(mChangeListener: ChangeListener) {
        this.mChangeListener = mChangeListener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event here and in onInterceptTouchEvent, so a long press can be
        // found while a child still owns the touch.
        mGestureDetector.onTouchEvent(event)

        if (event.action == MotionEvent.ACTION_DOWN) {
            isIntercept = false
        } else if (event.action == MotionEvent.ACTION_MOVE) {

            val gridRight = rootView.x + rootView.width
            val gridBottom = rootView.y + rootView.height

            // The floating view keeps its offset from the finger. For example, downx 300,
            // temporaryLlx 400 and event.x 350 give nLeft 450.
            val nLeft = event.x - downx + temporaryLlx
            val nTop = event.y - temporaryLl.height / 2

            // Horizontally the view is clamped between 0 and gridRight minus its own width.
            if (nLeft <= 0) {
                temporaryLl.x = 0f
            } else if (nLeft + temporaryLl.width >= gridRight) {
                temporaryLl.x = gridRight - temporaryLl.width
            } else {
                temporaryLl.x = nLeft
            }
            // Vertically it is centred on the finger. Its top is kept at least twice its own
            // height above gridBottom.
            if (nTop <= 0) {
                temporaryLl.y = 0f
            } else if (nTop + temporaryLl.height * 2 >= gridBottom) {
                temporaryLl.y = gridBottom - temporaryLl.height * 2
            } else {
                temporaryLl.y = event.y - temporaryLl.height / 2
            }

            // For example, a floating x of 0 with recyclerView1 at x 0 and width 200 probes the
            // left list at x 100.
            val x = temporaryLl.x + (recyclerView1.x + recyclerView1.width)/2

            val viewUnder: View? =recyclerView1.findChildViewUnder(x, event.y)

            if (viewUnder!=null){
                val holder=recyclerView1.getChildViewHolder(viewUnder)

                // Layout position 0 is never a drop target. Other positions map to desAdapter.data
                // at index position minus one.
                if (holder.layoutPosition!=0){

                    // The cover flag moves only when the finger reaches a different row, which
                    // avoids a full refresh on every move.
                    if (oldCoverId!=holder.layoutPosition){
                        if (oldCoverId!=-1){
                            (desAdapter.data[oldCoverId-1] as Step2Bean).isCover=false
                        }

                        oldCoverId=holder.layoutPosition
                        (desAdapter.data[oldCoverId-1] as Step2Bean).isCover=true
                        desAdapter.notifyDataSetChanged()
                    }

                }
            }else{
                Log.e("aaa","viewUnder = null")
                // When the finger leaves the left list, any covered row is cleared, so a later
                // release reports nothing.
                if (oldCoverId!=-1){
                    (desAdapter.data[oldCoverId-1] as Step2Bean).isCover=false
                    oldCoverId=-1
                    desAdapter.notifyDataSetChanged()
                }

                val viewUnder2=recyclerView2.findChildViewUnder(
                    event.x-recyclerView2.x, event.y)

                if (viewUnder2 != null) {
                    val adapterPosition: Int = recyclerView2.getChildViewHolder(viewUnder2).adapterPosition
                    // This runs on every move event while the finger is over a right-list row. The
                    // source follows the dragged row to where the last swap placed it.
                    planAdapter.onSwap(dragedPos+1, adapterPosition)
                    // After the swap, the dragged row sits at adapterPosition, so the next move
                    // swaps from there.
                    dragedPos = adapterPosition - 1
                }
            }


        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            Log.e("aaaa","ACTION_UP====>"+oldCoverId )
            isIntercept = false
            temporaryLl.visibility = View.GONE
            // A drop counts only if a left-list row is covered at release; a plain reorder ends
            // without calling the listener.
            if (oldCoverId!=-1){
                (desAdapter.data[oldCoverId-1] as Step2Bean).isCover=false
                if (mChangeListener != null) {
                    // Passes the dragged row's data index and the covered left row's data index.
                    mChangeListener!!.onDragSuccess(dragedPos,oldCoverId-1)
                }
                desAdapter.notifyDataSetChanged()
                oldCoverId=-1
                dragedPos=-1
            }
        }

        // The return value comes from LinearLayout's default handling.
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            isIntercept = false
            temporaryLl.visibility = View.GONE
            Log.e("aaa", "onInterceptTouchEvent")
        }
        // Returning true makes the children receive CANCEL, and the rest of the gesture goes to
        // onTouchEvent.
        if (isIntercept) return true

        return super.onInterceptTouchEvent(event)
    }

    private inner class BoardViewGestureDetector : GestureDetector.SimpleOnGestureListener() {

        override fun onLongPress(e: MotionEvent) {
            Log.e("aaa", "onLongPress: " + e.action)
            // A long press is ignored while the left list is scrolling.
            if (recyclerView1.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            // The detector reports the long press with the original down event, so any other
            // action is rejected.
            if (e.action != MotionEvent.ACTION_DOWN) {//长按确认
                return
            }

            val viewUnder: View? = recyclerView2.findChildViewUnder(
                e.x-recyclerView2.x, e.y
            )

            downx = e.x

            if (viewUnder != null) {
                isIntercept = true
                val holder: RecyclerView.ViewHolder = recyclerView2.getChildViewHolder(viewUnder)
                val holderPosition=holder.layoutPosition
                val location = IntArray(2)
                viewUnder.getLocationOnScreen(location)
                val params = temporaryLl.layoutParams
                // The row's left is relative to the right list. Adding the left list's width
                // places the copy in this layout's coordinates, 12dp above the row and 54dp tall.
                temporaryLl.x = (viewUnder.left+ recyclerView1.width).toFloat()

                temporaryLl.y = (viewUnder.top - UiUtils.dip2Px(12)).toFloat()

                params.height = UiUtils.dip2Px(54)
                params.width = viewUnder.width
                temporaryLl.visibility = View.VISIBLE

                // Stored as the base for the movement that follows; see nLeft in onTouchEvent.
                temporaryLlx = temporaryLl.x

                dragedPos=holderPosition-1

            }
        }

    }

    /**
     * Receives the result of a completed drop: the dragged row's data index first, then the target
     * left row's data index.
     */
    interface ChangeListener {
        fun onDragSuccess(pos: Int,planPos: Int)
    }
}
