/*
 * Groups transportation entries, split by whether they can be edited, with city, node and remark
 * lists.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import java.util.ArrayList

/**
 * Only cityInfos and remarkInfos must be passed; the other three lists default to new empty lists.
 */
class Step3RightDTO(
    val canEditTransportationList: ArrayList<EditTransportation> = arrayListOf(),
    val cannotEditTransportationList: ArrayList<EditTransportation> = arrayListOf(),
    val cityInfos: ArrayList<DragCityInfo>,
    val nodeList: ArrayList<Node> = arrayListOf(),
    val remarkInfos: ArrayList<RemarkInfo>
)
