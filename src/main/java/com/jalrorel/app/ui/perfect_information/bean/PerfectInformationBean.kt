/*
 * Immutable holder for a schedule id, its city and node counts, two links, an image string and a
 * BriefResponses list, plus one nested partner record.
 */
package com.jalrorel.app.ui.perfect_information.bean

import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean

import java.io.Serializable

data class PerfectInformationBean(
    val briefResponses: List<ScheduleDetailDownBean.BriefResponses>,
    val cityCount: Int,
    val downLink: String,
    val img: String,
    val nodeCount: Int,
    val scheduleId: String,
    val shareLink: String,
    val tavelName: String,
    val userPartnerInfos: UserPartnerInfos
):Serializable{

    /**
     * Also Serializable, because the outer class serializes this field along with itself.
     */
    data class UserPartnerInfos(
        val headPortrait: String,
        val nickName: String
    ):Serializable
}
