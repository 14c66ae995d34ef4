/*
 * Adds or edits one non-flight transport leg of a schedule, using a single AddAircraftBean,
 * mAddAircraftBean, as the working record. Dialogs, the time picker, the city search result and,
 * in edit mode, step3ViewModel.transInfo all write into the bean, and setData copies the bean back
 * into the rows. Submitting runs verifyTransData, then addBusOrShipData, then edTrans2journey or
 * addTrans2journey. The addTransResult observer then returns RESULT_OK and finishes the activity.
 * changeOpenState and setEdText set which optional rows are visible, based on the UnfoldView state
 * and the transport type.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.utils.DateUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentAddOtherBinding
import com.jalrorel.app.ui.bill.CurrencyViewModel
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityInfo
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityListDialogAdapter
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView
import com.jalrorel.app.ui.journey.ed.step2.widget.UnfoldView
import com.jalrorel.app.ui.search.SearchCityActivity
import com.jalrorel.app.util.MoneyTextWatcher
import org.koin.android.viewmodel.ext.android.getSharedViewModel

class AddOtherFragment : BaseViewModelFragment<FragmentAddOtherBinding>() {

    /**
     * Shared with the host activity through Koin, so it holds the same cityListBean and
     * dateListBean as the sibling fragments. The click handlers read both lists with !!, so they
     * must be loaded before a row is tapped.
     */
    override val viewModel: AddDestinationViewModel by lazy {
        getSharedViewModel<AddDestinationViewModel>()
    }
    override val layoutId: Int get() {
        return R.layout.fragment_add_other
    }

    /**
     * This is the one record sent on submit. It is lateinit and built in initData, so any handler
     * that runs before initData throws UninitializedPropertyAccessException.
     */
    lateinit var mAddAircraftBean: AddAircraftBean
    lateinit var unitPriceEt: EditText
    /**
     * Builds the bean first, because the transInfo observer in initEdData writes into it. It then
     * registers the submit-result and date-list observers, all with this fragment as lifecycle
     * owner.
     */
    override fun initData() {
        mAddAircraftBean = AddAircraftBean("", scheduleId)
        initEdData()
        // The emitted value is returned to the caller as the "startSegmentId" extra. This also
        // ends the loading state that the submit handler started.
        step3ViewModel.addTransResult.observe(this, Observer {
            val intent = Intent().apply {
                putExtra("startSegmentId", it)
            }
            dismissLoading()
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        })
        // Receives the refreshed date list after addNewDay and ends that loading state. It reloads
        // dateAdapter, the same adapter the arrival-date dialog shows, so a newly added day
        // appears in that list.
        viewModel.dateListBean.observe(this, Observer {
            dismissLoading()
            val dateList = it.map { it1 ->
                AddTrafficFragment.transitionTransDate(it1)
            }
            dateAdapter.setNewData(dateList)
        })
    }

    /**
     * Stays false in add mode. It becomes true once transInfo emits, and it picks edTrans2journey
     * over addTrans2journey on submit.
     */
    var isEd = false
    /**
     * Edit mode: only the first element of transInfo is used. An empty list throws at it[0].
     */
    private fun initEdData() {
        step3ViewModel.transInfo.observe(this, Observer {
            // Relabels the submit button with the fixed save text, since the observer firing means
            // an existing leg is being edited.
            requireView().findViewById<TextView>(R.id.add_2_journey).text = "保存"
            isEd = true
            val firstTransBean = it[0]
            mAddAircraftBean.scheduleId = scheduleId
            // Segment display names are rebuilt from date and day index through
            // transitionTransDate with an empty segmentId. The real segment ids are copied
            // separately just below.
            mAddAircraftBean.arrivedSegmentName = AddTrafficFragment.transitionTransDate(
                AddTrafficDateBean(
                    date = firstTransBean.endDate,
                    segmentId = "",
                    index = firstTransBean.arrivedDay
                )
            )
            mAddAircraftBean.startSegmentName = AddTrafficFragment.transitionTransDate(
                AddTrafficDateBean(
                    date = firstTransBean.startDate,
                    segmentId = "",
                    index = firstTransBean.startDay
                )
            )
            mAddAircraftBean.startSegmentId = firstTransBean.startSegmentId
            mAddAircraftBean.arrivedSegmentId = firstTransBean.arrivedSegmentId

            mAddAircraftBean.startCityId = firstTransBean.startCityId
            mAddAircraftBean.startCityName = firstTransBean.startCityName

            mAddAircraftBean.arrivedCityName = firstTransBean.arrivedCityName
            mAddAircraftBean.arrivedCityId = firstTransBean.arrivedCityId

            mAddAircraftBean.transportationType = firstTransBean.transportationType
            // Carrying the existing id is what lets edTrans2journey target the stored leg instead
            // of creating a new one.
            mAddAircraftBean.transportationId = firstTransBean.id

            requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).leftContentEt.setText(
                mAddAircraftBean.startCityName
            )
            requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).rightContentEt.setText(
                mAddAircraftBean.arrivedCityName
            )
            // The departure-date row shows the stored startSegmentName as delivered, not the name
            // rebuilt into the bean above.
            requireView().findViewById<AddTrafficItemView>(R.id.date_item_view).leftContentEt.setText(
                firstTransBean.startSegmentName
            )
            requireView().findViewById<AddTrafficItemView>(R.id.num_item_view).leftContentEt.setText(
                firstTransBean.transportationNumber
            )
            requireView().findViewById<AddTrafficItemView>(R.id.start_location_item_view).leftContentEt.setText(
                firstTransBean.startLocation
            )
            requireView().findViewById<AddTrafficItemView>(R.id.arrived_location_item_view).leftContentEt.setText(
                firstTransBean.arrivedLocation
            )

            // Price and head count are filled for every type, but addBusOrShipData re-reads them
            // on submit only for BUS or SHIP with the panel open.
            requireView().findViewById<EditText>(R.id.unit_price_et).setText(
                firstTransBean.personalPrice
            )
            requireView().findViewById<EditText>(R.id.user_num_et).setText(
                firstTransBean.numberOfPeople
            )

            // Maps the stored type name to its fixed label. Any other value, including an empty
            // type, falls back to the prompt label.
            requireView().findViewById<TextView>(R.id.choose_traffic_tv).text =
                when (mAddAircraftBean.transportationType) {
                    TransportationType.BUS.name -> {
                        "大巴"
                    }
                    TransportationType.SHIP.name -> {
                        "轮船"
                    }
                    TransportationType.RENT_DRIVE.name -> {
                        "租车"
                    }
                    else -> {
                        "选择交通方式"
                    }
                }
            // Only for these three types are the times and arrival date restored and the panel
            // forced open. The panel must be set open before changeOpenState and setEdText run,
            // because both read isOpen().
            if (mAddAircraftBean.transportationType == TransportationType.BUS.name || mAddAircraftBean.transportationType == TransportationType.SHIP.name || mAddAircraftBean.transportationType == TransportationType.RENT_DRIVE.name) {

                mAddAircraftBean.startMoment = firstTransBean.startMoment
                mAddAircraftBean.arrivedMoment = firstTransBean.arrivedMoment
                requireView().findViewById<AddTrafficItemView>(R.id.time_item_view).leftContentEt.setText(
                    mAddAircraftBean.startMoment
                )
                requireView().findViewById<AddTrafficItemView>(R.id.time_item_view).rightContentEt.setText(
                    mAddAircraftBean.arrivedMoment
                )
                requireView().findViewById<AddTrafficItemView>(R.id.date_item_view).rightContentEt.setText(
                    mAddAircraftBean.arrivedSegmentName
                )
                requireView().findViewById<UnfoldView>(R.id.otherUnfoldView).changeState(true)
                changeOpenState()
                setEdText()
            }
        })


    }

    /**
     * When open, it shows the time row and the arrival half of the date row, but leaves the
     * type-specific rows to setEdText. When closed, it hides the time row, every type-specific row
     * and the expenditure block, and hides the arrival date half. Callers therefore follow it with
     * setEdText.
     */
    private fun changeOpenState() {
        if (requireView().findViewById<UnfoldView>(R.id.otherUnfoldView).isOpen()) {
            requireView().findViewById<AddTrafficItemView>(R.id.time_item_view).visibility =
                View.VISIBLE
            requireView().findViewById<AddTrafficItemView>(R.id.date_item_view)
                .showRight(true)
        } else {
            requireView().findViewById<AddTrafficItemView>(R.id.time_item_view).visibility =
                View.GONE
            requireView().findViewById<AddTrafficItemView>(R.id.num_item_view).visibility =
                View.GONE
            requireView().findViewById<AddTrafficItemView>(R.id.start_location_item_view).visibility =
                View.GONE
            requireView().findViewById<AddTrafficItemView>(R.id.arrived_location_item_view).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.expenditure_ll).visibility = View.GONE
            requireView().findViewById<AddTrafficItemView>(R.id.date_item_view)
                .showRight(false)
        }
    }


    /**
     * Looks up the first AddTrafficFragment in the same fragment manager and passes it this
     * fragment's unit price field. It requires that fragment to be present.
     */
    fun initAttachEd() {
        val addTrafficFragment =
            fragmentManager?.fragments?.first { it is AddTrafficFragment } as AddTrafficFragment
        addTrafficFragment.attachEd(requireView().findViewById(R.id.unit_price_et))
    }


    /**
     * scheduleId comes only from the arguments that newInstance writes, and is empty when they are
     * absent.
     */
    override fun initView() {
        super.initView()
        scheduleId = arguments?.getString("scheduleId") ?: ""
        unitPriceEt = requireView().findViewById(R.id.unit_price_et)


        // Toggles the panel and then recomputes visibility. changeOpenState runs first because its
        // closed branch hides the type rows, and setEdText then decides them again from type and
        // state.
        requireView().findViewById<UnfoldView>(R.id.otherUnfoldView).setOnClickListener {
            requireView().findViewById<UnfoldView>(R.id.otherUnfoldView).changeState()
            changeOpenState()
            setEdText()
        }
        // verifyTransData yields the first failing message, or null. On error only a toast is
        // shown. Otherwise the optional fields are filled or cleared, a one-item list is sent, and
        // loading stays up until addTransResult arrives.
        requireView().findViewById<TextView>(R.id.add_2_journey).setOnClickListener {
            val error = verifyTransData()
            error?.run {
                showToast(error)
            } ?: run {
                addBusOrShipData()
                if (isEd) {
                    step3ViewModel.edTrans2journey(arrayListOf(mAddAircraftBean))
                } else {
                    step3ViewModel.addTrans2journey(arrayListOf(mAddAircraftBean))
                }
                showLoading()
            }
        }


        // One listener serves the city, date and time rows, telling them apart by comparing
        // item.id with each row's id. Both lists are rebuilt on every tap from the shared view
        // model.
        var clickContentListener = object : AddTrafficItemView.OnClickContentListener {
            override fun leftContentOnClick(item: AddTrafficItemView) {
                val cityList =
                    viewModel.cityListBean.value!!.map { it.cityName }
                val dateList =
                    viewModel.dateListBean.value!!.map {
                        AddTrafficFragment.transitionTransDate(it)
                    }
                when (item.id) {

                    // The chosen index goes straight to setCityData, which also handles -1 by
                    // opening the city search.
                    requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).id -> {
                        Step3DialogUtil.showChooseDialog(context!!,
                            "请选择出发城市", cityList, object :
                                Step3DialogUtil.SelectPos {

                                override fun selectPosId(cityPos: Int) {
                                    setCityData(cityPos, true)
                                }
                            }, true)

                    }
                    // Departure dates use a plain list dialog, and the chosen index indexes
                    // dateListBean directly in setDateData.
                    requireView().findViewById<AddTrafficItemView>(R.id.date_item_view).id -> {
                        Step3DialogUtil.showChooseDialog(context!!,
                            "请选择出发日期", dateList, object :
                                Step3DialogUtil.SelectPos {

                                override fun selectPosId(datePos: Int) {
                                    setDateData(datePos, true)
                                }
                            })

                    }

                    // The left time half sets startMoment, and the right half below sets
                    // arrivedMoment.
                    requireView().findViewById<AddTrafficItemView>(R.id.time_item_view).id -> {
                        setTimeData(true)
                    }
                }
            }

            // Mirrors the left handler for the arrival side, so every choice here writes the
            // arrived fields of the bean.
            override fun rightContentOnClick(item: AddTrafficItemView) {
                val cityList =
                    viewModel.cityListBean.value!!.map { it.cityName }
                val dateList =
                    viewModel.dateListBean.value!!.map {
                        AddTrafficFragment.transitionTransDate(it)
                    }

                when (item.id) {

                    requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).id -> {
                        Step3DialogUtil.showChooseDialog(context!!,
                            "请选择到达城市", cityList, object :
                                Step3DialogUtil.SelectPos {
                                override fun selectPosId(cityPos: Int) {
                                    setCityData(cityPos, false)
                                }
                            }, true)

                    }
                    // The arrival-date dialog is fed by dateAdapter and can add a day. addNewDay
                    // shows loading and asks step3ViewModel for a new day for this scheduleId, and
                    // the refreshed list comes back through the dateListBean observer.
                    requireView().findViewById<AddTrafficItemView>(R.id.date_item_view).id -> {
                        Step3DialogUtil.showDateChooseDialog(
                            context!!,
                            "请选择到达日期", object : Step3DialogUtil.SelectPos {
                                override fun selectPosId(pos: Int) {
                                    //选中之后的数据设置
                                    setDateData(pos, false)
                                }

                                override fun addNewDay() {
                                    super.addNewDay()
                                    showLoading()
                                    step3ViewModel.addNewDay(scheduleId)

                                }
                            },
                            dateAdapter
                        )

                    }

                    requireView().findViewById<AddTrafficItemView>(R.id.time_item_view).id -> {
                        setTimeData(false)
                    }
                }

            }
        }

        requireView().findViewById<AddTrafficItemView>(R.id.date_item_view)
            .setOnClickContentListener(clickContentListener)

        requireView().findViewById<AddTrafficItemView>(R.id.time_item_view)
            .setOnClickContentListener(clickContentListener)
        requireView().findViewById<AddTrafficItemView>(R.id.city_item_view)
            .setOnClickContentListener(clickContentListener)

        // Stores the chosen type by enum name, which is the form every type comparison in this
        // class uses. setData then relabels the type and re-runs setEdText.
        requireView().findViewById<RelativeLayout>(R.id.choose_traffic_ll).setOnClickListener {
            Step3DialogUtil.showChooseOtherDialog(context!!, object : Step3DialogUtil.SelectPos {
                override fun selectOtherType(type: TransportationType) {
                    super.selectOtherType(type)
                    mAddAircraftBean.transportationType = type.name
                    setData()
                }
            })
        }
        // The transport number is capped at 20 characters and, through the key listener, accepts
        // only ASCII digits and letters.
        requireView().findViewById<AddTrafficItemView>(R.id.num_item_view).leftContentEt.filters =
            arrayOf(InputFilter.LengthFilter(20))

        requireView().findViewById<AddTrafficItemView>(R.id.num_item_view).leftContentEt.keyListener =
            DigitsKeyListener.getInstance("1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM")

        // After MoneyTextWatcher runs, anything longer than 10 characters is cut to its first 10.
        // The setText call fires onTextChanged again, but with length 10 the check fails and the
        // recursion stops. For example, typing an 11th character leaves the first 10.
        requireView().findViewById<EditText>(R.id.unit_price_et).addTextChangedListener(object :MoneyTextWatcher(requireView().findViewById<EditText>(R.id.unit_price_et))
        {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                if(s.length > 10){
                    requireView().findViewById<EditText>(R.id.unit_price_et).setText(s.subSequence(0,10))
                }
            }
        })

    }

    /**
     * Optional details are copied from the rows only for BUS or SHIP with the panel open. In every
     * other case all six fields are nulled, so values typed before collapsing the panel or
     * switching type are not sent. RENT_DRIVE therefore always submits them as null.
     */
    private fun addBusOrShipData() {
        if (requireView().findViewById<UnfoldView>(R.id.otherUnfoldView).isOpen() && (mAddAircraftBean.transportationType == TransportationType.BUS.name || mAddAircraftBean.transportationType == TransportationType.SHIP.name)) {
            mAddAircraftBean.transportationNumber =
                requireView().findViewById<AddTrafficItemView>(R.id.num_item_view).leftContentEt.text.toString()
            mAddAircraftBean.startLocation = requireView().findViewById<AddTrafficItemView>(R.id.start_location_item_view).leftContentEt.text.toString()
            mAddAircraftBean.arrivedLocation = requireView().findViewById<AddTrafficItemView>(R.id.arrived_location_item_view).leftContentEt.text.toString()
            mAddAircraftBean.personalPrice =
                requireView().findViewById<EditText>(R.id.unit_price_et).text.toString()
            mAddAircraftBean.numberOfPeople =
                requireView().findViewById<EditText>(R.id.user_num_et).text.toString()
            // The currency is taken from the shared CurrencyViewModel. It is null when no current
            // currency has been emitted.
            val currentCurrencBean = currencyViewModel.currentCurrencBean.value
            mAddAircraftBean.currencyUnit = currentCurrencBean?.currencyNameAbbreviation
        } else {
            mAddAircraftBean.transportationNumber = null
            mAddAircraftBean.startLocation = null
            mAddAircraftBean.arrivedLocation =null
            mAddAircraftBean.personalPrice = null
            mAddAircraftBean.numberOfPeople = null
            mAddAircraftBean.currencyUnit = null
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins. For example, with the type and start
     * city set but the arrival city and date empty, only the arrival-city message is returned.
     * Arrival date and times are never checked.
     */
    fun verifyTransData(): String? {

        val error =
            if (mAddAircraftBean.transportationType.isEmpty()) "请先选择交通方式"
            else if (mAddAircraftBean.startCityId.isNullOrEmpty()) "出发城市不能为空"
            else if (mAddAircraftBean.arrivedCityId.isNullOrEmpty()) "到达城市不能为空"
            else if (mAddAircraftBean.startSegmentId.isNullOrEmpty()) "出发日期不能为空"
            else null
        return error
    }

    /**
     * Both are shared with the activity scope, so currency and the submit results are seen by the
     * other fragments using them.
     */
    val currencyViewModel by lazy { getSharedViewModel<CurrencyViewModel>() }
    val step3ViewModel by lazy { getSharedViewModel<Step3ViewModel>() }


    /**
     * Handles the city search result only for request code 10010 with RESULT_OK. A missing
     * "addTrafficIsLeft" extra counts as false, so the city goes to the arrival side. This path
     * writes the row text directly rather than through setData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            val cityInfo =
                data?.getParcelableExtra<CityInfo>("city")
            if (data?.getBooleanExtra("addTrafficIsLeft", false)!!) {
                requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).leftContentEt.setText(
                    cityInfo!!.cityName
                )
                mAddAircraftBean.startCityId = cityInfo.cityId
                mAddAircraftBean.startCityName = cityInfo.cityName
            } else {
                requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).rightContentEt.setText(
                    cityInfo!!.cityName
                )
                mAddAircraftBean.arrivedCityId = cityInfo.cityId
                mAddAircraftBean.arrivedCityName = cityInfo.cityName
            }
        }
    }

    /**
     * Filled in initView from the arguments. It is used for the bean and for addNewDay.
     */
    var scheduleId: String = ""
    /**
     * Owned here, refreshed by the dateListBean observer and handed to the arrival-date dialog.
     */
    var dateAdapter = CityListDialogAdapter(R.layout.item_add_traffic_city_list)

    companion object {
        // Puts the schedule id into the arguments, which is the only input initView reads.
        fun newInstance(scheduleId: String): AddOtherFragment {
            val bundle = Bundle().apply {
                putString("scheduleId", scheduleId)
            }
            val trafficFragment = AddOtherFragment()
            trafficFragment.arguments = bundle
            return trafficFragment
        }
    }

    /**
     * A position of -1 opens SearchCityActivity, and its result arrives in onActivityResult. Any
     * other position indexes cityListBean, and the id and name are stored on the chosen side
     * before setData refreshes the rows.
     */
    internal fun setCityData(cityPos: Int, isLeft: Boolean) {
        if (cityPos == -1) {
            SearchCityActivity.jumpFromAddTraffic(activity!!, this, 0, isLeft)
        } else {
            val cityName =
                viewModel.cityListBean.value!![cityPos]

            if (isLeft) {

                mAddAircraftBean.startCityId = cityName.cityId
                mAddAircraftBean.startCityName = cityName.cityName
            } else {
                mAddAircraftBean.arrivedCityId = cityName.cityId
                mAddAircraftBean.arrivedCityName = cityName.cityName
            }
            setData()
        }

    }

    /**
     * The position indexes dateListBean, the same list the dialogs were built from, so it matches
     * as long as the list has not changed since the dialog opened. The segment id and formatted
     * name go to the chosen side.
     */
    internal fun setDateData(datePos: Int, isLeft: Boolean) {
        val segmentBean = viewModel.dateListBean.value!![datePos]
        val segment = segmentBean.let {
            AddTrafficFragment.transitionTransDate(it)
        }

        if (isLeft) {
            mAddAircraftBean.startSegmentId = segmentBean.segmentId
            mAddAircraftBean.startSegmentName = segment
        } else {
            mAddAircraftBean.arrivedSegmentId = segmentBean.segmentId
            mAddAircraftBean.arrivedSegmentName = segment
        }
        setData()
    }

    //选中之后的数据设置
    internal fun setData() {
        // Rewrites every city, date and time row from the bean, so any bean change must be
        // followed by setData to become visible.
        requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).leftContentEt.setText(
            mAddAircraftBean.startCityName
        )
        requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).rightContentEt.setText(
            mAddAircraftBean.arrivedCityName
        )
        requireView().findViewById<AddTrafficItemView>(R.id.date_item_view).leftContentEt.setText(
            mAddAircraftBean.startSegmentName
        )
        requireView().findViewById<AddTrafficItemView>(R.id.date_item_view).rightContentEt.setText(
            mAddAircraftBean.arrivedSegmentName
        )

        requireView().findViewById<AddTrafficItemView>(R.id.time_item_view).leftContentEt.setText(
            mAddAircraftBean.startMoment
        )
        requireView().findViewById<AddTrafficItemView>(R.id.time_item_view).rightContentEt.setText(
            mAddAircraftBean.arrivedMoment
        )

        // Every branch calls setEdText, so the type-specific rows follow each change of type.
        val text = mAddAircraftBean.transportationType
        requireView().findViewById<TextView>(R.id.choose_traffic_tv).apply {
            when (text) {
                TransportationType.BUS.name -> {
                    setText("大巴")
                    setEdText()
                }
                TransportationType.SHIP.name -> {
                    setText("轮船")
                    setEdText()
                }
                TransportationType.RENT_DRIVE.name -> {
                    setText("租车")
                    setEdText()
                }
                else -> {
                    setText("选择交通方式")
                    setEdText()
                }
            }
        }

    }

    /**
     * The number, location and expenditure rows show only when the type is BUS or SHIP and the
     * panel is open. For example, RENT_DRIVE with the panel open hides them, and so does SHIP with
     * the panel closed.
     */
    private fun setEdText() {
        if ((mAddAircraftBean.transportationType == TransportationType.BUS.name || mAddAircraftBean.transportationType == TransportationType.SHIP.name) && requireView().findViewById<UnfoldView>(R.id.otherUnfoldView).isOpen()) {
            requireView().findViewById<AddTrafficItemView>(R.id.num_item_view).visibility =
                View.VISIBLE
            requireView().findViewById<AddTrafficItemView>(R.id.start_location_item_view).visibility =
                View.VISIBLE
            requireView().findViewById<AddTrafficItemView>(R.id.arrived_location_item_view).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.expenditure_ll).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<AddTrafficItemView>(R.id.num_item_view).visibility =
                View.GONE
            requireView().findViewById<AddTrafficItemView>(R.id.start_location_item_view).visibility =
                View.GONE
            requireView().findViewById<AddTrafficItemView>(R.id.arrived_location_item_view).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.expenditure_ll).visibility =
                View.GONE
        }
    }

    /**
     * The picker's flags enable only the hour and minute wheels. The chosen Date is formatted with
     * DateUtil.HMFormat into startMoment or arrivedMoment, and setData then shows it.
     */
    internal fun setTimeData(isLeft: Boolean) {
        val timePick = TimePickerBuilder(
            activity,
            OnTimeSelectListener { date, v ->
                val dateStr = RxTimeTool.date2String(date, DateUtil.HMFormat)
                if (isLeft) {
                    mAddAircraftBean.startMoment = dateStr
                } else {
                    mAddAircraftBean.arrivedMoment = dateStr
                }
                setData()

            }
        )
            .setCancelColor(Color.parseColor("#cccccc"))
            .setType(
                booleanArrayOf(
                    false,
                    false,
                    false,
                    true,
                    true,
                    false
                )
            ).build()

        timePick.show(requireView().findViewById<AddTrafficItemView>(R.id.city_item_view))
    }
}
