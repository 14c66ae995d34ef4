/*
 * Hosts a day list on the left, a list of items for the day on the right and a collapsible city
 * list, and lets the user long-press an item in the right list and drag a bitmap copy of it (the
 * mirror view). onInterceptTouchEvent passes events to the gesture detector only while the finger
 * is on a right-list item. onLongPress then selects the holder, builds the mirror and records the
 * finger offset. While a holder is selected, the touches go to onTouchEvent, which moves the
 * mirror, swaps right-list items, marks the day under the mirror as covered and scrolls near the
 * edges. On up or cancel, recoverSelected reports either a drop onto a day or a reorder through
 * ChangeListener; setAdapter must run before any touch because the adapters are lateinit.
 */
package com.jalrorel.app.ui.journey.ed.step2.widget

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Vibrator
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.utils.LogUtils

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lihang.ShadowLayout
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.EdJourneyStep2CityListAdapter
import com.jalrorel.app.ui.journey.ed.step2.EdJourneyStep2DayAdapter
import com.jalrorel.app.ui.journey.ed.step2.EdJourneyStep2DayInfoAdapter
import com.jalrorel.app.ui.journey.ed.step2.bean.DragCityInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2Bean
import com.jalrorel.app.util.SpanUtils
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.widget.SlideRecyclerView
import com.jalrorel.app.widget.SwipeMenuLayout

import kotlin.math.abs

/**
 * @description: 拖动recycleView
 */
class DragRecyclerViewStep2 : FrameLayout {
    /**
     * With dragging off, long press is disabled and interception falls back to the default.
     * Otherwise the detector is fed only when the touch lands on a right-list child, so a long
     * press can start only there.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canDrag) {
            mGestureDetector.setIsLongpressEnabled(false)
            return super.onInterceptTouchEvent(ev)
        }
        if (landupInnerRecyclerView(ev)) {
            mGestureDetector.setIsLongpressEnabled(true)
            mGestureDetector.onTouchEvent(ev)
        } else {
            mGestureDetector.setIsLongpressEnabled(false)
        }
        val action = ev.action
        when (action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> recoverSelected()
        }
        // Once a holder is selected this returns true, which takes the rest of the gesture away
        // from the child RecyclerViews and routes it to onTouchEvent.
        return mSelected != null || super.onInterceptTouchEvent(ev)
    }

    /**
     * Each constructor calls initView, so the view fields are bound straight after construction;
     * the adapters stay unset until setAdapter.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet, defStyleAttr
    ) {
        initView(context)
    }

    /**
     * select builds the mirror only for ACTION_BIND; any other value just records the holder.
     */
    companion object {
        const val ACTION_BIND = 0x00
        const val ACTION_UPDATE = 0x01
    }

    private val TAG = DragRecyclerViewStep2::class.java.simpleName

    //region vars
    lateinit var dayRecyclerView: SlideRecyclerView //天数
    lateinit var dayInfoRecyclerView: SlideRecyclerView //天数任务
    lateinit var mMirrorView: LinearLayout
    /**
     * Non-null exactly while a drag is in progress; recoverSelected clears it.
     */
    internal var mSelected: RecyclerView.ViewHolder? = null
    /**
     * Baseline for throttling swaps. It is set to the down event at long press; a null value stops
     * onTouchEvent from running any move-triggered swap until the next long press.
     */
    private var mLastMoveEvent: MotionEvent? = null
    private var mOriginIndex: Int = 0//开始拖拽item的位置
    private var mTargetIndex: Int = 0//最终拖拽的位置
    /**
     * Finger offset inside the picked item, subtracted from move coordinates so the mirror keeps
     * the same grip point under the finger.
     */
    private var mInitialTouchX: Float = 0F
    private var mInitialTouchY: Float = 0F
    /**
     * Copy of the latest move event, read later by selectScroll and the autoscroll runnable.
     */
    internal var mCurrentTouchEvent: MotionEvent? = null
    /**
     * Unscaled slop, used as the movement threshold before another swap check.
     */
    private var mTouchSlop: Int = 0
    /**
     * Five times this value is the autoscroll step; for example, a scaled slop of 8 px scrolls 40
     * px per step.
     */
    private var mScaledTouchSlop: Int = 0
    private var mChangeListener: ChangeListener? = null
    private var mLongPressEvent: MotionEvent? = null
    lateinit var dayAdapter: EdJourneyStep2DayAdapter
    lateinit var dayInfoAdapter: EdJourneyStep2DayInfoAdapter
    lateinit var cityListAdapter: EdJourneyStep2CityListAdapter
    lateinit var rightRl: RelativeLayout
    lateinit var cityListLl: LinearLayout  //城市容器
    lateinit var closeCityListLl: LinearLayout  //收起城市列表
    lateinit var cityListRecyclerView: SlideRecyclerView //城市列表
    lateinit var rightEmptyLl: LinearLayout //右侧空数据
    lateinit var rootView: DragRecyclerViewStep2
    lateinit var dayHeadTv: TextView
    lateinit var cityHeadTv: TextView
    lateinit var headLl: RelativeLayout
    lateinit var cityListHeadLl: LinearLayout

    /**
     * Cleared while the city list is open, so no drag can start over it.
     */
    var canDrag = true
    lateinit var mGestureDetector: GestureDetectorCompat
    private var mInsertPosition = -1
    /**
     * Layout position of the item at pickup, compared with the item's position at the drop to
     * decide whether a reorder happened; reset to -1 afterwards.
     */
    private var rightSelectPos = -1
    //endregion
    // 拖拽到边缘时持续滚动右侧列表
    internal val mInnerRecyclerViewRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mSelected != null && scrollInnerRecyclerViewIfNecessary()) {
                updateAdapterIfNecessary(mCurrentTouchEvent!!)
                dayInfoRecyclerView.removeCallbacks(this)
                ViewCompat.postOnAnimation(dayInfoRecyclerView, this)
            }
        }
    }

    /**
     * inflate with attachToRoot true returns the parent, so rootView is this view itself.
     */
    private fun initView(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_drag_recycler_view_step2, this, true)
        rootView = view as DragRecyclerViewStep2
        dayRecyclerView = rootView.findViewById(R.id.recycler_view_ed_journey_step2_day)
        dayRecyclerView.isInnerSlide = true
        dayRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        dayInfoRecyclerView =
            rootView.findViewById(R.id.recycler_view_ed_journey_step2_day_info)
        dayInfoRecyclerView.isInnerSlide = true
        dayInfoRecyclerView.isInnerSlideSize = 2
        dayInfoRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        mMirrorView = rootView.findViewById(R.id.temporary_ll)
        rightRl = rootView.findViewById(R.id.right_rl)
        cityListLl = rootView.findViewById(R.id.city_list_ll)
        closeCityListLl = rootView.findViewById(R.id.close_city_list_ll)
        rightEmptyLl = rootView.findViewById(R.id.right_empty_ll)
        cityListRecyclerView = rootView.findViewById(R.id.city_list_recycler_view)
        cityListRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        cityListRecyclerView.isInnerSlide = true
        cityListHeadLl = rootView.findViewById(R.id.city_list_head_ll)

        // The detector exists before any listener or touch can use it.
        initGestureDetector()
        mTouchSlop = ViewConfiguration.getTouchSlop()
        val configuration = ViewConfiguration.get(context)
        mScaledTouchSlop = configuration.scaledTouchSlop
        dayHeadTv = rootView.findViewById(R.id.day_tv)
        headLl = rootView.findViewById(R.id.head_ll)
        cityHeadTv = rootView.findViewById(R.id.city_head_tv)

        initListener()
    }

    /**
     * The close button collapses the list and may show the header; tapping the header hides it and
     * opens the list.
     */
    private fun initListener() {
        closeCityListLl.setOnClickListener {
            closeCityList(true)
        }
        cityListHeadLl.setOnClickListener {
            cityListHeadLl.visibility = View.GONE
            openCityList()
        }
    }

    private fun initGestureDetector() {
        mGestureDetector =
            GestureDetectorCompat(context, BoardViewGestureDetector())
    }

    /**
     * Must be called before the first touch, since the touch code reads these lateinit adapters.
     */
    fun setAdapter(
        dayAdapter: EdJourneyStep2DayAdapter,
        dayInfoAdapter: EdJourneyStep2DayInfoAdapter,
        cityListAdapter: EdJourneyStep2CityListAdapter
    ) {
        this.dayAdapter = dayAdapter
        this.dayInfoAdapter = dayInfoAdapter
        this.cityListAdapter = cityListAdapter
        dayRecyclerView.layoutManager = LinearLayoutManager(context)
        dayInfoRecyclerView.layoutManager = LinearLayoutManager(context)
        cityListRecyclerView.layoutManager = LinearLayoutManager(context)
        // The empty-view layout is attached to the right list before that list gets its adapter.
        dayInfoAdapter.setEmptyView(R.layout.layout_step3_right_list_empty, dayInfoRecyclerView)
        dayRecyclerView.adapter = dayAdapter
        dayInfoRecyclerView.adapter = dayInfoAdapter
        cityListRecyclerView.adapter = cityListAdapter
        // Any change in scroll state turns long press off, so a scroll or fling does not start a
        // drag. The next intercepted touch on an item turns it back on.
        dayInfoRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mGestureDetector.setIsLongpressEnabled(false)
            }
        })
    }

    /**
     * On a move during a drag, the mirror follows the finger minus the grip offset and is clamped
     * horizontally to the range 0 to root width minus mirror width. For example, a root of 1080
     * and a mirror of 400 clamp a translation of 900 to 680. There is no vertical clamp.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (landupInnerRecyclerView(event)) {
            mGestureDetector.setIsLongpressEnabled(true)
        } else {
            mGestureDetector.setIsLongpressEnabled(false)
        }
        mGestureDetector.onTouchEvent(event)
        val action = event.action
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                if (mSelected != null) {
                    mCurrentTouchEvent = MotionEvent.obtain(event)
                    mMirrorView.translationX = event.x - mInitialTouchX
                    mMirrorView.translationY = event.y - mInitialTouchY
                    if (mMirrorView.translationX <= 0) {
                        mMirrorView.translationX = 0f
                    }
                    if ((mMirrorView.translationX + mMirrorView.width) >= rootView.width) {
                        mMirrorView.translationX =
                            (rootView.width - mMirrorView.width).toFloat()
                    }

                    // A swap check runs only after the finger has travelled more than mTouchSlop
                    // on y, or else on x, since the last check. With a slop of 8, a move from y
                    // 300 to 305 is ignored, while a move to 310 triggers the check and becomes
                    // the new baseline.
                    if (mLastMoveEvent != null) {
                        if (abs(mLastMoveEvent!!.y - event.y) > mTouchSlop) {
                            mLastMoveEvent = MotionEvent.obtain(event)
                            updateAdapterIfNecessary(event)
                        } else if (abs(mLastMoveEvent!!.x - event.x) > mTouchSlop) {
                            mLastMoveEvent = MotionEvent.obtain(event)
                            updateAdapterIfNecessary(event)
                        }
                    }
                    selectScroll() //拖拽越界滑动
                }
            }

            MotionEvent.ACTION_CANCEL -> recoverSelected()
            MotionEvent.ACTION_UP -> recoverSelected()
        }
        return mSelected != null || super.onTouchEvent(event)
    }

    /**
     * 判断是否按住了右侧childView
     */
    private fun landupInnerRecyclerView(event: MotionEvent): Boolean {
        val view = findRecyclerViewItem(event)
        if (view != null) {
            return isTouchPointInView(view, event.rawX, event.rawY)
        }
        return false
    }

    //拖拽换位
    internal fun updateAdapterIfNecessary(event: MotionEvent) {
        if (mSelected == null) {
            return
        }
        val recyclerView = findRecyclerView(event)
        if (recyclerView === dayInfoRecyclerView) {
            val view = findRecyclerViewItem(event) ?: return
            val itemUnder = dayInfoRecyclerView.getChildViewHolder(view)

            if (itemUnder !== mSelected) {
                if (!dayInfoRecyclerView.isAnimating && mCanMove) {
                    val position = itemUnder!!.adapterPosition
                    if ((dayInfoAdapter.data[position] as MultiItemEntity).itemType == 1) {
                        val oldPosition = mSelected!!.adapterPosition
                        // A position of -1 means the holder has no adapter position yet, so no
                        // swap is attempted.
                        if (oldPosition == -1) {
                            return
                        }
                        dayInfoAdapter.onSwap(oldPosition, position)
                    }
                }
            }
        }

        //右侧拖动到左侧日期更改
        val item: View? = dayRecyclerView.findChildViewUnder(
            mMirrorView.x + (dayRecyclerView.x + dayRecyclerView.width / 2),
            event.y
        )
        if (item != null) {
            val itemUnder = dayRecyclerView.getChildViewHolder(item)
            val position = itemUnder.layoutPosition
            // Positions at or beyond the size of the data list return early and leave the cover
            // flags untouched.
            if (position >= dayAdapter.data.size) {
                return
            }
            val select = (dayAdapter.data[position] as Step2Bean).isSelect
            // Hovering over the day that is already selected clears all covers; any other day
            // becomes the only covered one, and recoverSelected reads that as a drop target.
            if (select) {
                dayAdapter.data.filter { it.isCover }.forEach {
                    it.isCover = false
                }
            } else {
                dayAdapter.data.forEachIndexed { index, step2Bean ->
                    step2Bean.isCover = index == position
                }
            }
            dayAdapter.notifyDataSetChanged()
        } else {
            dayAdapter.data.filter { it.isCover }.forEach {
                it.isCover = false
            }
            dayAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Ignores a null holder or the holder already selected. On ACTION_BIND it builds the mirror,
     * vibrates for 70 ms and stores the pickup position.
     */
    private fun select(selected: RecyclerView.ViewHolder?, actionState: Int) {
        if (selected == null || selected === mSelected) {
            return
        }
        LogUtils.e(TAG, "---select--")
        mSelected = selected
        if (actionState == ACTION_BIND) {
            onBindSelected(mSelected!!.itemView)
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(70)
            //记录第一个被拖拽的child
            rightSelectPos = mSelected!!.layoutPosition
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun onBindSelected(selectedView: View?) {
        val shadow = selectedView?.findViewById<ShadowLayout>(R.id.item_ll)
        mSelected?.itemView?.findViewById<ShadowLayout>(R.id.item_ll)
            ?.setmShadowColor(Color.parseColor("#26000000"))
        val mSelectedLeft = rightRl.left + dayInfoRecyclerView.left + selectedView!!.left +
                shadow!!.left
        val mSelectedTop = rightRl.top + dayInfoRecyclerView.top + selectedView.top + shadow.top
        val lp = mMirrorView.layoutParams
        lp.width = shadow.width
        lp.height = shadow.height
        mMirrorView.layoutParams = lp
        mMirrorView.translationX = mSelectedLeft.toFloat()
        mMirrorView.translationY = mSelectedTop.toFloat()
        //drawable
        val bmp: Bitmap = Bitmap.createBitmap(
            shadow.width,
            shadow.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        shadow.draw(canvas)
        mMirrorView.background = BitmapDrawable(shadow.resources, bmp)
        mMirrorView.visibility = View.VISIBLE
        //禁止显示
        mSelected?.itemView?.findViewById<ShadowLayout>(R.id.item_ll)?.alpha = 0F
    }

    /**
     * 判断手指位置，控制拖动接近recyclerview上边缘或下边缘时，控制dayInfoRecyclerView滚动
     */
    private fun selectScroll() {
        val recycleView = findRecyclerView(mCurrentTouchEvent!!) ?: return
        val recycleViewTop = recycleView.top
        val recycleViewBottom = recycleView.bottom
        val horizontalDecorDistance =
            abs((recycleViewTop - mCurrentTouchEvent!!.y).toInt()).toFloat()
        val sHorizontalDecorDistance =
            abs((recycleViewBottom - mCurrentTouchEvent!!.y).toInt()).toFloat()
        val verticalDecorDistance = mCurrentTouchEvent!!.x
        val sVerticalDecorDistance = (windowWidth - mCurrentTouchEvent!!.x).toFloat()
        if (horizontalDecorDistance < verticalDecorDistance
            && horizontalDecorDistance < sVerticalDecorDistance
            || sHorizontalDecorDistance < verticalDecorDistance
            && sHorizontalDecorDistance < sVerticalDecorDistance
        ) {
            dayInfoRecyclerView.removeCallbacks(mInnerRecyclerViewRunnable)
            mInnerRecyclerViewRunnable.run()
        }
    }

    /**
     * The direction points toward the nearer edge, with -1 meaning up. The method scrolls up only
     * when the finger is above the list's top, and down when the finger is within 50 px of the
     * bottom or below it. For example, with a top of 100, a bottom of 1600 and y at 1570, the
     * direction is 1, and since 1550 < 1570 it scrolls down. A true result makes the runnable
     * repost.
     */
    internal fun scrollInnerRecyclerViewIfNecessary(): Boolean {
        val direction =
            if (dayInfoRecyclerView.bottom - mCurrentTouchEvent!!.y > mCurrentTouchEvent!!.y - dayInfoRecyclerView.top) -1 else 1
        if (dayInfoRecyclerView.canScrollVertically(direction).not()) {
            return false
        }
        if (dayInfoRecyclerView.top > mCurrentTouchEvent!!.y) {
            dayInfoRecyclerView.smoothScrollBy(0, -mScaledTouchSlop * 5)
            return true
        } else if (dayInfoRecyclerView.bottom - 50 < mCurrentTouchEvent!!.y) {
            dayInfoRecyclerView.smoothScrollBy(0, mScaledTouchSlop * 5)
            return true
        }
        return false
    }

    /**
     * Checked before any swap; recoverSelected resets it to true.
     */
    private var mCanMove = true

    /**
     * Stops autoscroll and clears the throttle baseline. finalPos and finalTop are the offsets
     * from the mirror to the item's current slot; for example, an item at 300 in a list whose
     * parent top is 120 gives 420, and a mirror at 700 gives -280. Exactly one covered day means a
     * drop onto that day: the mirror hides at once and onDragSuccess is called. Otherwise the
     * mirror animates back over 100 ms.
     */
    private fun recoverSelected() {
        //清除
        mLastMoveEvent = null
        mCanMove = true
        dayInfoRecyclerView.removeCallbacks(mInnerRecyclerViewRunnable)
        if (mSelected != null) {
            val finalPos: Float = (rightRl.left + dayInfoRecyclerView.left +
                    mSelected!!.itemView.left + scrollX).toFloat() - (mMirrorView.left + mMirrorView.translationX)
            val finalTop: Float =
                (rightRl.top + mSelected!!.itemView.top + dayInfoRecyclerView.top).toFloat() - mMirrorView.translationY

            //判断是否拖拽成功
            val data = dayAdapter.data.filter { it.isCover }
            if (data.size == 1) {
                mMirrorView.translationX = 0F
                mMirrorView.translationY = 0F
                mMirrorView.visibility = View.GONE
                mTargetIndex = mSelected!!.adapterPosition
                mChangeListener?.onDragSuccess(dayAdapter.data.indexOf(data[0]), mTargetIndex)
                mSelected = null
            } else {
                //清除
                mMirrorView.animate().cancel()
                // Cancelling first keeps an earlier return animation from stacking with this one.
                mMirrorView.animate().setDuration(100L).rotation(0F).translationXBy(finalPos)
                    .translationYBy(finalTop).setInterpolator(
                        AccelerateDecelerateInterpolator()
                    ).setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Does nothing if the drag state was already cleared before the
                            // animation finished.
                            mSelected ?: return
                            mTargetIndex = mSelected!!.adapterPosition
                            val viewHolder =
                                dayInfoRecyclerView.findViewHolderForAdapterPosition(
                                    mTargetIndex
                                )
                            viewHolder?.apply {
                                itemView.alpha = 1F
                                itemView.visibility = View.VISIBLE
                            }
                            mMirrorView.visibility = View.GONE
                            mSelected!!.itemView.findViewById<ShadowLayout>(R.id.item_ll)
                                .alpha = 1F
                            // Reports a reorder only when the item's adapter position differs from
                            // its pickup position.
                            if (mSelected == null || mSelected?.adapterPosition != rightSelectPos) {
                                mChangeListener?.onRightDragSuccess(
                                    mSelected?.adapterPosition!!
                                )
                            }
                            rightSelectPos = -1
                            mSelected = null
                            // A full refresh redraws the rows after the swaps and the alpha
                            // restore.
                            dayInfoAdapter.notifyDataSetChanged()
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    }).start()

            }
            // Covers are cleared in both branches; the success branch has already read the covered
            // index by this point.
            val collection = dayAdapter.data.filter { it.isCover }

            collection.forEach {
                it.isCover = false
            }
            dayAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 用于判断在事件过程中是哪个RecyclerView
     */
    private fun findRecyclerView(event: MotionEvent): RecyclerView? {
        val rightItemUnder = dayInfoRecyclerView.findChildViewUnder(
            event.x - dayRecyclerView.width,
            event.y - getRightRecyclerViewTop()
        )
        val leftItemUnder = dayRecyclerView.findChildViewUnder(event.x, event.y)
        if (rightItemUnder != null) {
            return dayInfoRecyclerView
        }
        if (leftItemUnder != null) {
            return dayRecyclerView
        }
        return null
    }

    /**
     * 获取右侧childView
     */
    private fun findRecyclerViewItem(event: MotionEvent): View? =
        dayInfoRecyclerView.findChildViewUnder(
            event.x - (dayRecyclerView.x + dayRecyclerView.width),
            event.y - getRightRecyclerViewTop()
        )

    /**
     * 判断xy坐标落点是否在view中
     */
    private fun isTouchPointInView(view: View?, x: Float, y: Float): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y >= top && y <= bottom && x >= left && x <= right
    }

    /**
     * Until this is set, the callbacks are skipped through the safe call.
     */
    fun setChangekListener(mChangeListener: ChangeListener) {
        this.mChangeListener = mChangeListener
    }

    /**
     * Hides the right list and disables dragging, so interception falls back to the default.
     */
    fun openCityList() {
        cityListLl.visibility = View.VISIBLE
        dayInfoRecyclerView.visibility = View.GONE
        canDrag = false
    }

    /**
     * showHead is passed only by the close button; the header then shows only if the city adapter
     * holds data.
     */
    fun closeCityList(showHead: Boolean = false) {
        cityListLl.visibility = View.GONE
        dayInfoRecyclerView.visibility = View.VISIBLE
        canDrag = true
        if (showHead) {
            cityListHeadLl.run {
                isVisible = cityListAdapter.data.isNullOrEmpty().not()
            }

        }

    }

    /**
     * Adds each city name in bold at font size 20 with 8 dp spacing and puts an arrow image
     * between names but not after the last one. A null name adds empty text. The header is visible
     * only when the list is non-empty.
     */
    fun setHeadTv(list: ArrayList<DragCityInfo>) {
        val spanUtils = SpanUtils.with(cityHeadTv)
        list.forEachIndexed { index, dragCityInfo ->
            spanUtils.append(dragCityInfo.cityName ?: "")
                .setFontSize(20, true).setBold().appendSpace(UiUtils.dip2Px(8))
            if (index != list.size - 1) {
                spanUtils.appendImage(R.mipmap.trigon_right_gary, 2)
                    .appendSpace(UiUtils.dip2Px(8))
            }
        }
        spanUtils.create()
        cityListHeadLl.visibility =
            if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The header height is the vertical offset between this view's coordinates and the right
     * list's; it is 0 before measurement.
     */
    fun getRightRecyclerViewTop() = headLl.measuredHeight


    /**
     * 返回窗口宽度
     */
    private val windowWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    /**
     * 返回窗口高度
     */
    private val windowHeight: Int
        get() = context.resources.displayMetrics.heightPixels

    /**
     * onDown records whether no swipe menu is open, that is, whether
     * SwipeMenuLayout.getViewCache() returns null, so that a later long press can be refused while
     * a menu is open.
     */
    private inner class BoardViewGestureDetector : GestureDetector.SimpleOnGestureListener() {
        var swipMenuIsClose = true

        override fun onDown(e: MotionEvent): Boolean {
            swipMenuIsClose = SwipeMenuLayout.getViewCache() == null
            return false
        }

        /**
         * Refused while a swipe menu is open or the right list is scrolling. The action check
         * requires the event to be a down event. The event becomes the swap baseline, and the
         * pickup needs the touch to be inside item_ll on an item of itemType 1.
         */
        override fun onLongPress(e: MotionEvent) {
            if (!swipMenuIsClose) {
                return
            }
            if (dayInfoRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            if (mSelected == null && e.action == MotionEvent.ACTION_DOWN) {
                mLastMoveEvent = e
                val itemUnder = findRecyclerViewItem(e)
                val shadowLayout: ShadowLayout = itemUnder?.findViewById(R.id.item_ll) ?: return
                if (!isTouchPointInView(shadowLayout, e.rawX, e.rawY)) {
                    return
                }
                val viewHolder = dayInfoRecyclerView.getChildViewHolder(itemUnder!!)
                mOriginIndex = viewHolder.adapterPosition
                if ((dayInfoAdapter.data[mOriginIndex] as MultiItemEntity).itemType != 1) {
                    return
                }
                select(viewHolder, ACTION_BIND)
                // The global visible rect may be clipped. When the visible width is smaller than
                // the item, the code treats the item as cut either at the window's right edge or
                // at its left edge. For example, an item 400 wide visible from 100 to 300 with
                // rawX 250 is treated as cut on the left, giving 400 - 50 = 350.
                if (mSelected != null) {
                    val rect = Rect()
                    mSelected?.itemView?.apply {
                        getGlobalVisibleRect(rect)
                    }
                    val itemView = mSelected!!.itemView
                    val itemWidth = itemView.width
                    if (abs(rect.left - rect.right) < itemWidth) {
                        //临界情况
                        if (rect.right + itemWidth > windowWidth) {
                            mInitialTouchX = e.rawX - rect.left
                        } else {
                            mInitialTouchX = itemWidth - (rect.right - e.rawX)
                        }
                        mInitialTouchY = e.rawY - rect.top
                    } else {
                        //正常情况
                        mInitialTouchX = e.rawX - rect.left
                        mInitialTouchY = e.rawY - rect.top
                    }
                } else {
                    mInitialTouchX = e.x
                    mInitialTouchY = e.y
                }
            }
        }
    }


    /**
     * leftPos is the covered day's index in dayAdapter.data and rightPos is the dragged item's
     * adapter position; nowPos is the item's new adapter position after a reorder.
     */
    interface ChangeListener {
        fun onDragSuccess(leftPos: Int, rightPos: Int)

        fun onRightDragSuccess(nowPos: Int)
    }
}
