/*
 * Collects a self-drive leg for a schedule and submits it as a new or edited transportation
 * record. The form state lives in one AddAircraftBean. Dialogs, the time picker and the city
 * search result write into it, and setData copies it back to the city, date and time rows. Two
 * koin-shared view models divide the work: AddDestinationViewModel supplies the city and date
 * lists, while Step3ViewModel supplies a record to edit and takes the add or edit call. A switch
 * chooses between a whole-trip drive and a dated leg, and a successful submit finishes the host
 * activity.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.utils.DateUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentAddDrivingBinding
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil.Companion.showChooseDialog
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil.Companion.showDateChooseDialog
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil.SelectPos
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityInfo
import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityListDialogAdapter
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView
import com.jalrorel.app.ui.search.SearchCityActivity
import kotlinx.android.synthetic.main.fragment_add_driving.*
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * 描述： 添加自驾
 */
class AddDrivingFragment : BaseViewModelFragment<FragmentAddDrivingBinding>() {

    /**
     * Shared with the host activity. Its cityListBean and dateListBean back every city and date
     * pick, and positions returned by the dialogs index straight into them.
     */
    override val viewModel: AddDestinationViewModel by sharedViewModel()

    override val layoutId: Int = R.layout.fragment_add_driving

    /**
     * Also shared. It supplies transInfo for edit mode and addTransResult on success, and it takes
     * the add, edit and new-day calls.
     */
    val step3ViewModel: Step3ViewModel by sharedViewModel()

    /**
     * The single form state. It is created in initData, so nothing may touch it before that runs.
     */
    lateinit var mAddAircraftBean: AddAircraftBean
    /**
     * Feeds the arrival date dialog. It is refilled from dateListBean each time that list changes,
     * so its rows line up with the positions setDateData reads.
     */
    var dateAdapter = CityListDialogAdapter(R.layout.item_add_traffic_city_list)

    /**
     * Filled from the "scheduleId" argument in initView. It is copied into the bean and into the
     * new-day request.
     */
    var scheduleId: String = ""

    /**
     * Set once an existing record arrives. It switches the submit button from the add calls to the
     * edit calls.
     */
    var isEd = false

    override fun initData() {
        // The bean takes whatever scheduleId holds at this moment; the edit observer copies it in
        // again when a record arrives.
        mAddAircraftBean = AddAircraftBean(
            TransportationType.SELF_DRIVE.name,
            scheduleId
        )
        // Puts the fresh bean's values into the rows before any record or pick is applied.
        setData()
        initEdData()
        // Defaults to a whole-trip drive. Afterwards only the switch, or the edit observer for a
        // self-drive record, changes it.
        mAddAircraftBean.allTheTime = true

        // Any value here means the submit succeeded. The value goes back to the caller as
        // "startSegmentId" with RESULT_OK and the activity closes; this is also where the loading
        // started on submit is dismissed.
        step3ViewModel.addTransResult.observe(this, Observer {
            val intent = Intent()
            intent.putExtra("startSegmentId", it)
            dismissLoading()
            activity?.setResult(Activity.RESULT_OK,intent)
            activity?.finish()
        })
        // Refreshes the arrival date dialog's rows and dismisses any loading, including the one
        // shown when a new day is requested.
        viewModel.dateListBean.observe(this, Observer {
            dismissLoading()
            // Each date entry becomes display text through AddTrafficFragment.transitionTransDate,
            // the same conversion that the pickers and setDateData use.
            val list = it.map {customDate ->  AddTrafficFragment.transitionTransDate(customDate)}
            dateAdapter.setNewData(list)
        })
    }

    /**
     * 修改交通方式填充
     */
    private fun initEdData() {
        // Only the first record in the list is used. The start and arrival cities, both date
        // segments and the record id are copied for any transport type. Times, the whole-trip flag
        // and the arrival date text are copied only when the record itself is a self-drive;
        // otherwise the form keeps its whole-trip default.
        step3ViewModel.transInfo.observe(this, Observer { data ->
            add_2_journey.text = "保存"
            isEd = true
            val transInfo = data[0]
            mAddAircraftBean.scheduleId = scheduleId
            // Both date labels are rebuilt from the record's date and day through
            // transitionTransDate, with an empty second field.
            mAddAircraftBean.arrivedSegmentName =
                AddTrafficFragment.transitionTransDate(
                    AddTrafficDateBean(
                        transInfo.endDate,
                        "",
                        transInfo.arrivedDay
                    )
                )
            mAddAircraftBean.startSegmentName =
                AddTrafficFragment.transitionTransDate(
                    AddTrafficDateBean(
                        transInfo.startDate,
                        "",
                        transInfo.startDay
                    )
                )
            mAddAircraftBean.startSegmentId = transInfo.startSegmentId
            mAddAircraftBean.arrivedSegmentId = transInfo.arrivedSegmentId
            mAddAircraftBean.startCityId = transInfo.startCityId
            mAddAircraftBean.startCityName = transInfo.startCityName
            mAddAircraftBean.arrivedCityName = transInfo.arrivedCityName
            mAddAircraftBean.arrivedCityId = transInfo.arrivedCityId
            mAddAircraftBean.transportationId = transInfo.id
            city_item_view.leftContentEt.setText(mAddAircraftBean.startCityName)
            city_item_view.rightContentEt.setText(mAddAircraftBean.arrivedCityName)
            // The visible text comes from the record's segment name, while the bean holds the
            // rebuilt label, so the two can differ until a date is picked again.
            date_item_view.leftContentEt.setText(transInfo.startSegmentName)
            if (transInfo.transportationType == TransportationType.SELF_DRIVE.name) {
                mAddAircraftBean.startMoment = transInfo.startMoment
                mAddAircraftBean.arrivedMoment = transInfo.arrivedMoment
                mAddAircraftBean.allTheTime = transInfo.allTheTime
                time_item_view.leftContentEt.setText(mAddAircraftBean.startMoment)
                time_item_view.rightContentEt.setText(mAddAircraftBean.arrivedMoment)
                date_item_view.rightContentEt.setText(transInfo.arrivedSegmentName)
                // The !! requires a self-drive record to carry allTheTime. isOpen is then called
                // directly so the rows follow the flag even when assigning isChecked fires no
                // change callback.
                drivingSwitchButton.isChecked = mAddAircraftBean.allTheTime!!
                isOpen(drivingSwitchButton.isChecked)
            }
        })
    }

    /**
     * Applies the whole-trip choice to both the layout and the bean. When checked, the date row,
     * time row and unfold toggle hide, and the city row shows only the start side. When unchecked,
     * the date row and arrival side return, and the unfold toggle appears collapsed; the time row
     * stays hidden until the toggle is opened.
     */
    private fun isOpen(isChecked: Boolean) {
        if (isChecked) {
            date_item_view.visibility = View.GONE
            time_item_view.visibility = View.GONE
            drivingUnfoldView.visibility = View.GONE
            city_item_view.showCenterLine(false)
            city_item_view.showRight(false)
            mAddAircraftBean.allTheTime = true
        } else {
            city_item_view.showCenterLine(true)
            date_item_view.visibility = View.VISIBLE
            time_item_view.visibility = View.GONE
            city_item_view.showRight(true)
            drivingUnfoldView.visibility = View.VISIBLE
            mAddAircraftBean.allTheTime = false
            drivingUnfoldView.changeState(false)
        }
    }

    override fun initView() {
        super.initView()
        // A missing argument leaves an empty id.
        scheduleId = arguments?.getString("scheduleId") ?: ""
        drivingSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            //切换是否全程自驾
            isOpen(isChecked)
        }

        // The time row is visible only while the unfold toggle reports itself open.
        drivingUnfoldView.setOnClickListener {
            drivingUnfoldView.changeState()
            if (drivingUnfoldView.isOpen()) {
                time_item_view.visibility = View.VISIBLE
            } else {
                time_item_view.visibility = View.GONE
            }
        }
        //添加到我的行程
        add_2_journey.setOnClickListener {

            //检查数据是否齐全
            val checkData = verifyTransData()
            // A validation message is shown as a toast, and nothing is sent.
            if (checkData != null){
                showToast(checkData)
                return@setOnClickListener
            }
            //是否全程自驾
            if (mAddAircraftBean.allTheTime == false) {
                // Reached only when allTheTime is exactly false; a null flag falls through to the
                // whole-trip branch. A dated leg is sent as a one-element list.
                if (isEd) {
                    step3ViewModel.edTrans2journey(arrayListOf(mAddAircraftBean))
                } else {
                    step3ViewModel.addTrans2journey(arrayListOf(mAddAircraftBean))
                }
            } else {
                if (isEd) {
                    // A whole-trip drive sends only the start city id, plus the record id when
                    // editing. Null ids are sent as empty strings.
                    step3ViewModel.edTransportationDriveAllTheWay(mAddAircraftBean.startCityId ?:"",mAddAircraftBean.transportationId ?:"")
                } else {
                    step3ViewModel.addTransportationDriveAllTheWay(mAddAircraftBean.startCityId ?:"")
                }
            }
            // The addTransResult observer dismisses this loading.
            showLoading()
        }
        // One listener serves all three rows and tells them apart by view id. The left side is
        // departure and the right side is arrival.
        val onClickContentListener =
            object : AddTrafficItemView.OnClickContentListener {
                // Both lists are read with !! before the row is checked, so even a time click
                // needs the city and date lists to be loaded.
                override fun leftContentOnClick(view: AddTrafficItemView) {
                    //城市选择
                    val cityList = viewModel.cityListBean.value!!.map { cityInfo -> cityInfo.cityName }
                    val dateList = viewModel.dateListBean.value!!.map {  customDate-> AddTrafficFragment.transitionTransDate(customDate) }
                    if (view.id == city_item_view.id) {
                        // The chosen position goes to setCityData, where -1 means searching for a
                        // city instead of picking one from the list.
                        showChooseDialog(
                            context!!, "请选择出发城市", cityList,
                            object : SelectPos {
                                override fun selectPosId(cityPos: Int) {
                                    setCityData(cityPos, true)
                                }
                            }, true
                        )
                    } else if (view.id == date_item_view.id) {
                        showChooseDialog(
                            context!!, "请选择出发日期", dateList,
                            object : SelectPos {
                                override fun selectPosId(datePos: Int) {
                                    setDateData(datePos, true)
                                }
                            })
                    } else if (view.id == time_item_view.id) {
                        // Times are picked on a wheel rather than from a list, so no position is
                        // involved.
                        setTimeData(true)
                    }
                }

                // Only the city list is read here. Arrival dates come from dateAdapter, which also
                // offers adding a day.
                override fun rightContentOnClick(view: AddTrafficItemView) {
                    val cityList = viewModel.cityListBean.value!!.map { cityInfo -> cityInfo.cityName }

                    if (view.id == city_item_view.id) {
                        showChooseDialog(
                            context!!, "请选择到达城市", cityList,
                            object : SelectPos {
                                override fun selectPosId(cityPos: Int) {
                                    setCityData(cityPos, false)
                                }
                            }, true)
                    } else if (view.id == date_item_view.id) {
                        //显示返回日期
                        showDateChooseDialog(
                            context!!, "请选择到达日期",
                            object : SelectPos {
                                override fun selectPosId(pos: Int) {
                                    setDateData(pos, false)
                                }

                                // Asks Step3ViewModel to add a day to this schedule. The
                                // dateListBean observer dismisses loading when that list changes.
                                override fun addNewDay() {
                                    super.addNewDay()
                                    //添加新一天
                                    showLoading()
                                    step3ViewModel.addNewDay(scheduleId)
                                }
                            },dateAdapter)
                    } else if (view.id == time_item_view.id) {
                        setTimeData(false)
                    }
                }

            }
        date_item_view.setOnClickContentListener(onClickContentListener)
        time_item_view.setOnClickContentListener(onClickContentListener)
        city_item_view.setOnClickContentListener(onClickContentListener)
    }


    /**
     * Returns the first missing-field message, or null when the form can be sent. A whole-trip
     * drive needs only a start city. A dated leg also needs an arrival city and a start date
     * segment; the arrival date and the times are never checked. allTheTime must be non-null,
     * which initData ensures.
     */
    fun verifyTransData(): String? {
        if (mAddAircraftBean.allTheTime!!) {
            if (mAddAircraftBean.startCityId.isNullOrEmpty()) {
                return "出发城市不能为空"
            }
        } else {
            if (mAddAircraftBean.startCityId.isNullOrEmpty()) {
                return "出发城市不能为空"
            }
            if (mAddAircraftBean.arrivedCityId.isNullOrEmpty()) {
                return "到达城市不能为空"
            }
            if (mAddAircraftBean.startSegmentId.isNullOrEmpty()) {
                return "出发日期不能为空"
            }
        }
        return null
    }


    /**
     * Takes a city back from city search. Only request code 10010 with RESULT_OK is handled. A
     * missing side flag defaults to false, so the city lands on the arrival side. The text is set
     * directly rather than through setData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            val cityInfo = data?.getParcelableExtra<CityInfo>("city")
            val isLeft = data!!.getBooleanExtra("addTrafficIsLeft", false)
            if (isLeft) {
                city_item_view.leftContentEt.setText(cityInfo!!.cityName)
                mAddAircraftBean.startCityId = cityInfo.cityId
                mAddAircraftBean.startCityName = cityInfo.cityName
            } else {
                city_item_view.rightContentEt.setText(cityInfo!!.cityName)
                mAddAircraftBean.arrivedCityId = cityInfo.cityId
                mAddAircraftBean.arrivedCityName = cityInfo.cityName
            }
        }

    }

    /**
     * A position of -1 opens SearchCityActivity for the chosen side instead of indexing the list.
     * Any other position must be a valid index into cityListBean. The rows refresh only in the
     * list case.
     */
    private fun setCityData(cityPos: Int, isLeft: Boolean) {
        if (cityPos == -1) {
            SearchCityActivity.jumpFromAddTraffic(activity!!, this, 0, isLeft)
        } else {
            val city = viewModel.cityListBean.value!!.get(cityPos)
            if (isLeft) {
                mAddAircraftBean.startCityId = city.cityId
                mAddAircraftBean.startCityName = city.cityName
            } else {
                mAddAircraftBean.arrivedCityId = city.cityId
                mAddAircraftBean.arrivedCityName = city.cityName
            }
            setData()
        }
    }

    /**
     * datePos indexes dateListBean directly, so it relies on the dialog showing that list in the
     * same order. The left side sets the start segment and the right side sets the arrival
     * segment, each with its id and display text.
     */
    private fun setDateData(datePos: Int, isLeft: Boolean) {
        val customDate = viewModel.dateListBean.value!!.get(datePos)
        val date = AddTrafficFragment.transitionTransDate(customDate)
        if (isLeft) {
            mAddAircraftBean.startSegmentId = customDate.segmentId
            mAddAircraftBean.startSegmentName = date
        } else {
            mAddAircraftBean.arrivedSegmentId = customDate.segmentId
            mAddAircraftBean.arrivedSegmentName = date
        }
        setData()
    }

    /**
     *
     * 设置左右view
     */
    private fun setData() {
        // Copies the bean's six display fields into the left and right sides of the city, date and
        // time rows.
        city_item_view.leftContentEt.setText(mAddAircraftBean.startCityName)
        city_item_view.rightContentEt.setText(mAddAircraftBean.arrivedCityName)
        date_item_view.leftContentEt.setText(mAddAircraftBean.startSegmentName)
        date_item_view.rightContentEt.setText(mAddAircraftBean.arrivedSegmentName)
        time_item_view.leftContentEt.setText(mAddAircraftBean.startMoment)
        time_item_view.rightContentEt.setText(mAddAircraftBean.arrivedMoment)
    }

    /**
     * Opens an hour-and-minute wheel anchored on the city row. The chosen time is formatted with
     * DateUtil.HMFormat and stored as the start moment for the left side or the arrival moment for
     * the right side, and then the rows refresh.
     */
    private fun setTimeData(isLeft: Boolean) {
        val pvTime = TimePickerBuilder(
            activity,
            OnTimeSelectListener { date, _ ->//选中事件回调
                val time =
                    RxTimeTool.date2String(
                        date,
                        DateUtil.HMFormat
                    )
                if (isLeft) {
                    mAddAircraftBean.startMoment = time
                } else {
                    mAddAircraftBean.arrivedMoment = time
                }
                setData()
            })
            .setCancelColor(Color.parseColor("#cccccc"))
            .setType(booleanArrayOf(false, false, false, true, true, false))// 只显示时、分
            .build()
        pvTime.show(city_item_view)
    }

    companion object {
        /**
         * Stores scheduleId under "scheduleId", the key that initView reads.
         */
        fun newInstance(scheduleId: String): AddDrivingFragment {
            val sleepFragment =
                AddDrivingFragment()
            val bundle = Bundle()
            bundle.putString("scheduleId", scheduleId)
            sleepFragment.arguments = bundle
            return sleepFragment
        }
    }

}
