/*
 * Holds the state for this step of a journey schedule. Each public method runs its body inside
 * launchUI or launchDialogUI, calls the repository, then posts a result to one of the lazily
 * created LiveData fields. Methods that only report success post true once the repository call
 * returns. The transport add and edit paths share addTransResult with the drive-all-the-way calls.
 * The transport paths post the first entry's start segment id, while the drive-all-the-way calls
 * post "-1".
 */
package com.jalrorel.app.ui.journey.ed.step2

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark.AddRemarkBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddAircraftBean
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.journey.ed.step2.bean.EdDriveAllForm
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListBean
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListDTO
import com.jalrorel.app.ui.recommend.DestinationType

class Step3ViewModel(val res: Step3Repository) : BaseViewModel() {
    val segmentListBean by lazy { MutableLiveData<SegmentListBean>() }
    val add2DestinationsBean by lazy { MutableLiveData<Boolean>() }
    val addTransResult by lazy { MutableLiveData<String>() }
    val addNewDay by lazy { MutableLiveData<Boolean>() }
    /**
     * Posted by getTransInfo, where the repository result is cast to ArrayList before posting.
     */
    val transInfo by lazy { MutableLiveData<ArrayList<AddAircraftBean>>() }
    val edSegmentRemarkBean by lazy { MutableLiveData<Boolean>() }

    fun getTransInfo(transportationId: String) = launchUI {
        val data = res.getTransInfo(transportationId = transportationId)
        transInfo.postValue(data as ArrayList<AddAircraftBean>)

    }

    fun addNewDay(scheduleId: String) = launchUI {
        res.addNewDay(scheduleId)
        addNewDay.postValue(true)
    }

    fun edSegmentRemark(remark: String, remarkId: String) = launchUI {
        res.edSegmentRemark(remark = remark, remarkId = remarkId)
        edSegmentRemarkBean.postValue(true)
    }

    fun getSegmentList(scheduleId: String, destinations: List<Destination>, destinationType: DestinationType,remark:String="") = launchUI {
        // Only the first destination's id goes to the repository, and an empty list sends null.
        // The full list still travels in the posted SegmentListBean with the remark and type.
        val id = if (destinations.isNullOrEmpty()) {
            null
        } else {
            destinations[0].destinationId
        }

        val tempData =
            res.getSegmentList(scheduleId = scheduleId, destinationId = id, destinationType = destinationType.name)
        segmentListBean.postValue(
            SegmentListBean(
                segmentListDTO = tempData as SegmentListDTO,
                destinations = destinations as ArrayList<Destination>,
                remark = remark,
                destinationType = destinationType
            )
        )
    }

    fun add2Destinations(form: Add2DestinationForm,remark: String="") = launchUI {
        // A non-empty remark turns this into a remark call on the form's segment ids instead of
        // adding destinations. Either branch then posts true.
        if(remark.isNotEmpty()){
            res.addSegmentRemarks(AddRemarkBean(remark, segmentIds = form.segmentIds))
        }else{
            res.add2Destinations(form)
        }
        add2DestinationsBean.postValue(true)
    }

    fun addTrans2journey(list: ArrayList<AddAircraftBean>) = launchUI {
        list.forEach {
            // An entry without an arrival segment is treated as arriving at its start segment, so
            // both the id and the name are copied.
            if (it.arrivedSegmentId.isNullOrEmpty()) {
                it.arrivedSegmentId = it.startSegmentId
                it.arrivedSegmentName = it.startSegmentName
            }
            it.allTheTime = false
        }
        res.addTrans2journey(list)
        // The list must hold at least one entry, because observers receive the first entry's start
        // segment id.
        addTransResult.postValue(list[0].startSegmentId)
    }

    /**
     * 添加交通工具全程自驾
     */
    fun addTransportationDriveAllTheWay(startCityId: String) = launchDialogUI {
        res.transportationDriveAllTheWay(startCityId)
        // The fixed value "-1" takes the place of a segment id on the shared addTransResult field.
        addTransResult.postValue("-1")

    }

    fun edTransportationDriveAllTheWay(startCityId: String,id:String) = launchDialogUI {
        // The city id and id are wrapped together in an EdDriveAllForm for the edit call.
        res.edTransportationDriveAllTheWay(edDriveAllForm = EdDriveAllForm(startCityId,id))
        addTransResult.postValue("-1")

    }

    fun edTrans2journey(list: ArrayList<AddAircraftBean>) = launchUI {
        // This is the same preparation as addTrans2journey but goes to the edit call. The two
        // steps touch different fields, so their order inside the loop has no effect.
        list.forEach {
            it.allTheTime = false
            if (it.arrivedSegmentId.isNullOrEmpty()) {
                it.arrivedSegmentId = it.startSegmentId
                it.arrivedSegmentName = it.startSegmentName
            }
        }
        res.edTrans2journey(list)
        addTransResult.postValue(list[0].startSegmentId)

    }
}
