/*
 * Forwards journey-step requests for segments, destinations, remarks, transport and added days to
 * the injected RequestService. Each suspend method wraps one service call in the request helper
 * inherited from BaseRepository and returns that helper's result as a nullable type, so callers
 * must handle null. The class itself holds only the service reference.
 */
package com.jalrorel.app.ui.journey.ed.step2

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark.AddRemarkBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark.EdRemarkForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddAircraftBean
import com.jalrorel.app.ui.journey.ed.step2.bean.EdDriveAllForm
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListDTO

class Step3Repository(val req: RequestService) : BaseRepository() {
    /**
     * The destination id and type may be null and are passed through unchanged.
     */
    suspend fun getSegmentList(
        scheduleId: String,
        destinationId: String?,
        destinationType: String?
    ): SegmentListDTO? {
        return request { req.getSegmentList(scheduleId, destinationId, destinationType) }
    }

    suspend fun add2Destinations(form: Add2DestinationForm): Any? {
        return request { req.add2Destinations(form) }
    }

    suspend fun addSegmentRemarks(mAddRemarkBean: AddRemarkBean): Any? {
        return request { req.addSegmentRemarks(mAddRemarkBean) }
    }

    /**
     * Adding and editing transport both send the whole AddAircraftBean list in one call, and
     * getTransInfo returns that same list type.
     */
    suspend fun addTrans2journey(form: ArrayList<AddAircraftBean>): Any? {
        return request {
            req.addTrans2journey(form)
        }
    }

    /**
     * Only the start city id is sent here, while the edit variant takes a full EdDriveAllForm.
     */
    suspend fun transportationDriveAllTheWay(startCityId: String): Any? {
        return request { req.transportationDriveAllTheWay(startCityId) }
    }

    suspend fun edTransportationDriveAllTheWay(edDriveAllForm: EdDriveAllForm): Any? {
        return request {
            req.edTransportationDriveAllTheWay(edDriveAllForm)
        }
    }

    suspend fun edTrans2journey(form: ArrayList<AddAircraftBean>): Any? {
        return request {
            req.edTrans2journey(form)
        }
    }

    suspend fun addNewDay(scheduleId: String): Any? {
        return request { req.addNewDay(scheduleId) }
    }

    suspend fun getTransInfo(transportationId: String): ArrayList<AddAircraftBean>? {
        return request { req.getTransInfo(transportationId) }
    }

    /**
     * EdRemarkForm takes its arguments by position, remark text first and id second, so swapping
     * them would send the text as the id.
     */
    suspend fun edSegmentRemark(remark: String, remarkId: String): Any? {
        return request { req.edSegmentRemark(EdRemarkForm(remark, remarkId)) }
    }
}
