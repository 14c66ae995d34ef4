/*
 * Binds one transportation vote entry inside a day row. Self-driving for the whole trip shows only
 * a departure title. Any other case shows the start and end cities, the transport icon and a
 * departure–arrival time range. The times come from transitionDate, which prefers an absolute date
 * and falls back to a relative day number. Vote controls are handed to a BillVoteManager owned by
 * this adapter, which also receives the click callback from setVoteClick.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.nortebex.baselib.utils.DateUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.VotingStatisticsBean
import com.jalrorel.app.ui.bill.fragment.details.list.BillVoteManager
import com.jalrorel.app.ui.bill.fragment.details.list.TransportationType
import com.jalrorel.app.ui.bill.fragment.details.list.getTransportationType
import com.jalrorel.app.util.loadImg

class VoteTwoJourneyAdapter :
    BaseQuickAdapter<VotingStatisticsBean.TransportationVoteInfos, BaseViewHolder>(R.layout.vote_two_journey_item) {

    /**
     * Each adapter instance has its own manager, so a callback set through setVoteClick applies
     * only to this adapter's rows.
     */
    private val billVoteManager: BillVoteManager = BillVoteManager()

    override fun convert(
        helper: BaseViewHolder, item: VotingStatisticsBean.TransportationVoteInfos
    ) {
        // The type is matched by comparing titles with SELF_DRIVE. Both conditions must hold, so
        // self-drive without allTheTime == true still gets the route layout.
        if (getTransportationType(item.transportationResponse?.transportationType).title == TransportationType.SELF_DRIVE.title && item.transportationResponse?.allTheTime == true) {
            helper.setGone(R.id.billMainItemAllVoteStart, false)
            helper.setGone(R.id.billMainItemAllVoteEnd, false)
            helper.setGone(R.id.billMainItemAllVoteTime, false)
            helper.setGone(R.id.billMainItemAllVoteImg, false)
            helper.setGone(R.id.billMainItemAllVoteDrivingTitle, true)
            helper.setGone(R.id.billMainItemAllVoteDrivingDes, true)
            helper.setGone(R.id.billMainItemAllVoteDrivingImg, true)
            // transportationResponse is smart-cast to non-null here, since allTheTime == true
            // cannot hold when it is null.
            helper.setText(R.id.billMainItemAllVoteDrivingTitle, "从${item.transportationResponse.startCityName}出发")
        } else {
            helper.setGone(R.id.billMainItemAllVoteDrivingTitle, false)
            helper.setGone(R.id.billMainItemAllVoteDrivingDes, false)
            helper.setGone(R.id.billMainItemAllVoteDrivingImg, false)
            helper.setGone(R.id.billMainItemAllVoteStart, true)
            helper.setGone(R.id.billMainItemAllVoteEnd, true)
            helper.setGone(R.id.billMainItemAllVoteTime, true)
            helper.setGone(R.id.billMainItemAllVoteImg, true)
            helper.setText(
                R.id.billMainItemAllVoteStart, "${item.transportationResponse?.startCityName} - "
            )
            helper.setText(
                R.id.billMainItemAllVoteEnd, " - ${item.transportationResponse?.arrivedCityName}"
            )
            loadImg(
                getTransportationType(item.transportationResponse?.transportationType).icon2,
                helper.getView<View>(R.id.billMainItemAllVoteImg) as ImageView,
            )
            // The start time uses the default startDay of -1, so without a date it normally takes
            // the Day branch. The end time passes startDay, so an arrival on the departure day
            // reads 当日 … 到达.
            helper.setText(
                R.id.billMainItemAllVoteTime,
                "${transitionDate(
                    item.transportationResponse?.startDate,
                    item.transportationResponse?.startDay,
                    item.transportationResponse?.startMoment
                )} - ${transitionDate(
                    item.transportationResponse?.endDate,
                    item.transportationResponse?.arrivedDay,
                    item.transportationResponse?.arrivedMoment,
                    item.transportationResponse?.startDay
                )}"
            )
        }
        // Vote views for this entry are bound by the manager from item.voteInfo.
        billVoteManager.convert(helper, item.voteInfo)
    }

    /**
     * 转换时间
     */
    private fun transitionDate(date: Long?, day: Int?, moment: String?, startDay: Int? = -1) =
        StringBuilder("").apply {
            if (date != null) {
                append(
                    RxTimeTool.milliseconds2String(
                        date,
                        DateUtil.monthDayTime
                    )
                )
                // A null or empty moment adds nothing, so only the formatted date shows.
                if (!TextUtils.isEmpty(moment)) append(" ${moment}")
            } else {
                if (day == startDay) {
                    append("当日")
                    if (!TextUtils.isEmpty(moment)) append(" $moment ")
                    append("到达")
                } else {
                    append("Day$day")
                    if (!TextUtils.isEmpty(moment)) append(" ${moment}")
                }
            }
        }.toString()

    fun setVoteClick(voteCall: (targetId: String,voteAttitude: String?, voteType: String?) -> Unit) {
        // Forwards the callback to this adapter's manager; VoteDialogAdapter calls this with its
        // shared callback when it creates the adapter.
        billVoteManager.setVoteClick(voteCall)
    }
}
