/*
 * Backs a two-pane journey editor, with days (segments) on the left and, on the right, the rows of
 * one segment. Each action reads positions or ids from the current LiveData lists and builds a
 * form. It then calls the repository inside launchDialogUI or launchUI. The returned DTOs go
 * through disposeLeftData and disposeRightData, which post fresh lists to the observers.
 * Position-based actions index the lists that were last posted, so the matching pane must already
 * be loaded.
 */
package com.jalrorel.app.ui.journey.ed.step2

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteNodeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteSegmentForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DeleteTransForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragCityForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragCityInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.DragNode2SegmentForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragNodeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.DragSegmentForm
import com.jalrorel.app.ui.journey.ed.step2.bean.EdMiniTransForm
import com.jalrorel.app.ui.journey.ed.step2.bean.MiniTransportationType
import com.jalrorel.app.ui.journey.ed.step2.bean.NodeBriefInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.ScheduleTimeForm
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2Bean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2CanEdTrafficBean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2CanNotEdTrafficBean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2DesBean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step3LeftDTO
import com.jalrorel.app.ui.journey.ed.step2.bean.Step3RightDTO
import com.jalrorel.app.ui.journey.ed.step2.bean.UpInfo

class Ed2JourneyViewModel(val res: Ed2JourneyRepository) : BaseViewModel() {

    /**
     * Right-pane rows, in the order disposeRightData builds them: the non-editable traffic bean,
     * the editable traffic bean, one Step2DesBean per node, then the remark entries.
     */
    val dayInfoBean by lazy { MutableLiveData<ArrayList<MultiItemEntity>>() }

    /**
     * Left-pane days; every left refresh marks only the first day as selected.
     */
    val dayBean by lazy { MutableLiveData<ArrayList<Step2Bean>>() }

    val cityListBean by lazy { MutableLiveData<ArrayList<DragCityInfo>>() }

    val headInfoBean by lazy { MutableLiveData<UpInfo>() }

    val deleteSegmentRemarkBean by lazy { MutableLiveData<Boolean>() }

    val edMiniTransportationBean by lazy { MutableLiveData<Boolean>() }

    val nodeBriefInfosBean by lazy { MutableLiveData<ArrayList<NodeBriefInfo>>() }

    val redPointFlagBean by lazy { MutableLiveData<Boolean>() }

    /*拖拽景点到游记段*/
    fun dragNodeToSegment(leftPos: Int, rightPos: Int) = launchDialogUI {
        // rightPos indexes dayInfoBean directly, so it must point at a node row (index 2 or
        // later); any other row fails the cast. The !! fails if the right pane was never loaded.
        val nodeId = (dayInfoBean.value!![rightPos] as Step2DesBean).nodeId
        val id = dayBean.value!![leftPos].id
        val nodeType = (dayInfoBean.value!![rightPos] as Step2DesBean).nodeType
        val form = DragNode2SegmentForm(nodeId, id, nodeType)
        val dto = res.dragNodeToSegment(form)
        with(dto) {
            disposeLeftData(stepThreeUpAndLeft)
            disposeRightData(segmentDetail)
        }
    }

    /*拖拽城市*/
    fun dragCity(nowPos: Int, scheduleId: String, segmentId: String?) = launchDialogUI {
        val form = DragCityForm()
        form.scheduleId = scheduleId
        form.segmentId = segmentId
        // nowPos is the city's position after the drag, and the server gets the ids of its
        // neighbours there. With 3 cities and nowPos 2, upDragCityId is index 1 and lowDragCityId
        // stays null because 2 < 2 is false.
        form.dragCityId = cityListBean.value?.get(nowPos)?.dragCityId
        if (nowPos > 0) {
            form.upDragCityId = cityListBean.value?.get(nowPos - 1)?.dragCityId
        }
        // If the list is null the bound falls back to -1, so no lower neighbour is sent.
        if (nowPos < (cityListBean.value?.size?.minus(1) ?: -1)) {
            form.lowDragCityId = cityListBean.value?.get(nowPos + 1)?.dragCityId
        }
        val dto = res.dragCity(form)
        with(dto) {
            disposeLeftData(stepThreeUpAndLeft)
            disposeRightData(segmentDetail)
        }
    }

    /*删除游记段城市*/
    fun deleteCity(nowPos: Int, scheduleId: String, segmentId: String) = launchUI {
        // Only the dragged city's id is needed here; no neighbours are sent.
        val form = DragCityForm(scheduleId = scheduleId, segmentId = segmentId)
        form.dragCityId = cityListBean.value?.get(nowPos)?.dragCityId
        val dto = res.deleteCity(form)
        with(dto) {
            disposeLeftData(stepThreeUpAndLeft)
            disposeRightData(segmentDetail)
        }
    }

    /*删除交通*/
    fun deleteTrans(form: DeleteTransForm) = launchDialogUI {
        val dto = res.deleteTrans(form)
        with(dto) {
            disposeLeftData(stepThreeUpAndLeft)
            disposeRightData(segmentDetail)
        }
    }

    /*拖拽天*/
    fun dragSegment(nowPos: Int) = launchDialogUI {
        val form = DragSegmentForm()
        // The same neighbour rule as dragCity, applied to days: the first day gets no upSegmentId
        // and the last gets no lowSegmentId.
        form.segmentId = dayBean.value?.get(nowPos)?.id
        if (nowPos > 0) {
            form.upSegmentId = dayBean.value?.get(nowPos - 1)?.id
        }
        if (nowPos < (dayBean.value?.size?.minus(1) ?: -1)) {
            form.lowSegmentId = dayBean.value?.get(nowPos + 1)?.id
        }
        val dto = res.dragSegment(form)
        with(dto) {
            // Reordering days only refreshes the left pane.
            disposeLeftData(stepThreeUpAndLeft)
        }
    }

    /*切换总天数*/
    fun scheduleTime(form: ScheduleTimeForm) = launchDialogUI {
        val dto = res.scheduleTime(form)
        with(dto) {
            disposeLeftData(stepThreeUpAndLeft)
        }
    }

    /*拖拽景点*/
    fun dragNode(nowPos: Int) = launchDialogUI {
        // nowPos is an adapter position in dayInfoBean; subtracting 2 skips the two traffic rows
        // and gives an index into the node-only list. For example, nowPos 4 gives i 2, the third
        // node.
        val i = nowPos - 1 - 1
        val list = dayInfoBean.value?.filterIsInstance<Step2DesBean>()
        val form = DragNodeForm()
        form.nodeId = list?.get(i)?.nodeId
        if (i > 0) {
            form.upNodeId = list?.get(i - 1)?.nodeId
            // segmentId is taken from the upper neighbour and then overwritten by the lower one
            // when both exist.
            form.segmentId = list?.get(i - 1)?.segmentId
        }
        if (i < (list?.size?.minus(1) ?: -1)) {
            form.lowNodeId = list?.get(i + 1)?.nodeId
            form.segmentId = list?.get(i + 1)?.segmentId
        }
        form.nodeType = list?.get(i)?.nodeType
        val dto = res.dragNode(form)
        with(dto) {
            disposeLeftData(stepThreeUpAndLeft)
            disposeRightData(segmentDetail)
        }

    }

    /*添加天*/
    fun addNewDay(scheduleId: String) = launchDialogUI {
        // Adding a day only reloads the left pane through getLeftData; the right pane keeps its
        // current content.
        res.addNewDay(scheduleId)
        getLeftData(scheduleId)
    }

    /*处理左侧数据*/
    private fun disposeLeftData(bean: Step3LeftDTO) {
        // When segmentInfos is null, list is null and null is posted to dayBean.
        val list = bean.leftInfo.segmentInfos?.mapTo(arrayListOf()) {
            Step2Bean(it.sampleName, it.id, it.date, it.count, it.cityList)
        }
        // Resetting the selection to the first day matters because deleteNode reads the selected
        // day to pick the segment id.
        list?.getOrNull(0)?.isSelect = true
        dayBean.postValue(list)
        headInfoBean.postValue(bean.upInfo)
        nodeBriefInfosBean.postValue(bean.leftInfo.nodeBriefInfos)
        redPointFlagBean.postValue(bean.leftInfo.redPointFlag)
    }

    /**
     * 处理右侧数据
     */
    private fun disposeRightData(bean: Step3RightDTO) {
        val list = arrayListOf<MultiItemEntity>()
        val bean1 = Step2CanNotEdTrafficBean(bean.cannotEditTransportationList)
        val bean2 = Step2CanEdTrafficBean(bean.canEditTransportationList)
        list.add(bean1)
        list.add(bean2)
        // Numbers the nodes from 1 in nodeList order, so the third node gets 3.
        var i = 0
        bean.nodeList.forEach {
            val bean3 = Step2DesBean(
                it.nodeName,
                it.distance,
                it.nodeId,
                it.miniTransportation,
                it.nodeType,
                it.hasDistance,
                it.hasCoordinate,
                ++i,
                it.latitude,
                it.longitude,
                it.distanceFromHotel
            )
            bean3.segmentId = it.segmentId
            list.add(bean3)
        }
        // Remarks come after all node rows, which keeps node indices at 2 and above for dragNode
        // and deleteNode.
        list.addAll(bean.remarkInfos) //添加游记段备注列表
        dayInfoBean.postValue(list)
        cityListBean.postValue(bean.cityInfos)
    }

    /*获取左侧数据*/
    fun getLeftData(scheduleId: String) = launchDialogUI {
        val dto = res.getJourneyStep3(scheduleId)
        disposeLeftData(dto)
    }

    /*编辑小交通*/
    fun edMiniTransportation(
        miniTransportationType: MiniTransportationType?,
        nodeId: String
    ) = launchDialogUI {
        val form = EdMiniTransForm(miniTransportationType, nodeId)
        res.edMiniTransportation(form)
        // Only a success flag is posted; no pane is reloaded here, so observers of this flag must
        // refresh on their own.
        edMiniTransportationBean.postValue(true)
    }

    /* 删除游记段备注*/
    fun deleteSegmentRemark(remarkId: String) = launchUI {
        res.deleteSegmentRemark(remarkId)
        // As with edMiniTransportation, only a flag is posted and the lists stay unchanged.
        deleteSegmentRemarkBean.postValue(true)
    }

    fun deleteNode(rightPos: Int) = launchDialogUI {
        // Uses the first selected day; if none is selected, id is null in the form.
        val bean = dayBean.value!!.filter { it.isSelect }.getOrNull(0)
        val id = bean?.id
        // The cast requires the row at rightPos to be a node row, the same as in
        // dragNodeToSegment.
        val nodeId = (dayInfoBean.value?.get(rightPos) as Step2DesBean).nodeId
        val nodeType = (dayInfoBean.value?.get(rightPos) as Step2DesBean).nodeType
        val form = DeleteNodeForm(nodeId, id, nodeType)
        val dto = res.deleteNode(form)
        with(dto) {
            disposeLeftData(stepThreeUpAndLeft)
            disposeRightData(segmentDetail)
        }
    }

    fun deleteSegment(scheduleId: String, segmentId: String) = launchDialogUI {
        val form = DeleteSegmentForm(scheduleId, segmentId)
        // Deleting a day refreshes only the left pane; the right pane keeps the rows of whatever
        // segment it last showed.
        val dto = res.deleteSegment(form)
        with(dto) {
            disposeLeftData(stepThreeUpAndLeft)
        }
    }

    fun getRightData(segmentId: String) = launchDialogUI {
        // Loads the rows of one segment into the right pane without touching the left pane or its
        // selection.
        val dto = res.getRightInfo(segmentId)
        disposeRightData(dto)
    }

}
