/*
 * Renders one row per day of vote statistics. Each row holds up to five nested lists
 * (transportation, scenic areas, others, hotels, food) taken from its VotingStatisticsBean.
 * convert shows a category's list and icon only when that category has entries, and shows the
 * empty-state views when no category does. The callback stored by setVoteClick is handed to each
 * nested adapter convert creates, so it must be set before any row with entries is bound.
 * updateVote writes a vote result into the matching entry and redraws that day's row.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.VoteBean
import com.jalrorel.app.ui.bill.fragment.details.body.VotingStatisticsBean

class VoteDialogAdapter :
    BaseQuickAdapter<VotingStatisticsBean, BaseViewHolder>(R.layout.vote_details_first) {

    /**
     * Lateinit, so binding a row with any non-empty category before setVoteClick throws
     * UninitializedPropertyAccessException. Its parameters are the target id, the chosen attitude
     * and the vote type.
     */
    private lateinit var voteCall: (targetId: String,voteAttitude: String?, voteType: String?) -> Unit

    override fun convert(helper: BaseViewHolder, item: VotingStatisticsBean) {
        // Any of the five category blocks sets this to true; at the end it decides whether the
        // empty-state views appear.
        var isVote = false
        // The label comes from the holder position, e.g. position 0 gives DAY1.
        helper.setText(R.id.dayTitle, "DAY${helper.adapterPosition + 1}")

        // BaseQuickAdapter.setGone(id, true) makes a view visible and false makes it GONE, so a
        // category's list and icon appear only when it has entries; a null list counts as empty.
        if (!item.transportationVoteInfos.isNullOrEmpty()) {
            helper.setGone(R.id.journeyList, true)
            helper.setGone(R.id.journeyImg, true)
            isVote = true
            val listView =
                (helper.getView<RecyclerView>(R.id.journeyList))
            // A VoteTwoJourneyAdapter found in the RecyclerView's tag is reused; otherwise a new
            // one is created, given a vertical LinearLayoutManager and the shared vote callback.
            var voteListAdapter: VoteTwoJourneyAdapter? = listView.tag as? VoteTwoJourneyAdapter
            if (voteListAdapter == null) {
                voteListAdapter = VoteTwoJourneyAdapter()
                listView.layoutManager = LinearLayoutManager(mContext)
                listView.adapter = voteListAdapter
                voteListAdapter.setVoteClick(voteCall)
            }
            // The nested data is replaced on every bind, so a recycled holder shows this day's
            // entries, not those of the row it last displayed.
            voteListAdapter.setNewData(item.transportationVoteInfos)
        } else {
            helper.setGone(R.id.journeyList, false)
            helper.setGone(R.id.journeyImg, false)
        }
        if (!item.scenicAreaVoteInfos.isNullOrEmpty()) {
            helper.setGone(R.id.attractionsList, true)
            helper.setGone(R.id.attractionsImg, true)
            isVote = true
            val listView =
                (helper.getView<RecyclerView>(R.id.attractionsList))
            // Scenic areas use the location adapter with the price hidden.
            var voteListAdapter: VoteTwoLocationAdapter? = listView.tag as? VoteTwoLocationAdapter
            if (voteListAdapter == null) {
                voteListAdapter = VoteTwoLocationAdapter()
                voteListAdapter.setIsShowPay(false)
                listView.layoutManager = LinearLayoutManager(mContext)
                listView.adapter = voteListAdapter
                voteListAdapter.setVoteClick(voteCall)
            }
            voteListAdapter.setNewData(item.scenicAreaVoteInfos)
        } else {
            helper.setGone(R.id.attractionsList, false)
            helper.setGone(R.id.attractionsImg, false)
        }
        // Other items follow the same pattern as scenic areas, also with the price hidden.
        if (!item.othersVoteInfos.isNullOrEmpty()) {
            helper.setGone(R.id.sanwuList, true)
            helper.setGone(R.id.sanwuImg, true)
            isVote = true
            val listView =
                (helper.getView<RecyclerView>(R.id.sanwuList))
            var voteListAdapter: VoteTwoLocationAdapter? = listView.tag as? VoteTwoLocationAdapter
            if (voteListAdapter == null) {
                voteListAdapter = VoteTwoLocationAdapter()
                voteListAdapter.setIsShowPay(false)
                listView.layoutManager = LinearLayoutManager(mContext)
                listView.adapter = voteListAdapter
                voteListAdapter.setVoteClick(voteCall)
            }
            voteListAdapter.setNewData(item.othersVoteInfos)
        } else {
            helper.setGone(R.id.sanwuList, false)
            helper.setGone(R.id.sanwuImg, false)
        }
        if (!item.hotelVoteInfos.isNullOrEmpty()) {
            helper.setGone(R.id.hotelList, true)
            helper.setGone(R.id.hotelImg, true)
            isVote = true
            val listView =
                (helper.getView<RecyclerView>(R.id.hotelList))
            var voteListAdapter: VoteTwoLocationAdapter? = listView.tag as? VoteTwoLocationAdapter
            if (voteListAdapter == null) {
                voteListAdapter = VoteTwoLocationAdapter()
                // Hotels show a price, labelled 每晚消费.
                voteListAdapter.setIsShowPay(true)
                voteListAdapter.priceText = "每晚消费"
                listView.layoutManager = LinearLayoutManager(mContext)
                listView.adapter = voteListAdapter
                voteListAdapter.setVoteClick(voteCall)
            }
            voteListAdapter.setNewData(item.hotelVoteInfos)
        } else {
            helper.setGone(R.id.hotelList, false)
            helper.setGone(R.id.hotelImg, false)
        }
        if (!item.foodVoteInfos.isNullOrEmpty()) {
            helper.setGone(R.id.restaurantList, true)
            helper.setGone(R.id.restaurantImg, true)
            isVote = true
            val listView =
                (helper.getView<RecyclerView>(R.id.restaurantList))
            var voteListAdapter: VoteTwoLocationAdapter? = listView.tag as? VoteTwoLocationAdapter
            if (voteListAdapter == null) {
                voteListAdapter = VoteTwoLocationAdapter()
                // Food entries show a price, labelled 人均, unlike the other location lists.
                voteListAdapter.setIsShowPay(true)
                voteListAdapter.priceText = "人均"
                listView.layoutManager = LinearLayoutManager(mContext)
                listView.adapter = voteListAdapter
                voteListAdapter.setVoteClick(voteCall)
            }
            voteListAdapter.setNewData(item.foodVoteInfos)
        } else {
            helper.setGone(R.id.restaurantList, false)
            helper.setGone(R.id.restaurantImg, false)
        }
        // The empty text and divider are shown only when all five categories were null or empty.
        helper.setGone(R.id.voteEmptyText, isVote == false)
        helper.setGone(R.id.voteEmptyLine, isVote == false)
    }

    /**
     * 点赞点踩
     */
    fun setVoteClick(voteCall1: (targetId: String,voteAttitude: String?, voteType: String?) -> Unit) {
        voteCall = voteCall1
    }

    /**
     * Looks through the days in order for the entry whose voteInfo targetId equals bean.targetId,
     * searching only the category named by bean.voteType (TRANSPORTATION, SCENIC_SPOT, HOTEL, FOOD
     * or OTHERS). Any other voteType changes nothing. Only the first match gets the new approve
     * and disapprove counts and attitude.
     */
    fun updateVote(bean: VoteBean) {
        for (index in 0 until data.size) {
            if (bean.voteType == "TRANSPORTATION") {
                data[index].transportationVoteInfos?.forEachIndexed { index1, transportationVoteInfos ->
                    if (transportationVoteInfos.voteInfo?.targetId == bean.targetId) {
                        transportationVoteInfos.voteInfo.approveNumber = bean.approveNumber
                        transportationVoteInfos.voteInfo.disapproveNumber =
                            bean.disapproveNumber
                        transportationVoteInfos.voteInfo.voteAttitude = bean.voteAttitude
                        // headerLayoutCount is added because notifyItemChanged counts header
                        // views; e.g. day index 2 with one header redraws position 3. Rebinding
                        // that row gives its nested list the changed entry.
                        itemChanged(index + headerLayoutCount, index1)
                        // This return leaves updateVote itself, not just the forEach lambda, so no
                        // later entries or days are searched.
                        return
                    }
                }
            } else if (bean.voteType == "SCENIC_SPOT") {
                data[index].scenicAreaVoteInfos?.forEachIndexed { index1, scenicAreaVoteInfos ->
                    if (scenicAreaVoteInfos.voteInfo?.targetId == bean.targetId) {
                        scenicAreaVoteInfos.voteInfo.approveNumber = bean.approveNumber
                        scenicAreaVoteInfos.voteInfo.disapproveNumber = bean.disapproveNumber
                        scenicAreaVoteInfos.voteInfo.voteAttitude = bean.voteAttitude
                        itemChanged(index + headerLayoutCount, index1)
                        return
                    }
                }
            } else if (bean.voteType == "HOTEL") {
                data[index].hotelVoteInfos?.forEachIndexed { index1, hotelVoteInfos ->
                    if (hotelVoteInfos.voteInfo?.targetId == bean.targetId) {
                        hotelVoteInfos.voteInfo.approveNumber = bean.approveNumber
                        hotelVoteInfos.voteInfo.disapproveNumber = bean.disapproveNumber
                        hotelVoteInfos.voteInfo.voteAttitude = bean.voteAttitude
                        itemChanged(index + headerLayoutCount, index1)
                        return
                    }
                }
            } else if (bean.voteType == "FOOD") {
                data[index].foodVoteInfos?.forEachIndexed { index1, foodVoteInfos ->
                    if (foodVoteInfos.voteInfo?.targetId == bean.targetId) {
                        foodVoteInfos.voteInfo.approveNumber = bean.approveNumber
                        foodVoteInfos.voteInfo.disapproveNumber = bean.disapproveNumber
                        foodVoteInfos.voteInfo.voteAttitude = bean.voteAttitude
                        itemChanged(index + headerLayoutCount, index1)
                        return
                    }
                }
            } else if (bean.voteType == "OTHERS") {
                data[index].othersVoteInfos?.forEachIndexed { index1, othersVoteInfos ->
                    if (othersVoteInfos.voteInfo?.targetId == bean.targetId) {
                        othersVoteInfos.voteInfo.approveNumber = bean.approveNumber
                        othersVoteInfos.voteInfo.disapproveNumber = bean.disapproveNumber
                        othersVoteInfos.voteInfo.voteAttitude = bean.voteAttitude
                        itemChanged(index + headerLayoutCount, index1)
                        return
                    }
                }
            }
        }
    }

    /**
     * Redraws the whole day row at index1; the nested list is refreshed when convert runs again
     * for that row.
     */
    private fun itemChanged(index1: Int, index2: Int) = notifyItemChanged(index1)
}
