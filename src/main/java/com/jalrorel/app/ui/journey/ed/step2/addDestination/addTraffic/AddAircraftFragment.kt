/*
 * Collects one or more flight legs for a schedule and submits them as new or edited airplane
 * transportation. initView builds a list of AddAircraftBean rows with a footer for unit price,
 * people count and an add-leg button, and wires the pickers that fill each row. Header views
 * mirror row 0 and are refreshed by setHeadData whenever a picker writes a row. The add_2_journey
 * button validates the rows, copies footer values into every row, and commitData sends them to the
 * shared Step3ViewModel; initData observes its result and finishes the activity. initEdData
 * switches to edit mode when existing transport info arrives.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.utils.DateUtil

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentAddAircraftBinding
import com.jalrorel.app.ui.bill.CurrencyViewModel
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityInfo
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityListDialogAdapter
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView
import com.jalrorel.app.ui.search.SearchCityActivity
import com.jalrorel.app.util.MoneyTextWatcher

import kotlinx.android.synthetic.main.fragment_add_aircraft.*

import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Open so subclasses can override initAdapter, initAttachEd, commitData and initEdData while
 * keeping the shared picker and submit flow.
 */
open class AddAircraftFragment : BaseViewModelFragment<FragmentAddAircraftBinding>() {
    /**
     * Holds the leg rows; its data list is the single source of truth that every picker, header
     * and submit step reads and writes by index.
     */
    lateinit var adapter: AddAircraftAdapter

    override val layoutId: Int = R.layout.fragment_add_aircraft
    /**
     * Footer field for the number of people, assigned in initView from the inflated footer view.
     */
    lateinit var userNumEt: EditText

    /**
     * Backs the arrival-date dialog; its items are replaced from dateListBean by the observer in
     * initData.
     */
    lateinit var dateAdapter: CityListDialogAdapter
    /**
     * Shared with the host activity through Koin, so the city and date lists loaded elsewhere are
     * visible here.
     */
    override val viewModel: AddDestinationViewModel by sharedViewModel()
    /**
     * Also activity-scoped; it carries submit results, edit data and the add-day request.
     */
    val step3ViewModel by sharedViewModel<Step3ViewModel>()

    companion object {
        // The id travels in arguments so it survives fragment recreation; initView reads it back.
        fun newInstance(scheduleId: String) =
            AddAircraftFragment().apply {
                arguments = Bundle().apply {
                    putString("scheduleId", scheduleId)
                }
            }
    }

    /**
     * Footer price field, limited to 10 characters by the watcher added in initView.
     */
    lateinit var unitPriceEt: EditText
    /**
     * This does nothing when the parent is not an AddTrafficFragment. It reads unitPriceEt, so it must
     * run after that field is assigned in initView; otherwise the lateinit access throws.
     */
    open fun initAttachEd() {
        val addTrafficFragment = parentFragment as? AddTrafficFragment
        addTrafficFragment?.attachEd(unitPriceEt)
    }

    /**
     * Flips to true only when edit data arrives in initEdData; commitData uses it to choose the
     * edit or add call.
     */
    var isEd = false
    override fun initView() {
        super.initView()
        // Falls back to an empty id when no argument was given.
        scheduleId = arguments?.getString("scheduleId") ?: ""
        aircraftRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The footer is inflated against the recycler without attaching, so the adapter can own it
        // as a footer view.
        val addFootView = LayoutInflater.from(activity).inflate(
            R.layout.layout_foot_add_airaft,
            aircraftRecyclerView,
            false
        )
        unitPriceEt = addFootView.findViewById<EditText>(R.id.unit_price_et)
        unitPriceEt.addTextChangedListener(object : MoneyTextWatcher(unitPriceEt) {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // Typing an 11th character, say "12345678901", trims the text back to
                // "1234567890"; the resulting setText re-enters this watcher with length 10 and
                // stops there.
                if (s.length > 10)
                    unitPriceEt.setText(s.subSequence(0, 10))
            }
        })
        initAdapter()
        // Starts with one empty airplane row so adapter.data[0] exists before setHeadData runs in
        // initData.
        adapter.addData(AddAircraftBean(TransportationType.AIRPLANE.name, scheduleId))
        aircraftRecyclerView.adapter = adapter
        // Toggles between the multi-leg list and the compact header; changeOpenState reads the new
        // state after changeState.
        unfoldView.setOnClickListener { unfoldView.changeState();changeOpenState() }
        userNumEt = addFootView.findViewById<EditText>(R.id.user_num_et)
        // Each tap appends another empty airplane row tied to the same schedule.
        addFootView.findViewById<LinearLayout>(R.id.add_transfer_ll).setOnClickListener {
            adapter.addData(AddAircraftBean(TransportationType.AIRPLANE.name, scheduleId))
            adapter.notifyDataSetChanged()
        }
        adapter.addFooterView(addFootView)
        // Row clicks report which field was tapped, the row index and the side; each chosen value
        // is written back to that row.
        adapter.setOnAddTrafficItemViewOnclick(object :
            AddAircraftAdapter.OnAddTrafficItemViewOnclick {
            override fun trafficItemViewOnclick(type: Int, pos: Int, isLeft: Boolean) {
                // Both lists must already be loaded in the shared view model; the !! throws when
                // either is still null.
                val cityList = viewModel.cityListBean.value!!.map {
                    it.cityName
                }
                // Date labels are built in the same order as dateListBean, so a picked index maps
                // straight back to the bean in setDateData.
                val dateList = viewModel.dateListBean.value!!.map {
                    AddTrafficFragment.transitionTransDate(it)
                }
                // 0: city, 1: date, 2: time
                when (type) {
                    0 -> {
                        if (isLeft) {
                            // The city dialogs pass true as a final argument, unlike the date
                            // dialogs; setCityData also accepts -1 to open the search screen
                            // instead.
                            Step3DialogUtil.showChooseDialog(
                                context!!,
                                "请选择出发城市",
                                cityList,
                                object :
                                    Step3DialogUtil
                                    .SelectPos {
                                    override fun selectPosId(cityPos: Int) {
                                        setCityData(pos, cityPos, isLeft)
                                    }
                                },
                                true
                            )
                        } else {
                            Step3DialogUtil.showChooseDialog(
                                context!!,
                                "请选择到达城市",
                                cityList,
                                object :
                                    Step3DialogUtil
                                    .SelectPos {
                                    override fun selectPosId(cityPos: Int) {
                                        setCityData(pos, cityPos, isLeft)
                                    }
                                },
                                true
                            )
                        }
                    }

                    1 -> {

                        if (isLeft) {
                            Step3DialogUtil.showChooseDialog(
                                context!!,
                                "请选择出发日期",
                                dateList,
                                object :
                                    Step3DialogUtil
                                    .SelectPos {
                                    override fun selectPosId(selectPos: Int) {
                                        setDateData(pos, selectPos, isLeft)
                                    }
                                }
                            )
                        } else {
                            // Arrival dates use the adapter-backed dialog, which also offers
                            // adding a new day; departure dates use a plain list.
                            Step3DialogUtil.showDateChooseDialog(
                                context!!,
                                "请选择到达日期",
                                object :
                                    Step3DialogUtil
                                    .SelectPos {
                                    override fun selectPosId(selectPos: Int) {
                                        setDateData(pos, selectPos, false)
                                    }

                                    override fun addNewDay() {
                                        super.addNewDay()
                                        // Loading is dismissed by the dateListBean observer in
                                        // initData, which also refreshes dateAdapter with the new
                                        // list.
                                        showLoading()
                                        step3ViewModel.addNewDay(scheduleId)
                                    }
                                }, dateAdapter
                            )
                        }
                    }
                    // Time has no dialog list; setTimeData opens its own picker.
                    2 -> setTimeData(pos, isLeft)
                }
            }
        })
        // The header views always edit row 0; the listener dispatches on the clicked view's id, so
        // the same handler is installed on both header views.
        city_item_view.setOnClickContentListener(object : AddTrafficItemView.OnClickContentListener {
            override fun rightContentOnClick(addTrafficItem: AddTrafficItemView) {
                val cityList = viewModel.cityListBean.value!!.map {
                    it.cityName
                }
                when (addTrafficItem.id) {
                    R.id.city_item_view -> {
                        Step3DialogUtil.showChooseDialog(
                            context!!,
                            "请选择到达城市",
                            cityList,
                            object :
                                Step3DialogUtil
                                .SelectPos {
                                override fun selectPosId(cityPos: Int) {
                                    setCityData(0, cityPos, false)
                                }
                            },
                            true
                        )
                    }
                    R.id.date_item_view -> {
                        Step3DialogUtil.showDateChooseDialog(
                            context!!,
                            "请选择到达日期",
                            object :
                                Step3DialogUtil
                                .SelectPos {
                                override fun selectPosId(selectPos: Int) {
                                    setDateData(0, selectPos, false)
                                }
                            }, dateAdapter
                        )
                    }
                }
            }

            override fun leftContentOnClick(addTrafficItem: AddTrafficItemView) {
                val cityList = viewModel.cityListBean.value!!.map {
                    it.cityName
                }
                val dateList = viewModel.dateListBean.value!!.map {
                    AddTrafficFragment.transitionTransDate(it)
                }
                when (addTrafficItem.id) {
                    R.id.city_item_view -> {
                        Step3DialogUtil.showChooseDialog(
                            context!!,
                            "请选择出发城市",
                            cityList,
                            object :
                                Step3DialogUtil
                                .SelectPos {
                                override fun selectPosId(cityPos: Int) {
                                    setCityData(0, cityPos, true)
                                }
                            },
                            true
                        )
                    }
                    R.id.date_item_view -> {
                        Step3DialogUtil.showChooseDialog(
                            context!!,
                            "请选择出发日期",
                            dateList,
                            object :
                                Step3DialogUtil
                                .SelectPos {
                                override fun selectPosId(selectPos: Int) {
                                    setDateData(0, selectPos, true)
                                }
                            }
                        )
                    }
                }
            }

        })
        // Same handler as for city_item_view; either header view can forward clicks for the city
        // or date fields.
        date_item_view.setOnClickContentListener(object : AddTrafficItemView.OnClickContentListener {

            override fun rightContentOnClick(addTrafficItem: AddTrafficItemView) {
                val cityList = viewModel.cityListBean.value!!.map {
                    it.cityName
                }
                when (addTrafficItem.id) {
                    R.id.city_item_view -> {
                        Step3DialogUtil.showChooseDialog(
                            context!!,
                            "请选择到达城市",
                            cityList,
                            object :
                                Step3DialogUtil
                                .SelectPos {
                                override fun selectPosId(cityPos: Int) {
                                    setCityData(0, cityPos, false)
                                }
                            },
                            true
                        )
                    }
                    R.id.date_item_view -> {
                        Step3DialogUtil.showDateChooseDialog(
                            context!!,
                            "请选择到达日期",
                            object :
                                Step3DialogUtil
                                .SelectPos {
                                override fun selectPosId(selectPos: Int) {
                                    setDateData(0, selectPos, false)
                                }
                            }, dateAdapter
                        )
                    }
                }
            }

            override fun leftContentOnClick(addTrafficItem: AddTrafficItemView) {
                val cityList = viewModel.cityListBean.value!!.map {
                    it.cityName
                }
                val dateList = viewModel.dateListBean.value!!.map {
                    AddTrafficFragment.transitionTransDate(it)
                }
                when (addTrafficItem.id) {
                    R.id.city_item_view -> {
                        Step3DialogUtil.showChooseDialog(
                            context!!,
                            "请选择出发城市",
                            cityList,
                            object :
                                Step3DialogUtil
                                .SelectPos {
                                override fun selectPosId(cityPos: Int) {
                                    setCityData(0, cityPos, true)
                                }
                            },
                            true
                        )
                    }
                    R.id.date_item_view -> {
                        Step3DialogUtil.showChooseDialog(
                            context!!,
                            "请选择出发日期",
                            dateList,
                            object :
                                Step3DialogUtil
                                .SelectPos {
                                override fun selectPosId(selectPos: Int) {
                                    setDateData(0, selectPos, true)
                                }
                            }
                        )
                    }
                }
            }

        })

        add_2_journey.setOnClickListener {


            // Stops on the first invalid row and shows its message without changing any row.
            val verify = verifyTransData(adapter.data)
            if (verify != null) {
                showToast(verify)
                return@setOnClickListener
            }
            adapter.data.forEach {
                // A blank price leaves each row's existing personalPrice untouched, while a blank
                // people count clears numberOfPeople to null; for example price "" and people "3"
                // keep old prices and set every row to "3".
                if (!unitPriceEt.text.toString().isBlank()) {
                    it.personalPrice = unitPriceEt.text.toString()
                }
                if (!userNumEt.text.toString().isBlank()) {
                    it.numberOfPeople = userNumEt.text.toString()
                } else
                    it.numberOfPeople = null
            }
            commitData()

        }
        // Created last in initView, yet still before initData's observer can call setNewData or
        // any arrival-date dialog opens, since those happen later.
        dateAdapter = CityListDialogAdapter(R.layout.item_add_traffic_city_list)
    }

    /**
     * Runs after validation; the result comes back through addTransResult, observed in initData.
     */
    open fun commitData() {

        adapter.data.forEach {
            it.transportationType = TransportationType.AIRPLANE.name
            // The row's own id is copied into transportationId, so an edited row keeps its
            // identity and a new row carries whatever id it already had.
            it.transportationId = it.id
            // Becomes null when no currency has been selected in the shared CurrencyViewModel.
            it.currencyUnit = currencyViewModel.currentCurrencBean.value?.currencyNameAbbreviation
        }
        if (isEd) {
            step3ViewModel.edTrans2journey(adapter.data as ArrayList<AddAircraftBean>)
        } else
            step3ViewModel.addTrans2journey(adapter.data as ArrayList<AddAircraftBean>)
        // Loading stays up until the addTransResult observer dismisses it.
        showLoading()
    }

    /**
     * Returns the first problem found, or null when every row passes; an empty list passes. Checks
     * run per row in order departure city, arrival city, departure date, so a row missing both
     * cities reports only the departure city; arrival date and times are not checked.
     */
    fun verifyTransData(list: List<AddAircraftBean>): String? {
        for (bean in list) {
            when {
                bean.startCityId.isNullOrEmpty() -> return "出发城市不能为空"
                bean.arrivedCityId.isNullOrEmpty() -> return "到达城市不能为空"
                bean.startSegmentId.isNullOrEmpty() -> return "出发日期不能为空"
            }
        }
        return null
    }


    var scheduleId = ""

    val currencyViewModel by sharedViewModel<CurrencyViewModel>()
    /**
     * Overridable factory for the row adapter; it ends by attaching the price field to a parent
     * AddTrafficFragment.
     */
    open fun initAdapter() {
        adapter = AddAircraftAdapter(R.layout.item_add_aircraft)
        initAttachEd()
    }


    /**
     * Copies row 0 into both header views, using empty text for missing names, then redraws the
     * list so row edits show up too.
     */
    private fun setHeadData() {
        val sourceBean = adapter.data[0]
        city_item_view.setLeftContent(sourceBean.startCityName ?: "")
        city_item_view.setRightContent(sourceBean.arrivedCityName ?: "")
        date_item_view.setLeftContent(sourceBean.startSegmentName ?: "")
        date_item_view.setRightContent(sourceBean.arrivedSegmentName ?: "")
        adapter.notifyDataSetChanged()
    }

    /**
     * setHeadData needs the row added in initView; the observers registered here drive finishing
     * the screen and refreshing the arrival-date choices.
     */
    override fun initData() {

        setHeadData()
        initEdData()
        step3ViewModel.addTransResult.observe(this, Observer<String> {
            // The returned string is passed back to the caller as startSegmentId with RESULT_OK
            // before the activity closes.
            val intent = Intent()
            intent.putExtra("startSegmentId", it)
            dismissLoading()
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        })
        viewModel.dateListBean.observe(this, Observer<ArrayList<AddTrafficDateBean>> {
            dismissLoading()
            dateAdapter.setNewData(it.map { AddTrafficFragment.transitionTransDate(it) })
        })
    }

    /**
     * Expects at least one bean, since it[0] is read unconditionally; it also switches the button
     * label and turns on edit mode.
     */
    open fun initEdData() {
        step3ViewModel.transInfo.observe(this, Observer<ArrayList<AddAircraftBean>> {
            add_2_journey.text = "保存"
            isEd = true
            val first = it[0]
            // Airplane data keeps every leg and opens the multi-leg view; any other type keeps
            // only its first bean, so a non-airplane entry becomes a single row here.
            if (first.transportationType == TransportationType.AIRPLANE.name) {
                // Display names are rebuilt from each bean's stored date and day, because the
                // picker normally fills them but edit data arrives without them.
                adapter.setNewData(it.map { bean ->
                    bean.startSegmentName =
                        AddTrafficFragment.transitionTransDate(
                            AddTrafficDateBean(
                                bean.startDate,
                                "",
                                bean.startDay
                            )
                        )
                    bean.arrivedSegmentName =
                        AddTrafficFragment.transitionTransDate(
                            AddTrafficDateBean(
                                bean.endDate,
                                "",
                                bean.arrivedDay
                            )
                        )
                    bean
                })
                unfoldView.changeState(true)
                changeOpenState()
            } else {
                first.startSegmentName =
                    AddTrafficFragment.transitionTransDate(
                        AddTrafficDateBean(
                            first.startDate,
                            "",
                            first.startDay
                        )
                    )
                first.arrivedSegmentName =
                    AddTrafficFragment.transitionTransDate(
                        AddTrafficDateBean(
                            first.endDate,
                            "",
                            first.arrivedDay
                        )
                    )
                adapter.setNewData(arrayListOf(first))
            }

            // The header fields are filled from the first bean directly instead of through
            // setHeadData, so the arrival-date header text is not set here.
            city_item_view.leftContentEt.setText(first.startCityName)
            city_item_view.rightContentEt.setText(first.arrivedCityName)
            date_item_view.leftContentEt.setText(first.startSegmentName)
            // Footer fields are prefilled so that submitting unchanged values writes the same
            // price and people count back into every row.
            unitPriceEt.setText(first.personalPrice)
            userNumEt.setText(first.numberOfPeople)
        })
    }

    /**
     * Open shows the leg list and the arrival side of the date header; closed shows the compact
     * layout and hides that side.
     */
    protected fun changeOpenState() {
        if (unfoldView.isOpen()) {
            aircraftRecyclerView.visibility = View.VISIBLE
            simple_ll.visibility = View.GONE
            date_item_view.showRight(true)
        } else {
            aircraftRecyclerView.visibility = View.GONE
            simple_ll.visibility = View.VISIBLE
            date_item_view.showRight(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying request code 10010 are handled; other request codes fall through
        // untouched.
        if (requestCode == 10010) {
            if (resultCode == Activity.RESULT_OK) {
                val cityInfo = data?.getParcelableExtra<CityInfo>("city")
                // Row index and side are read from the result extras, so the result intent must
                // carry addTrafficPos and addTrafficIsLeft; the !! below throw when data is null.
                val posAdd = data?.getIntExtra("addTrafficPos", -1)
                val isLeft = data?.getBooleanExtra("addTrafficIsLeft", false)
                val trafficBean = adapter.data[posAdd!!]
                if (isLeft!!) {
                    trafficBean.startCityId = cityInfo?.cityId
                    trafficBean.startCityName = cityInfo?.cityName
                    // Only row 0 is mirrored in the header, matching setHeadData.
                    if (posAdd == 0) {
                        city_item_view.leftContentEt.setText(cityInfo?.cityName)

                    }
                } else {
                    trafficBean.arrivedCityId = cityInfo?.cityId
                    trafficBean.arrivedCityName = cityInfo?.cityName
                    if (posAdd == 0) {
                        city_item_view.rightContentEt.setText(cityInfo?.cityName ?: null)

                    }
                }
                // Redraws the rows only; the date header is not touched because only a city
                // changed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A cityPos of -1 opens the city search screen instead of picking from the list.
     */
    private fun setCityData(listPos: Int, cityPos: Int, isLeft: Boolean) {
        // The row index and side are handed to the search screen so onActivityResult can find the
        // same row when the city comes back.
        if (cityPos == -1) {
            SearchCityActivity.jumpFromAddTraffic(activity!!, this, listPos, isLeft)
        } else {
            val trafficBean = adapter.data[listPos]
            // cityPos indexes the same list the dialog was built from, so it must be a valid index
            // into cityListBean.
            val it = viewModel.cityListBean.value!![cityPos]
            if (isLeft) {
                trafficBean.startCityId = it.cityId
                trafficBean.startCityName = it.cityName
            } else {
                trafficBean.arrivedCityId = it.cityId
                trafficBean.arrivedCityName = it.cityName
            }
            setHeadData()
        }

    }

    /**
     * Stores both the segment id, which verifyTransData checks for departure, and a display name
     * made by transitionTransDate, then refreshes the header.
     */
    private fun setDateData(listPos: Int, datePos: Int, isLeft: Boolean) {
        val trafficBean = adapter.data[listPos]
        // The index is valid for both dialogs because each lists dates in dateListBean order.
        val dateBean = viewModel.dateListBean.value!![datePos]
        if (isLeft) {
            trafficBean.startSegmentId = dateBean.segmentId
            trafficBean.startSegmentName =
                AddTrafficFragment.transitionTransDate(dateBean)
        } else {
            trafficBean.arrivedSegmentId = dateBean.segmentId
            trafficBean.arrivedSegmentName =
                AddTrafficFragment.transitionTransDate(dateBean)
        }
        setHeadData()
    }

    /**
     * The row is captured when the picker opens; the chosen time is formatted with
     * DateUtil.HMFormat and stored as the start or arrival moment.
     */
    private fun setTimeData(listPos: Int, isLeft: Boolean) {

        val trafficBean = adapter.data[listPos]
        // The boolean array enables only the hour and minute columns of the picker.
        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            val dateStr = RxTimeTool.date2String(date, DateUtil.HMFormat)
            if (isLeft) {
                trafficBean.startMoment = dateStr
            } else {
                trafficBean.arrivedMoment = dateStr
            }
            setHeadData()
        })
            .setCancelColor(Color.parseColor("#cccccc"))
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .build()
            .show(city_item_view)
    }
}
