/*
 * Runs the first step of editing a journey: destinations in a left list are dragged onto days in a
 * right list, and the day range can be set in a calendar or grown and shrunk one day at a time.
 * startDate and endDate are shared by the calendar, the day footer, removeOneDay and the form, and
 * are re-read from the first and last JourneyPlanBean after each change to the days. Pressing next
 * groups each day's destinations by city into a SecondNextStepForm and sends it through the view
 * model. The result observed in initData opens step 2 and closes this screen. initData uses
 * planAdapter, so it must run after initView has created the adapters.
 */
package com.jalrorel.app.ui.journey.ed.step1

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import cn.nortebex.baselib.utils.DateUtil
import com.binioter.guideview.GuideBuilder
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityEdJourney2Binding
import com.jalrorel.app.ui.commone.CalendarActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.journey.ed.step1.guideView.GuideViewLottieComponent
import com.jalrorel.app.ui.journey.ed.step1.guideView.GuideViewTextComponent
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.ui.search.SearchActivity
import com.jalrorel.app.widget.calendar.DateBeanHelper
import com.jalrorel.app.widget.calendar.bean.CalendarDayBean
import java.util.Date
import kotlin.math.absoluteValue
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Uses the ActivityEdJourney2Binding type while declaring R.layout.activity_ed_journey1; views are
 * found with findViewById rather than through the binding.
 */
class EdJourney1Activity : BaseViewModelActivity<ActivityEdJourney2Binding>() {
    override val layoutId: Int = R.layout.activity_ed_journey1

    override val viewModel: EdJourneyViewModel by viewModel()

    /**
     * Feeds the left, draggable list of destinations delivered by viewModel.selectCount.
     */
    lateinit var desAdapter: EdJourneyDesAdapter
    /**
     * Holds one JourneyPlanBean per day in the right list; drops, deletions and the calendar all
     * change this list.
     */
    lateinit var planAdapter: EdJourneyPlanAdapter

    /**
     * startDate and endDate follow the dates of the first and last day in planAdapter; they are
     * sent to the calendar and written into the form.
     */
    lateinit var startDate: CalendarDayBean
    lateinit var endDate: CalendarDayBean
    /**
     * Read once from the launching intent, then sent with the form and passed on to step 2.
     */
    lateinit var scheduleId: String

    companion object {
        /**
         * Request code for the search screen; in onActivityResult it only triggers a reload of
         * cached destinations.
         */
        const val INTENT_REQUEST_SEARCH_CODE: Int = 10011
    }


    override fun initView() {
        initRecyclerView()

        scheduleId = intent.getStringExtra("scheduleId")
        //获取当前时间
        val startInitDate = DateUtil.getDay(Date().time).split("-")

        // Both ends start at 1999-01-01; the first day added in initData takes startDate.
        startDate = CalendarDayBean(1999, 1, 1)

        endDate = CalendarDayBean(1999, 1, 1)


        // Opens the calendar with the current range and the number of days already planned.
        findViewById<DragRecyclerView>(R.id.dragRecyclerView).getCalendarIv_2().setOnClickListener {
            CalendarActivity.jump2CalendarActivity(
                this,
                startDate,
                endDate,
                planAdapter.data.size
            )
        }

        /**
         * 规划日期界面
         * 下一步:点击->请求后台api获取数据->进入路线列表界面
         */
        findViewById<TextView>(R.id.next_step_tv).setOnClickListener { v ->


            var desCount = 0
            // Counts days holding at least one destination; if none do, the tap does nothing and
            // no loading is shown.
            planAdapter.data.forEach {
                if (!it.des.isNullOrEmpty()) {
                    desCount++
                }
            }
            if (desCount == 0) return@setOnClickListener
            showLoading()


            val form = SecondNextStepForm()

            form.startTime = startDate.formatting()
            form.endTime = endDate.formatting()
            val segmentsList = ArrayList<ScheduleSegments>()

            // Each day becomes one segment whose start and end time are both that day's date.
            planAdapter.data.forEach {

                val segments = ScheduleSegments()

                segments.startTime = it.date.formatting()
                segments.endTime = it.date.formatting()

                val destinationNamesList = ArrayList<DestinationNames>()

                // Groups the day's destinations by citysId; the name map keeps the last citysName
                // seen, and each list keeps drag order. Example: A (city 1), B (city 2), C (city
                // 1) give city 1 with [A, C] and city 2 with [B], the cities ordered by HashMap
                // iteration.
                val cityId2CityNameMap = hashMapOf<String, String>()
                val cityId2DestinationMap = hashMapOf<String, ArrayList<DestinationBean>>()

                it.des.forEach { d ->
                    cityId2CityNameMap[d.citysId] = d.citysName
                    if (cityId2DestinationMap[d.citysId] == null) {
                        cityId2DestinationMap[d.citysId] = ArrayList()
                    }
                    cityId2DestinationMap[d.citysId]?.add(d)
                }

                cityId2CityNameMap.entries.forEach { entry ->
                    val citysId = entry.key
                    val citysName = entry.value

                    val destinationNames = DestinationNames()

                    destinationNames.cityId = citysId
                    destinationNames.cityName = citysName


                    // Every id in the name map also got a list above, so the lookup finds one.
                    destinationNames.destinationInfo =
                        cityId2DestinationMap[citysId]?.map { d ->
                            DestinationInfo(
                                cityId = d.citysId,
                                destinationId = d.id,
                                destinationName = d.name,
                                destinationType = d.types,
                                isSelfBuilt = d.isSelfBuilt
                            )
                        } as ArrayList<DestinationInfo>


                    destinationNamesList.add(destinationNames)

                }


                segments.destinationNames = destinationNamesList

                segmentsList.add(segments)
            }
            form.scheduleSegments = segmentsList

            // The answer arrives in secondNextStepDTOResult, observed in initData, which also ends
            // the loading shown above.
            viewModel.upSecondNextStepData(
                form,
                scheduleId
            )


        }

        // Called when the left item at pos is dropped on the day at planPos; pos indexes
        // desAdapter.data and planPos indexes planAdapter.data.
        findViewById<DragRecyclerView>(R.id.dragRecyclerView).setChangekListener(object : DragRecyclerView.ChangeListener {
            override fun onDragSuccess(pos: Int, planPos: Int) {
                val des = desAdapter.data[pos] as DestinationBean
                // The destination is marked and saved before any of the checks below, so this
                // happens whether or not the drop is accepted.
                des.step1Select = true
                viewModel.updateDestination(des)

                // A hotel whose id is already on that day is refused with a dialog; a hotel with
                // another id is accepted.
                if (des.types == DestinationType.HOTEL.name) {
                    val existHotel = (planAdapter.data[planPos] as JourneyPlanBean).des.any { it.types == DestinationType.HOTEL.name && des.id == it.id }
                    if (existHotel) {
                        DialogUtil.createDefaultDialog(
                            this@EdJourney1Activity,
                            "提示",
                            getString(R.string.HINT_ONE_DAY_ONE_HOTEL),
                            "我知道了", IDialog.OnClickListener { it.dismiss() }
                        )
                        return
                    }
                }


                // The same rule as for hotels, applied to areas by id.
                if (des.types == DestinationType.AREA.name) {
                    val existArea = (planAdapter.data[planPos] as JourneyPlanBean).des.any { it.types == DestinationType.AREA.name && des.id == it.id }
                    if (existArea) {
                        DialogUtil.createDefaultDialog(
                            this@EdJourney1Activity,
                            "提示",
                            getString(R.string.HINT_ONE_DAY_ONE_CITY),
                            "我知道了", IDialog.OnClickListener { it.dismiss() }
                        )
                        return
                    }
                }

                // Counts areas already on the day before adding. Example: with 5 areas, 5 > 5 is
                // false and the drop is added, making 6; the next drop counts 6 and shows the
                // toast.
                val aresCount =
                    (planAdapter.data[planPos] as JourneyPlanBean).des.count { it.types == DestinationType.AREA.name }
                if (aresCount > 5) {
                    showToast(getString(R.string.HINT_ONE_DAY_MAX_CITY_COUNT))
                    return
                }


                (planAdapter.data[planPos] as JourneyPlanBean).des.add(des)
                planAdapter.notifyDataSetChanged()

            }

        })

        finishOtherActivity()

    }

    /**
     * Finishes each tracked activity that is neither a MyJourneyActivity nor an
     * EdJourney1Activity; called at the end of initView.
     */
    private fun finishOtherActivity() {
        MyApplication.INSTANCE.activities.forEach {
            if (it !is MyJourneyActivity
                && it !is EdJourney1Activity
                && it != null
            ) {
                it.finish()
            }
        }
    }

    private fun initRecyclerView() {

        desAdapter = EdJourneyDesAdapter(R.layout.item_ed_journey_destination)

        planAdapter = EdJourneyPlanAdapter(R.layout.item_ed_journey_plan)

        // A child click on a day asks for confirmation before removing it and all its
        // destinations.
        planAdapter.setOnItemChildClickListener { adapter, view, position ->

            DialogUtil.createDefaultDialog(
                this,
                "确定删除该天吗？",
                "将一并删除该天的所有行程",
                "删除",
                IDialog.OnClickListener {
                    it.dismiss()
                    removeOneDay(position)
                }, "取消", IDialog.OnClickListener { it.dismiss() }
            )

        }
        // A plain tap on a day opens its summary dialog.
        planAdapter.setOnItemClickListener { adapter, view, position ->

            showDayInfo(position)
        }

        findViewById<DragRecyclerView>(R.id.dragRecyclerView).setAdapter(desAdapter, planAdapter)

        // The left footer opens search with hasMore false; its return reloads the destination
        // cache.
        desAdapter.addFooterView(
            LayoutInflater.from(this).inflate(
                R.layout.layout_ed_journey_add_footer,
                findViewById<DragRecyclerView>(R.id.dragRecyclerView).getLeftRecyclerView() as ViewGroup?,
                false
            ).also {
                it.setOnClickListener {
                    val intent = Intent(this, SearchActivity::class.java)
                    intent.putExtra("hasMore", false)
                    startActivityForResult(intent, INTENT_REQUEST_SEARCH_CODE)
                }
            }
        )

        planAdapter.addFooterView(
            LayoutInflater.from(this).inflate(
                R.layout.layout_ed_journey_add_footer,
                findViewById<DragRecyclerView>(R.id.dragRecyclerView).getRightRecyclerView() as ViewGroup?,
                false
            ).also {
                it.findViewById<TextView>(R.id.title_tv).text = "新增一天"
                it.setOnClickListener {
                    // Extends the end by one day, asks addData for one day over the new range,
                    // then re-reads both ends from the adapter's first and last days.
                    endDate = endDate.addDay(1)

                    planAdapter.addData(1, startDate, endDate)

                    startDate = (planAdapter.data[0] as JourneyPlanBean).date
                    endDate = (planAdapter.data[planAdapter.data.size - 1] as JourneyPlanBean).date
                }
            }
        )


    }

    /**
     * The last remaining day is never removed; its destinations are cleared instead, so data[0]
     * below always exists.
     */
    fun removeOneDay(position: Int) {
        if (planAdapter.data.size == 1) {
            (planAdapter.data[0] as JourneyPlanBean).des.clear()
            planAdapter.notifyDataSetChanged()
        } else {
            planAdapter.remove(position)
        }

        // The range is taken again from whichever days remain first and last.
        startDate = (planAdapter.data[0] as JourneyPlanBean).date
        endDate = (planAdapter.data[planAdapter.data.size - 1] as JourneyPlanBean).date
    }

    private fun showDayInfo(pos: Int) {
        SYDialog.Builder(
            this@EdJourney1Activity
        )
            .setDialogView(R.layout.layout_ed_journey_day_info)
            .setWindowBackgroundP(0.6f)
            .setScreenWidthP(1.0f)
            .setAnimStyle(0)
            .setBuildChildListener(IDialog.OnBuildListener { dialog, view, layoutRes ->
                val data = planAdapter.data[pos] as JourneyPlanBean

                // Days are labelled from D1, so position 0 shows "D1".
                view.findViewById<TextView>(R.id.pos_tv).text = "D${pos + 1}"

                // Pads month and day to two digits: month 3, day 7 gives "03·07".
                val month =
                    if (data.date.month < 10) "0${data.date.month}" else ("${data.date.month}")
                val day = if (data.date.day < 10) "0${data.date.day}" else ("${data.date.day}")
                view.findViewById<TextView>(R.id.date_tv).text = "$month·$day"
                if (startDate.formatting() == null) {
                    view.findViewById<TextView>(R.id.date_tv).visibility = View.GONE

                }


                view.findViewById<RecyclerView>(R.id.recycler_view_day_info).apply {
                    layoutManager = LinearLayoutManager(this@EdJourney1Activity)
                    val adapter = EdJourneyDayInfoAdapter(R.layout.item_ed_journey_info_day)
                    this.adapter = adapter


                    // Keyed by citysId: an area sets the title to its own name, any other
                    // destination appends its name and a newline and sets the title to citysName.
                    // The last destination of a city decides its title: area X then hotel H in
                    // city 1 gives title citysName with text "H".
                    val cityId2StrBufferMap = hashMapOf<String, StringBuffer>()
                    val cityName2StrBufferMap = hashMapOf<String, String>()

                    data.des.forEach {
                        if (cityId2StrBufferMap[it.citysId] == null) {
                            cityId2StrBufferMap[it.citysId] = StringBuffer()
                        }
                        if (it.types == DestinationType.AREA.name) {
                            cityName2StrBufferMap[it.citysId] = it.name
                        } else {
                            cityId2StrBufferMap[it.citysId]?.let { buff ->
                                buff.append(it.name)
                                buff?.append("\n")
                            }
                            cityName2StrBufferMap[it.citysId] = it.citysName
                        }

                    }

                    // One row per city id; trim removes the final newline, and a city holding only
                    // an area gets empty text.
                    val list = ArrayList<EdJourneyInfoItemBean>().also { item ->

                        cityName2StrBufferMap.entries.forEach { entry ->
                            item.add(
                                EdJourneyInfoItemBean(
                                    entry.value,
                                    cityId2StrBufferMap[entry.key].toString().trim()
                                )
                            )
                        }
                    }

                    adapter.setNewData(list)

                }


                //关闭
                view.findViewById<ImageView>(R.id.back_v)
                    .setOnClickListener { dialog.dismiss() }
            })
            .show()
    }

    override fun initData() {
        // Each emission replaces the left list; the guide is posted so the list has laid out its
        // children, and shows only while the stored flag is unset and the list is non-empty.
        viewModel.selectCount.observe(this, Observer {
            hideNetworkErrorView()
            desAdapter.setNewData(it)

            if (desAdapter.data.size > 0 && !RxSPTool.getBoolean(
                    this,
                    "SP_IS_SHOW_STEP2_GUIDE_VIEW"
                )
            ) {
                findViewById<DragRecyclerView>(R.id.dragRecyclerView).recyclerView1.post {
                    showGuideView()
                }

            }
        })

        // After a successful upload, opens step 2 with the scheduleId and true, and finishes this
        // screen.
        viewModel.secondNextStepDTOResult.observe(this, Observer {
            dismissLoading()

            EdJourney2Activity.jump2EdJourney2Activity(this, scheduleId, true)

            finish()
        })
        // Seeds the plan with one empty day dated startDate.
        planAdapter.addData(JourneyPlanBean(startDate, arrayListOf()))

        // Cached destinations come back through selectCount.
        viewModel.getDestinationCacheByDb()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "start" and "end" extras are cast to CalendarDayBean and passed through change()
        // before being stored.
        if (requestCode == 10082 && resultCode == Activity.RESULT_OK) {


            val start = data?.getSerializableExtra("start") as CalendarDayBean

            startDate = start.change()
            val end = data.getSerializableExtra("end") as CalendarDayBean
            endDate = end.change()


            // diff is compared with the number of days planned. Example: if calcDayOffset gives 2,
            // diff is 3; with 5 days planned, offset is -2 and subData drops 2; with 1 day,
            // addData adds 2; with 3, setNewDate only re-dates them.
            val diff = DateBeanHelper.calcDayOffset(startDate, endDate) + 1

            val offset =
                diff - planAdapter.data.size
            if (offset < 0) {
                planAdapter.subData(offset.absoluteValue, startDate, endDate)
            } else if (offset > 0) {
                planAdapter.addData(offset, startDate, endDate)
            } else {
                planAdapter.setNewDate(startDate, endDate)
            }

            planAdapter.notifyDataSetChanged()


        } else if (requestCode == INTENT_REQUEST_SEARCH_CODE) {
            // Any result code from search reloads the cached destinations.
            viewModel.getDestinationCacheByDb()
        }
    }

    /**
     * Highlights the first child of the left list and sizes the text component from the first
     * child of the right list, so both lists need a laid-out child when this runs.
     */
    fun showGuideView() {
        val targetView = findViewById<DragRecyclerView>(R.id.dragRecyclerView)
            .recyclerView1.getChildAt(0)

        //第三步，在targetView上创建GuideView，以显示提示信息并展示针对view的引导高亮动画
        val builder = GuideBuilder()
        builder.setTargetView(targetView)
            .setAlpha(150) //遮罩透明度，范围0-255，值越小越透明
            .setHighTargetCorner(20) //遮罩target区域圆角大小
            .setHighTargetPadding(10) //遮罩target区域扩大值
            .setExitAnimationId(android.R.anim.fade_out)

        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }

            // Stores the flag on dismiss, so initData won't show the guide again.
            override fun onDismiss() {
                RxSPTool.putBoolean(
                    this@EdJourney1Activity,
                    "SP_IS_SHOW_STEP2_GUIDE_VIEW",
                    true
                )
            }
        })

        //第四步，自定义componoent，以显示引导步骤中的文字，或者其他额外的引导view（以LottieAnimationView为例，增加引导动画）
        val targetView1 = findViewById<DragRecyclerView>(R.id.dragRecyclerView)
            .recyclerView2.getChildAt(0)
        //自定义Component，实现getView方法，即返回的view会被添加到高亮区域所在viewGroup中
        builder.addComponent(GuideViewLottieComponent())
        builder.addComponent(
            GuideViewTextComponent(
                targetView1.measuredHeight,
                targetView1.measuredWidth
            )
        )


        //第五步，创建Guide对象
        val guide = builder.createGuide()

        //可不设  表示强制单引导步骤的target View在页面中是否可见，如果可见，将该view添加到引导的缓存列表，
        //如果不可见，显示guide。由于targetView是RecyclerView的child，此处targetView实际是不可见的，所以需要disable此选项
        guide.setShouldCheckLocInWindow(false)

        //第七步，显示引导步骤
        guide.show(this)
    }

    /**
     * The error view is hidden again by the selectCount observer once data arrives.
     */
    override fun onNetworkError() {
        super.onNetworkError()
        showNetworkErrorView()
    }

    /**
     * A retry repeats the same cache load that initData starts.
     */
    override fun repeatRequest() {
        super.repeatRequest()
        viewModel.getDestinationCacheByDb()
    }
}
