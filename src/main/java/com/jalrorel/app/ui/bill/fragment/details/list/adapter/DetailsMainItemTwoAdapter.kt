/*
 * Binds each transportation group of a bill's schedule details into a row. The row holds its own
 * list of legs, an optional total price and vote controls. Each row's inner RecyclerView keeps its
 * DetailsMainItemTwoItemAdapter in its tag, so a recycled row reuses that adapter instead of
 * building a new one. The first leg's price, the group's vote info and
 * BillParameterControl.permissionVote decide whether price and vote views appear. That choice
 * reaches the inner adapter before its data is set, so its last leg gets the matching background.
 * Vote clicks from every row go through one shared BillVoteManager.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean
import com.jalrorel.app.ui.bill.fragment.details.list.BillVoteManager
import com.jalrorel.app.ui.bill.fragment.details.list.decoration.BillDetailsMainItemTwoDecoration
import com.jalrorel.app.util.amountFormat

class DetailsMainItemTwoAdapter :
        BaseQuickAdapter<ScheduleDetailDownBean.SegmentDetail.TransportationInfos, BaseViewHolder>(
                R.layout.bill_de_main_item_two_item
        ) {

    /**
     * One manager serves every row: convert uses it to bind vote views, and it holds the callback
     * given through setVoteClick.
     */
    private val billVoteManager = BillVoteManager()

    override fun convert(helper: BaseViewHolder, item: ScheduleDetailDownBean.SegmentDetail.TransportationInfos) {
        if (!item.transportationList.isNullOrEmpty()) {
            with(helper.getView<RecyclerView>(R.id.billMainItemTwoItemList)) {
                // 复用已挂在列表 tag 上的子适配器
                val oldAdapter = tag as? DetailsMainItemTwoItemAdapter
                // The layout manager and decoration are added only when the adapter is first
                // created; adding them on each bind of a recycled row would stack decorations.
                val adapter = if (oldAdapter == null){
                    val newAdapter = DetailsMainItemTwoItemAdapter()
                    layoutManager = LinearLayoutManager(mContext)
                    this.adapter = newAdapter
                    addItemDecoration(BillDetailsMainItemTwoDecoration(newAdapter))
                    tag = newAdapter
                    newAdapter
                }else {
                    oldAdapter
                }



                // Only the first leg's price and headcount decide the price shown for the whole
                // group.
                val visaInfo = item.transportationList[0]
                if (visaInfo.personalPrice == null && (item.voteInfo == null || BillParameterControl.permissionVote == 3)) { //无价格 && (投票为空 || 投票权限为3)
                    hidePriceAndVotes(helper)
                    helper.getView<View>(R.id.billMainItemTwoItemList)
                    // This is set before setNewData below, so the inner list's last row is drawn
                    // with the background for a group without votes.
                    adapter.setHanVoterLayout(false)
                }else {
                    //表示有价格或者有投票控制
                    helper.setGone(R.id.billMainItemTwoListItemUp, true)
                    helper.setGone(R.id.billMainItemTwoCurrney, true)

                    if (visaInfo.personalPrice != null && visaInfo.numberOfPeople != null){
                        helper.setVisible(R.id.billMainItemTwoCurrney, true)
                        // Shows the total price, for example personalPrice 120 and numberOfPeople
                        // 3 give amountFormat(360) prefixed by currencyUnit.
                        helper.setText(R.id.billMainItemTwoCurrney, "${visaInfo.currencyUnit}" + amountFormat(visaInfo.personalPrice!! * visaInfo.numberOfPeople!!))
                    }else {
                        //不要价格
                        helper.setVisible(R.id.billMainItemTwoCurrney, false)
                    }

                    billVoteManager.convert(helper, item.voteInfo)
                    adapter.setHanVoterLayout(true)
                }

                adapter.setNewData(item.transportationList)

            }
        } else {
            (helper.getView<RecyclerView>(R.id.billMainItemTwoItemList).tag as? DetailsMainItemTwoItemAdapter)?.setNewData(mutableListOf())
            hidePriceAndVotes(helper)
        }
        // The bottom line shows on every row except the last one.
        helper.setGone(R.id.bottomLine, helper.layoutPosition != (itemCount - 1))
    }

    /** A row with no price to show and no vote to take hides the price and the vote views. */
    private fun hidePriceAndVotes(helper: BaseViewHolder) {
        helper.setGone(R.id.billMainItemTwoListItemUp, false)
        helper.setGone(R.id.billMainItemTwoCurrney, false)
        helper.setVisible(R.id.voteOkImg, false)
        helper.setVisible(R.id.voteOkTex, false)
        helper.setVisible(R.id.voteNeyImg, false)
        helper.setVisible(R.id.voteNeyTex, false)
    }

    /**
     * Passes the callback to the shared vote manager; it receives the day, segment and vote ids.
     */
    fun setVoteClick(voteCall: (dayId: String, segmentId: String, voteId:String) -> Unit) {
        billVoteManager.setVoteClick(voteCall)
    }
}
