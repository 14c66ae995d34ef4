/*
 * Wraps the journey-editing calls of RequestService, each method passing its argument unchanged to
 * the matching service method inside the inherited request helper and returning what that helper
 * yields. Reads return left and right panel DTOs. Structural edits to nodes, segments, cities and
 * transport return a DragNodeDTO, while remark deletion, mini-transport edits and day addition
 * return Any.
 */
package com.jalrorel.app.ui.journey.ed.step2

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteNodeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteSegmentForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteTransForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragCityForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragNode2SegmentForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragNodeDTO
import com.jalrorel.app.ui.journey.ed.step2.bean.DragNodeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragSegmentForm
import com.jalrorel.app.ui.journey.ed.step2.bean.EdMiniTransForm
import com.jalrorel.app.ui.journey.ed.step2.bean.ScheduleTimeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.Step3LeftDTO
import com.jalrorel.app.ui.journey.ed.step2.bean.Step3RightDTO

class Ed2JourneyRepository(
    val req: RequestService, val dbData: AppDatabase
) : BaseRepository() {

    /**
     * Forwards to getJourneyStep3V2 rather than a method named getJourneyStep3, so the left-panel
     * data comes from that variant.
     */
    suspend fun getJourneyStep3(scheduleId: String): Step3LeftDTO {
        return request { req.getJourneyStep3V2(scheduleId) }
    }

    /**
     * Right-panel details are fetched per segment id, not per schedule id.
     */
    suspend fun getRightInfo(segmentId: String): Step3RightDTO {
        return request { req.getRightInfo(segmentId) }
    }

    suspend fun deleteSegmentRemark(remarkId: String): Any {
        return request { req.deleteSegmentRemark(remarkId) }
    }

    suspend fun edMiniTransportation(form: EdMiniTransForm): Any {
        return request { req.edMiniTransportation(form) }
    }

    suspend fun addNewDay(scheduleId: String): Any {
        return request { req.addNewDay(scheduleId) }
    }

    suspend fun dragNode(form: DragNodeForm): DragNodeDTO {
        return request { req.dragNode(form) }
    }

    suspend fun dragNodeToSegment(form: DragNode2SegmentForm): DragNodeDTO {
        return request { req.dragNodeToSegment(form) }
    }

    suspend fun dragSegment(form: DragSegmentForm): DragNodeDTO {
        return request { req.dragSegment(form) }
    }

    suspend fun dragCity(form: DragCityForm): DragNodeDTO {
        return request { req.dragCity(form) }
    }

    /**
     * Reuses DragCityForm, the same form type as dragCity, so a city deletion is described with
     * the fields of a city drag.
     */
    suspend fun deleteCity(form: DragCityForm): DragNodeDTO {
        return request { req.deleteCity(form) }
    }

    suspend fun deleteTrans(form: DeleteTransForm): DragNodeDTO {
        return request { req.deleteTrans(form) }
    }

    suspend fun deleteNode(form: DeleteNodeForm): DragNodeDTO {
        return request { req.deleteNode(form) }
    }

    suspend fun deleteSegment(form: DeleteSegmentForm): DragNodeDTO {
        return request { req.deleteSegment(form) }
    }

    /**
     * Schedule time changes share the DragNodeDTO result type of the drag and delete calls.
     */
    suspend fun scheduleTime(form: ScheduleTimeForm): DragNodeDTO {
        return request { req.scheduleTime(form) }
    }
}
