/*
 * Runs the schedule editing screen: a draggable bottom panel with a day list, the selected day's
 * item list and a city list, over a map that draws the selected day's located stops as a numbered
 * route. Data flows from onResume to refreshLeftData and getLeftData; the dayBean observer then
 * chooses a selected day and calls refreshRightData, and the dayInfoBean observer fills the item
 * list and redraws the map. Before each editing call, saveLeftState sets leftSelectId and
 * canGetRightData, which decide which day stays selected and whether the item list is fetched
 * again when the day list comes back. A message from mqViewModel shows a banner and arms a
 * ten-minute timer that reloads the days; any new day or item data cancels that timer.
 */
package com.jalrorel.app.ui.journey.ed.step2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.http.ApiException
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.TextureSupportMapFragment
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.gyf.immersionbar.ImmersionBar
import com.vondear.rxtool.RxSPTool
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityEdJourney2Binding
import com.jalrorel.app.mq.MqViewModel
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.ModifyRecordActivity
import com.jalrorel.app.ui.commone.CalendarActivity
import com.jalrorel.app.ui.journey.ed.step1.HeadBtn
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.EdDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteTransForm
import com.jalrorel.app.ui.journey.ed.step2.bean.MiniTransportationType
import com.jalrorel.app.ui.journey.ed.step2.bean.NodeBriefInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.RemarkInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.ScheduleTimeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2Bean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2CanEdTrafficBean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2CanNotEdTrafficBean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2DesBean
import com.jalrorel.app.ui.journey.ed.step2.edInfo.PreviewJourneyActivity
import com.jalrorel.app.ui.journey.ed.step2.widget.AddDestinationView
import com.jalrorel.app.ui.journey.ed.step2.widget.DragRecyclerViewStep2
import com.jalrorel.app.ui.journey.ed.step2.widget.Step3RightCanTransAdapter
import com.jalrorel.app.ui.perfect_information.PerfectInformationActivity
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.ui.search.SearchCityActivity
import com.jalrorel.app.ui.site.search.InfoWindowAdapter
import com.jalrorel.app.util.OkHttpUtil
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.util.createCustomerMarker
import com.jalrorel.app.widget.calendar.bean.CalendarDayBean

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Date
import java.util.Timer
import java.util.TimerTask

class EdJourney2Activity : BaseViewModelActivity<ActivityEdJourney2Binding>() {
    private val mBinding get() = binding

    companion object {
        /**
         * Serves as the request code in detailsJourney2Activity and as the result code set on
         * every exit path, so a caller can match on the same value. Only this class can change it.
         */
        var CODE = 999
            private set
        /**
         * Lowest height in pixels that the list panel can be dragged to; at a density of 3, 140dp
         * becomes 420px.
         */
        private var listLlminHeight = UiUtils.dip2Px(140)

        /**
         * Passes the same extras as detailsJourney2Activity and also hands the id to
         * OkHttpUtil.replaceScheduleId. It starts the screen with plain startActivity, so no
         * result comes back to the caller.
         */
        fun jump2EdJourney2Activity(
            activity: Activity,
            scheduleId: String,
            newJourney: Boolean = false
        ) {
            val intent = Intent(activity, EdJourney2Activity::class.java)
            intent.putExtra("scheduleId", scheduleId)
            intent.putExtra("newJourney", newJourney)
            OkHttpUtil.replaceScheduleId(scheduleId)
            activity.startActivity(intent)
        }

        /**
         * Launches the screen from a fragment for a result with request code CODE, so the fragment
         * receives the CODE result that the exit paths set.
         */
        fun detailsJourney2Activity(
            fragment: Fragment,
            scheduleId: String,
            newJourney: Boolean = false
        ) {
            val intent = Intent(fragment.context, EdJourney2Activity::class.java)
            intent.putExtra("scheduleId", scheduleId)
            intent.putExtra("newJourney", newJourney)
            OkHttpUtil.replaceScheduleId(scheduleId)
            fragment.startActivityForResult(intent, CODE)
        }
    }

    override val viewModel: Ed2JourneyViewModel by viewModel()
    val mqViewModel: MqViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_ed_journey2

    /**
     * Adds mqViewModel to the base class's viewModels list next to viewModel.
     */
    override fun addObserver() {
        super.addObserver()
        viewModels.add(mqViewModel)
    }

    lateinit var headImgAdapter: Step3HeadImgAdapter
    lateinit var leftAdapter: EdJourneyStep2DayAdapter
    lateinit var rightAdapter: EdJourneyStep2DayInfoAdapter
    lateinit var redPointView: View
    lateinit var cityListAdapter: EdJourneyStep2CityListAdapter

    /**
     * Id of the day to reselect when the day list next arrives; an empty value means no
     * preference.
     */
    var leftSelectId = ""
    lateinit var scheduleId: String
    /**
     * Counts taps on the guide overlay; taps 1 to 3 swap the image, and the next tap hides the
     * overlay and resets the count to 0.
     */
    var guidePos = 0

    /**
     * When false, the next dayBean emission skips fetching the selected day's items. The observer
     * then sets it back to true, so it covers one reload only.
     */
    var canGetRightData = true

    /**
     * The current date range passed to the calendar screen. The headInfoBean observer sets both
     * back to 1999-1-1 when the head info has no start date.
     */
    var startDate = CalendarDayBean(1999, 1, 1)
    var endDate = CalendarDayBean(1999, 1, 1)

    override fun onBackPressed() {
        // Sets the result to CODE before finishing, matching the close buttons for screens that
        // are not new.
        setResult(CODE)
        finish()
        super.onBackPressed()
    }

    /**
     * True while a delayed reload is pending. A cancelled Timer cannot take new tasks, so
     * startTimerTask builds a fresh one each time.
     */
    var timerIsRun = false
    var timer = Timer()

    // Shows the guide overlay until it has been completed once
    var mHandler: Handler = object : Handler() {
        // Reacts to any message. initView posts one with a one-second delay, and the guide appears
        // only if the preference has not been stored as true.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!RxSPTool.getBoolean(this@EdJourney2Activity, "SP_IS_SHOW_STEP3_GUIDE_VIEW"))
                mBinding.layoutStep3GuideLl.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        // Read first, because initRecycler builds rightAdapter with scheduleId and the click
        // handlers use it.
        scheduleId = intent.getStringExtra("scheduleId")
        mBinding.moveBtn.setMoveChange(object : HeadBtn.onMoveChange {
            // i is the drag change in pixels, added to the panel's current height and then
            // clamped. Example with root 2000, header 200, msg 0 and 8dp as 24: the top limit is
            // 1824, so 1900 is cut to 1824 and the header fades in. A value of 300 is raised to
            // the 420 minimum. Any height in between hides the header and shows the alpha image.
            override fun setOnMoveChange(i: Int) {
                var h = mBinding.listLl.height + i
                val params = mBinding.listLl.layoutParams
                val alphaTop =
                    mBinding.rootRl.measuredHeight - mBinding.listHeadLl.measuredHeight + mBinding.msgLl.measuredHeight + UiUtils.dip2Px(
                        8
                    )
                when {
                    h >= alphaTop -> {
                        h =
                            mBinding.rootRl.measuredHeight - mBinding.listHeadLl.measuredHeight + mBinding.msgLl.measuredHeight + UiUtils.dip2Px(
                                8
                            )
                        mBinding.moveBtn.touch_bar_head_ll.setBackgroundResource(R.drawable.shape_ed_journey_head)
                        mBinding.alphaDrawIv.visibility = View.GONE
                        // Starts the fade only when the header is fully hidden, so repeated drag
                        // events at the top do not restart it.
                        if (mBinding.listHeadLl.alpha == 0f)
                            mBinding.listHeadLl.animate().apply {
                                alpha(1F)
                                duration = 300
                            }.start()
                    }
                    h <= listLlminHeight -> {
                        h = listLlminHeight
                    }
                    else -> {
                        mBinding.listHeadLl.alpha = 0f
                        mBinding.moveBtn.touch_bar_head_ll.setBackgroundResource(R.drawable.shape_ed_journey_head_r)
                        mBinding.alphaDrawIv.visibility = View.VISIBLE
                    }
                }
                params.height = h
                mBinding.listLl.layoutParams = params
                // Moves the map up by half the panel height so the map's center stays in the
                // visible area above the panel.
                mBinding.mapLl.translationY = -mBinding.listLl.height.toFloat() / 2

                // Slides the add button out by its own width once the panel is at or below half
                // the root height, and back in at or above half. The exact translationX checks
                // mean a new animation starts only from a finished end state.
                if (h <= mBinding.rootRl.measuredHeight / 2 && mBinding.addBtn.translationX == 0f) {
                    mBinding.addBtn.animate().translationX(mBinding.addBtn.width.toFloat()).start()
                } else if (h >= mBinding.rootRl.measuredHeight / 2 && mBinding.addBtn.translationX == mBinding.addBtn.width.toFloat()) {
                    mBinding.addBtn.animate().translationX(0f).start()
                }
            }
        })
        mBinding.addBtn.setOnClickListener {
            // Toggles the icon between 0 and 45 degrees. While a rotation is still running the
            // angle matches neither value, so only the destination view animator runs.
            if (mBinding.addBtnImg.rotation == 45f) {
                mBinding.addBtnImg.animate().apply {
                    rotation(0f)
                }.start()
            } else if (mBinding.addBtnImg.rotation == 0f) {
                mBinding.addBtnImg.animate().apply {
                    rotation(45f)
                }.start()
            }
            mBinding.addDestinationView.startAnimator()
        }
        mBinding.addDestinationView.setSelectDestination(object :
            AddDestinationView.SelectDestination {
            // Always turns the icon back and resets the status bar. A null type ends there. AREA
            // opens city search for the selected day; any other type closes the city list and
            // opens AddDestinationActivity with the selected day's index. At least one day must be
            // selected, because first() throws otherwise.
            override fun onSelectDestination(destinationType: DestinationType?) {
                mBinding.addBtnImg.animate().apply { rotation(0f) }.start()
                val immersionBar =
                    ImmersionBar.with(this@EdJourney2Activity).apply {
                        statusBarColor(R.color.alpa)
                    }
                immersionBar.init()
                if (destinationType == null) return
                val selectDay = leftAdapter.data.first { it.isSelect }
                if (destinationType.id == DestinationType.AREA.id)
                    SearchCityActivity.jumpFromEd2(
                        this@EdJourney2Activity,
                        DestinationType.AREA.name,
                        selectDay.id,
                        scheduleId
                    )
                else {
                    // Ends as the index of the last selected day, which is the selected day when
                    // only one is selected.
                    var selectIndex = 0
                    leftAdapter.data.forEachIndexed { index, dayBean ->
                        if (dayBean.isSelect)
                            selectIndex = index
                    }
                    mBinding.dragRecyclerView.closeCityList()
                    AddDestinationActivity.jumpFromEd2(
                        this@EdJourney2Activity,
                        destinationType.id,
                        scheduleId,
                        selectIndex,
                        selectDay.id
                    )
                }
            }

        })
        initRecycler()

        mBinding.moveBtn.apply {
            findViewById<LinearLayout>(R.id.refresh_ll).setOnClickListener {
                refreshLeftData()
            }
            // Hands the current range and the number of days to the calendar screen. Its answer
            // comes back in onActivityResult under request code 10082.
            calendar_ll.setOnClickListener {
                CalendarActivity.jump2CalendarActivity(
                    this@EdJourney2Activity,
                    startDate,
                    endDate,
                    leftAdapter.data.size
                )
            }
        }
        mBinding.alphaDrawIv.setOnClickListener {
            // For a new schedule, the close action moves on to PerfectInformationActivity.
            // Otherwise it reports CODE to the caller. Both branches finish.
            if (intent.getBooleanExtra("newJourney", false))
                PerfectInformationActivity.startActivity(
                    this@EdJourney2Activity,
                    scheduleId
                )
            else
                setResult(CODE)
            finish()
        }
        mBinding.finishHeadIv.setOnClickListener {
            // Same exit logic as alphaDrawIv: open PerfectInformationActivity for a new schedule,
            // otherwise set the CODE result, then finish.
            if (intent.getBooleanExtra("newJourney", false))
                PerfectInformationActivity.startActivity(
                    this@EdJourney2Activity,
                    scheduleId
                )
            else
                setResult(CODE)
            finish()
        }
        mBinding.msgLl.setOnClickListener {
            ModifyRecordActivity.startActivity(this@EdJourney2Activity, scheduleId)
        }
        mBinding.mqMsgHeadTv.setOnClickListener {
            ModifyRecordActivity.startActivity(this@EdJourney2Activity, scheduleId)
        }
        // Makes the header as tall as the status bar plus 55dp. initBar makes the status bar
        // transparent, so the header also covers that strip.
        mBinding.listHeadLl.layoutParams.apply {
            height = ImmersionBar.getStatusBarHeight(this@EdJourney2Activity) + UiUtils.dip2Px(55)
            mBinding.listHeadLl.layoutParams = this
        }

        initGuideView()

        // Checks the guide one second after setup. The map is set up last, after the views it
        // moves already exist.
        mHandler.sendEmptyMessageDelayed(1, 1000)
        initMap()
    }

    /**
     * The overlay shows its first image at first. Taps 1 to 3 swap in the next images, and the
     * fourth tap hides it and stores the preference, so mHandler never shows it again.
     */
    private fun initGuideView() {
        mBinding.layoutStep3GuideLl.setOnClickListener {
            guidePos++
            when (guidePos) {
                1 ->
                    mBinding.shadeIv.setImageResource(R.mipmap.step3_guide_00002)
                2 ->
                    mBinding.shadeIv.setImageResource(R.mipmap.step3_guide_000031)
                3 ->
                    mBinding.shadeIv.setImageResource(R.mipmap.step3_guide_00003)
                else -> {
                    mBinding.layoutStep3GuideLl.visibility = View.GONE
                    guidePos = 0
                    RxSPTool.putBoolean(
                        this@EdJourney2Activity,
                        "SP_IS_SHOW_STEP3_GUIDE_VIEW",
                        true
                    )
                }
            }
        }
    }


    /**
     * Called by the day and item observers, so fresh data that arrives for any reason drops a
     * pending reload.
     */
    private fun cancelTimerTask() {
        if (timerIsRun) {
            timer.cancel()
            timerIsRun = false
            LogUtils.e("取消定时任务")
        }
    }

    /**
     * Does nothing while a task is pending, so more messages within the ten minutes (10 × 60 ×
     * 1000 = 600000 ms) do not push the reload back. The task runs on the Timer thread and so
     * moves to the UI thread. timerIsRun goes false again when the reload's day list reaches
     * cancelTimerTask.
     */
    private fun startTimerTask() {
        if (timerIsRun)
            return
        timer.cancel()
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { refreshLeftData() }
            }
        }, 10 * 60 * 1000)
        timerIsRun = true
    }


    /**
     * Gives all three adapters to the combined drag view, then sets up each one.
     */
    private fun initRecycler() {
        leftAdapter = EdJourneyStep2DayAdapter(R.layout.item_ed_step2_left)
        rightAdapter = EdJourneyStep2DayInfoAdapter(scheduleId)
        cityListAdapter = EdJourneyStep2CityListAdapter(R.layout.item_step2_city_list)
        mBinding.dragRecyclerView.setAdapter(leftAdapter, rightAdapter, cityListAdapter)
        initLeftAdapter()
        initRightAdapter()
        initCityListAdapter()
        initHeadImgAdapter()

        mBinding.dragRecyclerView.setChangekListener(object :
            DragRecyclerViewStep2.ChangeListener {
            // Reorders an item within the current day. Passing false keeps the current day
            // selected and prevents a later day-list reload from fetching the items again.
            override fun onRightDragSuccess(nowPos: Int) {
                saveLeftState(false)
                viewModel.dragNode(nowPos)
            }

            // Moves an item onto another day at leftPos. As with a reorder, the selection is kept
            // and the item list is not fetched again by the reload.
            override fun onDragSuccess(leftPos: Int, rightPos: Int) {
                saveLeftState(false)
                viewModel.dragNodeToSegment(leftPos, rightPos)
            }
        })
    }


    /**
     * Shows participant avatars in a horizontal row. A tap on any avatar opens the participant
     * dialog with the whole list.
     */
    private fun initHeadImgAdapter() {
        mBinding.moveBtn.head_img_recycler_view.layoutManager = LinearLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )
        headImgAdapter = Step3HeadImgAdapter(R.layout.item_step3_head_img)
        mBinding.moveBtn.head_img_recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        headImgAdapter.setOnItemClickListener { _, _, _ ->
            Step3DialogUtil.showParticipantDialog(
                this@EdJourney2Activity,
                headImgAdapter.data
            )
        }
        mBinding.moveBtn.head_img_recycler_view.adapter = headImgAdapter
    }


    private fun initCityListAdapter() {
        val cityFootView = LayoutInflater.from(this)
            .inflate(
                R.layout.item_foot_step2_city_list,
                mBinding.dragRecyclerView.cityListRecyclerView,
                false
            )
        // The footer opens city search for the selected day, which must exist.
        cityFootView.setOnClickListener {
            val selectDay = leftAdapter.data.first { it.isSelect }
            SearchCityActivity.jumpFromEd2(
                this@EdJourney2Activity,
                DestinationType.AREA.name,
                selectDay.id,
                scheduleId
            )
        }
        cityListAdapter.addFooterView(cityFootView)
        // Any child click in a city row deletes that city from the selected day.
        cityListAdapter.setOnItemChildClickListener { _, _, position ->
            saveLeftState(false)
            viewModel.deleteCity(position, scheduleId, leftAdapter.data.first { it.isSelect }.id)
        }
        val callback = ItemDragAndSwipeCallback(cityListAdapter)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(mBinding.dragRecyclerView.cityListRecyclerView)
        // 拖动方向：上下
        callback.dragMoveFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // 禁用滑动删除（如需要可开启）
        cityListAdapter.disableSwipeItem()
        cityListAdapter.enableDragItem(mItemTouchHelper)
        // Records where a drag began. On release, a drop at the same position sends nothing; any
        // other drop sends the new position. canSlide stays off for the duration of the drag.
        cityListAdapter.setOnItemDragListener(object : OnItemDragListener {
            var cityDragPos = 0
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                mBinding.dragRecyclerView.cityListRecyclerView.canSlide = false
                cityDragPos = pos
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                mBinding.dragRecyclerView.cityListRecyclerView.canSlide = true
                if (cityDragPos == pos)
                    return
                saveLeftState(false)
                // Uses firstOrNull here, so the day id may be null when no day is selected.
                viewModel.dragCity(pos, scheduleId, leftAdapter.data.firstOrNull { it.isSelect }?.id)
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }
        })
    }

    private fun initRightAdapter() {
        // Handles clicks by view id. Rows at the delete and transport ids must be Step2DesBean,
        // and rows at the remark ids must be RemarkInfo, or the casts throw.
        rightAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete_ll -> {
                    saveLeftState(false)
                    viewModel.deleteNode(position)
                }
                R.id.transportation_ll -> {
                    // Takes the node id before the dialog opens, so the later choice applies to
                    // this node even if the list changes in the meantime.
                    val nodeId = (rightAdapter.data[position] as Step2DesBean).nodeId
                    Step3DialogUtil.showMiniTransportationDialog(this, object : Step3DialogUtil.SelectPos {
                        override fun selectMiniTran(type: MiniTransportationType) {
                            viewModel.edMiniTransportation(type, nodeId)
                        }

                        override fun clearSelect() {
                            // Clearing sends a null type for the node.
                            viewModel.edMiniTransportation(null, nodeId)
                        }
                    })
                }
                R.id.delete_remark_ll ->
                    viewModel.deleteSegmentRemark((rightAdapter.data[position] as RemarkInfo).remarkId)
                R.id.remark_item_ll -> {
                    val remark = rightAdapter.data[position] as RemarkInfo
                    EdDestinationActivity.jumpFromEd2EdRemark(this, remark.content, remark.remarkId)
                }
                R.id.des_item_ll -> {
                    // Passes every destination of the day, in list order, along with the tapped
                    // node's id, so the preview can page through the whole day.
                    val places = rightAdapter.data.filterIsInstance<Step2DesBean>()
                        .map { NodeBriefInfo(it.nodeId, it.nodeType, it.selfBuilt) }
                    PreviewJourneyActivity.jump2PreviewJourneyActivity(this, ArrayList(places),
                        (rightAdapter.data[position] as Step2DesBean).nodeId, false, scheduleId)
                }
            }
        }
        rightAdapter.setOnItemClickListener { _, _, _ -> }
        // Deleting a transport entry sends the schedule, the selected day (null if none) and the
        // entry id.
        rightAdapter.canEdTrafficDeleteListener = object : Step3RightCanTransAdapter.Listener {
            override fun delete(id: String?) {
                saveLeftState(false)
                viewModel.deleteTrans(
                    DeleteTransForm(
                        scheduleId,
                        leftAdapter.data.firstOrNull { it.isSelect }?.id,
                        id
                    )
                )
            }
        }
    }

    private fun initLeftAdapter() {
        // Called headView but added as a footer: it is the add-day row and holds the red point
        // that redPointFlagBean toggles.
        val headView =
            LayoutInflater.from(this)
                .inflate(
                    R.layout.layout_ed_journey_step2_add_day,
                    mBinding.dragRecyclerView.dayRecyclerView, false
                )
        redPointView = headView.findViewById<View>(R.id.red_point_view)
        leftAdapter.addFooterView(headView)
        headView.setOnClickListener {
            // Records the current day and sets isAddNewDay, so the next day list selects its last
            // entry, the new day.
            leftSelectId = leftAdapter.data.firstOrNull { it.isSelect }?.id ?: ""
            isAddNewDay = true
            viewModel.addNewDay(scheduleId)
        }

        // Labels the day as two digits: position 0 gives 01, and position 9 gives 10. If another
        // day was selected, it is cleared and the city list closes. Tapping the day that is
        // already selected returns early. Otherwise the tapped day is selected and its items are
        // loaded.
        leftAdapter.setOnItemClickListener { adapter, _, position ->
            mBinding.dragRecyclerView.dayHeadTv.text =
                if (position < 9) "0${position + 1}" else "${position + 1}"
            val selectBean = adapter.data[position] as Step2Bean
            val dayBeanMutableList = adapter.data.filter { (it as Step2Bean).isSelect }
            if (dayBeanMutableList.size == 1) {
                mBinding.dragRecyclerView.closeCityList(true)
                if (selectBean == dayBeanMutableList[0])
                    return@setOnItemClickListener
                (dayBeanMutableList[0] as Step2Bean).isSelect = false
            }
            selectBean.isSelect = true
            mBinding.dragRecyclerView.closeCityList()
            showLoading()
            viewModel.getRightData(selectBean.id)
            adapter.notifyDataSetChanged()
        }
        // Any child click on a day row deletes that day.
        leftAdapter.setOnItemChildClickListener { _, _, position ->
            deleteLeftDay(leftAdapter.data[position], position)
        }

        val callback = ItemDragAndSwipeCallback(leftAdapter)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(mBinding.dragRecyclerView.dayRecyclerView)
        // 拖动方向：上下
        callback.dragMoveFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // 禁用滑动删除（如需要可开启）
        leftAdapter.disableSwipeItem()
        leftAdapter.enableDragItem(mItemTouchHelper)
        leftAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                mBinding.dragRecyclerView.dayRecyclerView.canSlide = false
            }

            // Sends the drop position even when the day lands where it started. Unlike item edits,
            // it passes true, so the following day-list reload also fetches the items again.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                mBinding.dragRecyclerView.dayRecyclerView.canSlide = true
                saveLeftState(true)
                viewModel.dragSegment(pos)
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }
        })
    }

    /**
     * Formats the selected day's 1-based number as two digits. With no day selected, indexOfFirst
     * gives -1, which shows as 00.
     */
    fun setRightDayHead() {
        val dayIndex = leftAdapter.data.indexOfFirst { it.isSelect }
        mBinding.dragRecyclerView.dayHeadTv.text =
            if (dayIndex < 9) "0${dayIndex + 1}" else "${dayIndex + 1}"
    }

    /**
     * Set only by the add-day row and cleared after each day-list emission.
     */
    var isAddNewDay = false

    /**
     * saveLeftState first points leftSelectId at the current day. If that is the day being
     * deleted, the next day takes its place, or the previous day when it is the last one. Example:
     * with days [A, B, C] and C selected, deleting C selects B, and deleting B would select C. The
     * sole remaining day cannot be deleted.
     */
    fun deleteLeftDay(dayBean: Step2Bean, position: Int) {
        saveLeftState(true)
        if (dayBean.id == leftSelectId)
            if (position == leftAdapter.data.size - 1) {
                if (leftAdapter.data.size == 1) {
                    showToast("必须保留一天")
                    return
                } else
                    leftSelectId = leftAdapter.data[leftAdapter.data.size - 2].id
            } else
                leftSelectId = leftAdapter.data[position + 1].id
        viewModel.deleteSegment(scheduleId, dayBean.id)
    }


    lateinit var aMap: AMap

    /**
     * Reports privacy shown and agreed to the map SDK before the map is taken from the fragment.
     * Then it sets the info window adapter and a zoom of 10.
     */
    private fun initMap() {
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        aMap =
            (supportFragmentManager.findFragmentById(R.id.bdmap) as TextureSupportMapFragment).map
        //定位至中央
        mBinding.mapLl.translationY = -mBinding.listLl.height.toFloat() / 2
        aMap.setInfoWindowAdapter(InfoWindowAdapter(this))
        aMap.animateCamera(CameraUpdateFactory.zoomTo(10.0F))
    }

    /**
     * Plots only destinations that have coordinates; that filter is what the !! on latitude and
     * longitude rely on. It clears the map, draws the route, adds markers numbered from 1 with
     * their names, and animates the camera to fit every point inside a 40dp margin.
     */
    private fun addLineAndMarker() {
        val polylineOptions = com.amap.api.maps.model.PolylineOptions()
        val builder = LatLngBounds.Builder()
        val nowRightList =
            rightAdapter.data.filter { it is Step2DesBean && it.hasCoordinate } as MutableList<Step2DesBean>
        val latitudeList = arrayListOf<LatLng>()
        nowRightList.forEach { bean ->
            latitudeList.add(
                LatLng(bean.latitude!!, bean.longitude!!).apply {
                    builder.include(this)
                }
            )
        }
        val allNameList = nowRightList.map { it.name }
        aMap.clear()
        polylineOptions
            .addAll(latitudeList)
            .width(10f)
            .color(Color.argb(255, 68, 215, 182))
        aMap.addPolyline(polylineOptions)
        val markers = arrayListOf<MarkerOptions>()
        latitudeList.forEachIndexed { index, latLng ->
            markers.add(
                createCustomerMarker(
                    this,
                    latLng,
                    index + 1,
                    allNameList[index]
                )
            )
        }
        // With false, adding the markers leaves the camera alone; the bounds animation below
        // places it.
        aMap.addMarkers(markers, false)
        val bounds = builder.build() // 包含所有点的LatLngBounds
        val padding = UiUtils.dip2Px(40) // 边缘的缩放，单位是像素
        val cameraUpdate =
            CameraUpdateFactory.newLatLngBounds(bounds, padding)
        aMap.animateCamera(cameraUpdate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result with code 10082 carries new start and end dates. They are stored and
        // saved with scheduleTime, with the current day kept and no refetch of items on the next
        // day-list reload.
        if (requestCode == 10082 && resultCode == Activity.RESULT_OK) {
            startDate = (data?.getSerializableExtra("start") as CalendarDayBean).change()
            endDate = (data.getSerializableExtra("end") as CalendarDayBean).change()
            saveLeftState(false)
            //接口保存
            viewModel.scheduleTime(
                ScheduleTimeForm(
                    startDate.formatting()?.toLong(),
                    endDate.formatting()?.toLong(),
                    scheduleId
                )
            )
        } else if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            // A successful result with code 10010 may name a day to select: -1 means the first
            // day, and any other value means the day with that id. With no id, the current
            // selection stays. The items are fetched again in every case.
            val startSegmentId = data?.getStringExtra("startSegmentId")
            if (startSegmentId != null) {
                leftAdapter.data.first { it.isSelect }.isSelect = false
                if (startSegmentId == "-1")
                    leftAdapter.data[0].isSelect = true
                else
                    leftAdapter.data.first { it.id == startSegmentId }.isSelect = true
            }
            leftAdapter.notifyDataSetChanged()
            setRightDayHead()
            refreshRightData()
        }
    }

    override fun initBar() {
        // Makes the status bar transparent so the map and header draw under it.
        ImmersionBar.with(this).apply {
            statusBarAlpha(0f)
        }.init()
    }

    override fun initData() {
        // lastDesId gets the index of the last entry with itemType 1. The empty view shows only
        // when the list has exactly two entries and both of their lists are empty. The map, timer
        // and day label follow every update.
        viewModel.dayInfoBean.observe(this) {
            it.lastOrNull { dayInfo ->
                dayInfo.itemType == 1
            }?.let { lastBean ->
                rightAdapter.lastDesId = (lastBean as Step2DesBean).index
            }
            rightAdapter.setNewData(it)
            rightAdapter.notifyDataSetChanged()
            if (it.size == 2 && (it[0] as Step2CanNotEdTrafficBean).list.size == 0 && (it[1] as Step2CanEdTrafficBean).list.size == 0)
                mBinding.dragRecyclerView.rightEmptyLl.visibility = View.VISIBLE
            else
                mBinding.dragRecyclerView.rightEmptyLl.visibility = View.GONE
            addLineAndMarker()
            cancelTimerTask()
            setRightDayHead()
        }
        // Selection rules, in order: leftSelectId if the new list contains it; otherwise whatever
        // the list marks as selected; otherwise the first day. isAddNewDay overrides all of these
        // with the last day. Example: [A, B] becomes [A, B, C] after an add, and C is selected.
        viewModel.dayBean.observe(this) {
            hideNetworkErrorView()
            if (leftSelectId.isNotEmpty() && it.find { day -> day.id == leftSelectId } != null) {
                it.firstOrNull { day -> day.isSelect }?.isSelect = false
                it.find { day -> day.id == leftSelectId }?.isSelect = true
            }
            if (it.firstOrNull { day -> day.isSelect } == null && it.size > 0)
                it[0].isSelect = true
            if (isAddNewDay) {
                it.firstOrNull { day -> day.isSelect }?.isSelect = false
                it[it.size - 1].isSelect = true
            }
            leftAdapter.setNewData(it)
            // The items are fetched only if the preceding edit allowed it. Both flags then reset
            // for the next reload.
            if (canGetRightData && it.isNotEmpty())
                refreshRightData()
            canGetRightData = true
            isAddNewDay = false
            cancelTimerTask()
        }
        // The city list and the day's header text are updated together from the same list.
        viewModel.cityListBean.observe(this) {
            cityListAdapter.setNewData(it)
            mBinding.dragRecyclerView.setHeadTv(it)
        }
        viewModel.headInfoBean.observe(this) {
            // Shows the start date as year-month-day, or fallback text when none is set.
            mBinding.moveBtn.start_date_tv.text = it.startDate?.let { it1 ->
                RxTimeTool.milliseconds2String(
                    it1.toLong(),
                    DateUtil.YMDFormat
                )
            } ?: "暂无出发日期"
            // Updates the existing date objects in place from milliseconds. An end date is read
            // only when a start date exists.
            it.startDate?.let { s ->
                val date = Date(s.toLong())
                startDate.apply {
                    setYear(DateUtil.getYear(date))
                    setMonth(DateUtil.getMonth(date))
                    setDay(DateUtil.getDay(date))
                }
                val date2 = Date(it.endDate.toLong())
                endDate.apply {
                    setYear(DateUtil.getYear(date2))
                    setMonth(DateUtil.getMonth(date2))
                    setDay(DateUtil.getDay(date2))
                }
            } ?: apply {
                startDate = CalendarDayBean(1999, 1, 1)
                endDate = CalendarDayBean(1999, 1, 1)
            }
            headImgAdapter.setData(it.userPartnerInfos)
            mBinding.moveBtn.user_count_tv.text = "${it.editingNumber}人协作中"
        }
        // After a remark is deleted, the items are fetched again.
        viewModel.deleteSegmentRemarkBean.observe(this) {
            refreshRightData()
        }
        // After a transport change, the items are fetched again.
        viewModel.edMiniTransportationBean.observe(this) {
            refreshRightData()
        }
        viewModel.redPointFlagBean.observe(this) {
            redPointView.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Every message shows both banners, switches the refresh icons and arms the delayed
        // reload.
        mqViewModel.msgBean.observe(this) {
            LogUtils.e("=====mq消息====${it.message}")
            mBinding.msgLl.visibility = View.VISIBLE
            mBinding.msgHeadRoot.visibility = View.VISIBLE
            mBinding.mqMsgHeadTv.text = it.message
            mBinding.mqMsgTv.text = it.message
            mBinding.mqMsgNameTv.text = it.userNickName
            mBinding.mqMsgHeadNameTv.text = it.userNickName
            mBinding.moveBtn.findViewById<ImageView>(R.id.refresh_iv_icon)
                .setImageResource(R.mipmap.step3_refresh_icon)
            mBinding.moveBtn.findViewById<ImageView>(R.id.refresh_iv_text)
                .setImageResource(R.mipmap.step3_refresh_text_icon)
            startTimerTask()
        }
        // Called once here and again from repeatRequest.
        mqViewModel.getQueueName_2()
    }

    /**
     * The current day becomes the one that the next day list reselects. needRequestRight decides
     * whether that reload also fetches the items.
     */
    fun saveLeftState(needRequestRight: Boolean) {
        leftSelectId = leftAdapter.data.firstOrNull {
            it.isSelect
        }?.id ?: ""
        canGetRightData = needRequestRight
    }

    /**
     * Needs a selected day, because first() throws when none is selected.
     */
    private fun refreshRightData() {
        viewModel.getRightData(leftAdapter.data.first {
            it.isSelect
        }.id)
    }

    /**
     * Keeps the current day and allows fetching its items once the days arrive.
     */
    fun refreshLeftData() {
        saveLeftState(true)
        viewModel.getLeftData(scheduleId)
    }

    /**
     * Reloads every time the screen becomes visible, including after each child screen it opens.
     */
    override fun onResume() {
        super.onResume()
        refreshLeftData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending reload so the task does not run after the screen is gone.
        timer.cancel()
    }

    override fun requestError(it: Exception?) {
        // Listed codes show the message and reload the days. 10015 and 10020 show a dialog and
        // also reload. Every other error goes to the base handling.
        if (it is ApiException) {
            when (it.code) {
                "10010", "10011", "10012", "10013", "10014", "10021" -> {
                    showToast(it.friendlyMsg)
                    refreshLeftData()
                }
                "10015", "10020" -> {
                    DialogUtil.createDefaultDialog(
                        this,
                        "提示",
                        it.friendlyMsg,
                        "我知道了",
                        IDialog.OnClickListener { dialog -> dialog.dismiss() }
                    )
                    refreshLeftData()
                }
                else -> {
                    super.requestError(it)
                }
            }
        } else
            super.requestError(it)
    }

    override fun onNetworkError() {
        super.onNetworkError()
        // The dayBean observer hides this view on the next successful load.
        showNetworkErrorView()
    }

    /**
     * Retrying asks mqViewModel for the queue again and reloads the days.
     */
    override fun repeatRequest() {
        super.repeatRequest()
        mqViewModel.getQueueName_2()
        refreshLeftData()
    }
}
