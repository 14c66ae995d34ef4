/*
 * Lets the user long-press a row in the left list of destinations and drag a floating tile onto a
 * row of the right list of plans, then reports the pair through ChangeListener. Every event first
 * passes through onInterceptTouchEvent, which feeds the gesture detector. A long press in
 * BoardViewGestureDetector fills and shows temporaryLl and sets isIntercept, so the rest of the
 * gesture is taken from the lists and handled by onTouchEvent. There the tile follows the finger
 * and the plan under it gets isCover. On release or cancel the tile is hidden, and onDragSuccess
 * fires if a plan was covered.
 */
package com.jalrorel.app.ui.journey.ed.step1

import android.content.Context
import android.os.Handler
import android.os.Vibrator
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

import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.util.UiUtils

import java.lang.reflect.Field

class DragRecyclerView : LinearLayout {
    private var mChangeListener: ChangeListener? = null

    /**
     * When true, onInterceptTouchEvent returns true, so this view takes the rest of the gesture
     * from the lists; a long press sets it, and down, up and cancel clear it.
     */
    private var isIntercept = false

    lateinit var mGestureDetector: GestureDetectorCompat     // 手势事件监听

    /**
     * 拖动元素的原始位置
     */
    var dragedPos: Int = -1

    /**
     * 根布局
     */
    lateinit var rootView: DragRecyclerView

    /**
     * 临时布局
     */
    lateinit var temporaryLl: LinearLayout
    lateinit var temporaryTv: TextView
    lateinit var temporaryIv: ImageView

    lateinit var recyclerView1: RecyclerView
    lateinit var recyclerView2: RecyclerView
    lateinit var calendarIv: ImageView

    lateinit var desAdapter: EdJourneyDesAdapter
    lateinit var planAdapter: EdJourneyPlanAdapter

    /**
     * List position in the right list of the plan now under the tile, or -1 when none; its data
     * index is oldCoverId - 1.
     */
    private var oldCoverId = -1

    /**
     * X of the long-press down event; during a move the tile shifts by how far the finger has
     * travelled from here.
     */
    private var downx: Float = 0f
    private var downy: Float = 0f
    /**
     * Tile x where the long press placed it, the base for the horizontal offset during a move.
     */
    private var temporaryLlx = 0f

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

        // With attachToRoot true, inflate returns the root passed in, so rootView is this view
        // itself and the cast holds.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_drag_recycler_view, this, true) as DragRecyclerView

        temporaryLl = rootView.findViewById<LinearLayout>(R.id.temporary_ll)
        temporaryTv = rootView.findViewById<TextView>(R.id.temporary_tv)
        temporaryIv = rootView.findViewById<ImageView>(R.id.temporary_iv)

        recyclerView1 = rootView.findViewById<RecyclerView>(R.id.recycler_view_ed_journey_destination)
        recyclerView2 = rootView.findViewById<RecyclerView>(R.id.recycler_view_ed_journey_plan)
        calendarIv = rootView.findViewById<ImageView>(R.id.calendar_iv)

        // 对RecyclerView滑动的监听，滑动时禁用长按
        recyclerView1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Long press is enabled only while the left list is idle, so scrolling that list
            // cannot start a tile drag.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (mGestureDetector == null) {
                    return
                }
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE ->
                    mGestureDetector.setIsLongpressEnabled(true)
                    else -> {
                        mGestureDetector.setIsLongpressEnabled(false)
                    }
                }
            }
        })
    }

    /**
     * Gives both lists a vertical LinearLayoutManager and their adapters; the drag code reads
     * desAdapter.data and planAdapter.data, which are only reachable once this has run.
     */
    fun setAdapter(desAdapter: EdJourneyDesAdapter, planAdapter: EdJourneyPlanAdapter) {
        this.desAdapter = desAdapter
        this.planAdapter = planAdapter
        recyclerView1.layoutManager = LinearLayoutManager(context)
        recyclerView2.layoutManager = LinearLayoutManager(context)

        recyclerView1.adapter = desAdapter
        recyclerView2.adapter = planAdapter

    }

    //拖拽监听
    fun setChangekListener(mChangeListener: ChangeListener) {
        this.mChangeListener = mChangeListener
    }

    /**
     * Receives the dragged destination's data index and the covered plan's data index, both
     * already one less than their list positions.
     */
    interface ChangeListener {
        fun onDragSuccess(pos: Int, planPos: Int)
    }

    fun getLeftRecyclerView(): RecyclerView{
        return recyclerView1
    }
    fun getRightRecyclerView(): RecyclerView{
        return recyclerView2
    }
    fun getCalendarIv_2(): View{
        return calendarIv
    }

    /**
     * Also feeds the gesture detector. Down clears interception, move drags the tile and updates
     * the covered plan, and up or cancel ends the drag; the result is always the superclass's.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(event)
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //按下
            isIntercept = false
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            val to = rootView.width.toFloat() //最右侧位置
            val tb = rootView.height.toFloat() //最下侧位置
            // 控制移动范围
            val lx = event.x - downx + temporaryLlx
            // X keeps the finger-to-tile offset from the long press, while y centres the tile
            // vertically on the finger.
            val ty = event.y - temporaryLl.height / 2

            // Clamps x so the tile never passes the left edge or the right edge of this view (its
            // width).
            if (lx <= 0) {
                temporaryLl.x = 0f
            } else {
                // Example: view width 1080, tile width 500, lx 700 gives 1200 ≥ 1080, so x becomes
                // 580 and the tile's right edge meets the view's edge.
                if (lx + temporaryLl.width >= to) {
                    temporaryLl.x = to - temporaryLl.width
                } else {
                    temporaryLl.x = lx
                }
            }
            if (ty <= 0) {
                temporaryLl.y = 0f
            } else {
                // The lowest allowed y is two tile heights above the bottom; e.g. view height 1600
                // and tile height 150 cap y at 1300.
                if (ty + temporaryLl.height * 2 >= tb) { // 留出一个Item的位置
                    temporaryLl.y = tb - temporaryLl.height * 2
                } else {
                    temporaryLl.y = event.y - temporaryLl.height / 2
                }
            }
            // Turns the finger's x into the right list's coordinates by subtracting the left
            // list's width, so the right list is taken to start where the left ends, at the same
            // top.
            val viewUnder = recyclerView2.findChildViewUnder(
                event.x-recyclerView1.width,
                event.y
            )
            viewUnder?.let {
                var holder: RecyclerView.ViewHolder = recyclerView2.getChildViewHolder(it)
                // 需要排除第一个Item
                if (holder.layoutPosition != 0) {
                    // Acts only when the finger enters a different plan row: it clears the old
                    // row's flag, sets the new one and rebinds the whole list. Example:
                    // layoutPosition 3 flags planAdapter.data[2].
                    if (oldCoverId != holder.layoutPosition) { //移动到新的item设置状态，移动出去恢复原来的
                        if (oldCoverId != -1) {
                            (planAdapter.data[oldCoverId-1] as JourneyPlanBean).isCover = false
                        }
                        oldCoverId = holder.layoutPosition
                            (planAdapter.data[oldCoverId-1] as JourneyPlanBean).isCover = true
                        planAdapter.notifyDataSetChanged()
                    }
                }
            }?: run {
                Log.e("aaa", "viewUnder = null")
                // The finger is over no plan row, so any highlight is cleared and oldCoverId
                // reset; a release after this reports nothing.
                if (oldCoverId != -1) {
                    (planAdapter.data[oldCoverId-1] as JourneyPlanBean).isCover = false
                    oldCoverId = -1
                    planAdapter.notifyDataSetChanged()
                }
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) { // 左侧界面UP执行拖动成功的处理
            Log.e("aaaa", "ACTION_UP====>" + oldCoverId)
            isIntercept = false
            temporaryLl.visibility = View.GONE
            // A drop counts only if a plan is covered at release; otherwise the tile is only
            // hidden.
            if (oldCoverId != -1) {
                (planAdapter.data[oldCoverId-1] as JourneyPlanBean).isCover = false
                if (mChangeListener != null && mChangeListener != null)
                    // oldCoverId is a list position, so subtracting one gives the plan's data
                    // index, the same mapping used for dragedPos.
                    mChangeListener!!.onDragSuccess(dragedPos, oldCoverId - 1) //必须-1
                planAdapter.notifyDataSetChanged()
                oldCoverId = -1
                dragedPos = -1
            }
        }
        return super.onTouchEvent(event)
    }

    // 第二层拦截
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Runs before the children see the event, so the detector can spot a long press even when
        // a list row consumes the touch.
        mGestureDetector.onTouchEvent(event)
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            isIntercept = false
            temporaryLl.visibility = View.GONE
            Log.e("aaa", "onInterceptTouchEvent")
        }
        // Until a long press sets isIntercept, events reach the children as usual; after that this
        // view claims the stream, and onTouchEvent receives the moves.
        return if (!isIntercept) {
            super.onInterceptTouchEvent(event)
        }
        else
            true
    }

    /**
     * 手势监听类，用于通知发生了长按事件
     */
    private inner class BoardViewGestureDetector : GestureDetector.SimpleOnGestureListener() {
        /**
         * Places and fills the floating tile over the pressed left-list row and starts
         * interception. Nothing happens while the left list scrolls, on row 0, or where there is
         * no row.
         */
        override fun onLongPress(e: MotionEvent) {
            Log.e("aaa", "onLongPress: " + e.action)
            if (recyclerView1.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
            if (e.action != MotionEvent.ACTION_DOWN) return //不是按下事件
            val view = recyclerView1.findChildViewUnder(e.getX(), e.getY())
            downx = e.getX()

            if (view != null && recyclerView1.getChildViewHolder(view).layoutPosition > 0) {
                isIntercept = true
                val holder: RecyclerView.ViewHolder = recyclerView1.getChildViewHolder(view)
                val curpos = holder.layoutPosition
                val location = intArrayOf(0, 0)
                view.getLocationOnScreen(location)
                val layoutParams = temporaryLl.layoutParams
                // The tile is offset 12dp right and 12dp up from the row's left and top, and sized
                // to the row's width and 66dp tall.
                temporaryLl.x = view.left.toFloat() + UiUtils.dip2Px(12)
                temporaryLl.y = (view.top - UiUtils.dip2Px(12)).toFloat()

                layoutParams.height = UiUtils.dip2Px(66)
                layoutParams.width = view.width
                temporaryLl.visibility = View.VISIBLE

                temporaryLlx = temporaryLl.x

                val isPressed = holder is BaseViewHolder

                desAdapter.data[curpos-1].apply {
                    temporaryTv.text = this.name
                    // Row 0 of the left list has no data entry, so row curpos maps to data index
                    // curpos - 1; e.g. row 4 drags desAdapter.data[3].
                    dragedPos = curpos - 1 // 第一个是固定空
                    // The icon follows the entry's types string compared with DestinationType
                    // names; OTHERS and any unmatched value both get the scenic icon.
                    temporaryIv.setImageResource(
                        when{
                            this.types == DestinationType.AREA.name->
                                R.mipmap.city_icon
                            this.types == DestinationType.HOTEL.name ->
                                R.mipmap.hotel_icon
                            this.types == DestinationType.FOOD.name ->
                                R.mipmap.food_icon
                            this.types == DestinationType.OTHERS.name ->
                                R.mipmap.scenic_icon
                            else ->R.mipmap.scenic_icon
                        }
                    )
                }

                val vibrator = context
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // A 70 ms vibration signals that the drag has started.
                vibrator.vibrate(70)
            }
        }

    }

    /**
     * 通过反射移除手势监听内部Handler消息队列中的长按消息
     */
    fun removeLongPressMessage() {
        try {
            // Walks private fields by reflection, starting from GestureDetectorCompat's mImpl. For
            // the class named GestureDetectorCompatImplJellybeanMr2 it goes through its mDetector
            // to that detector's mHandler; otherwise it uses mImpl's own mHandler. Messages with
            // what 2 are then removed from that Handler.
            val mGestureDetectorClass: Class<*> = mGestureDetector.javaClass
            val mImpl: Field = mGestureDetectorClass.getDeclaredField("mImpl") //这里拿到对应的field对象
            mImpl.setAccessible(true)
            val fieldObj: Any = mImpl.get(mGestureDetector) //然后去取field对象里的值，这里返回的是一个Object，最后强转下

            if (fieldObj.javaClass.simpleName.equals("GestureDetectorCompatImplJellybeanMr2")) {
                val mClass = fieldObj.javaClass
                val mDetector: Field = mClass.getDeclaredField("mDetector")
                mDetector.setAccessible(true)
                val mDetectorObj: Any = mDetector.get(fieldObj)
                val postHandler = mDetectorObj.javaClass.getDeclaredField("mHandler")
                postHandler.setAccessible(true)
                val postHandlerObj: Any = postHandler.get(mDetectorObj)
                (postHandlerObj as Handler).removeMessages(/* what = */2)
            } else {
                val clazz = fieldObj.javaClass
                val mHandler = clazz.getDeclaredField("mHandler")
                mHandler.setAccessible(true)
                val handler: Any = mHandler.get(fieldObj)
                (handler as Handler).removeMessages(/* what = */2)
            }
        } catch (e: Exception) {
            // A failed lookup, such as a missing field, is only printed and logged, so it does not
            // reach the caller.
            e.printStackTrace()
            Log.e("aaa", "removeLongPressMessage: ")
        }

    }
}
