/*
 * Renders each schedule segment as a row holding up to three nested lists: remarks, transportation
 * and nodes. Each nested list is shown only when its data is non-empty. Each nested adapter is
 * created once per RecyclerView and cached in that view's tag, so later binds reuse it and only
 * refresh its data. The vote and down-click callbacks are handed to a nested adapter only when it
 * is created, so setVoteClick and setDownClickCallback must run before the first bind. updateVote
 * patches a single vote's counts in place and rebinds the row that owns it.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean
import com.jalrorel.app.ui.bill.fragment.details.body.VoteBean

class DetailsMainAdapter : BaseQuickAdapter<ScheduleDetailDownBean.SegmentDetail, BaseViewHolder>(R.layout.bill_de_main_item) {
    private lateinit var call:(String) ->Unit
    private lateinit var voteCall:((status:String, voteId:String, voteType:String) ->Unit)

    override fun convert(helper: BaseViewHolder, item: ScheduleDetailDownBean.SegmentDetail) {
        // gone stays true only if all three lists are empty. In that case the nullLayout
        // placeholder is shown and the divider is hidden.
        var gone=true

        if (item.segmentRemarkInfos.isNullOrEmpty()){
            helper.setGone(R.id.billMainItemOneList,false)
            gone=true
        }else{
            gone=false
            helper.setGone(R.id.billMainItemOneList,true)
            val listView=helper.getView<RecyclerView>(R.id.billMainItemOneList)
            // The tag caches the nested adapter. A recycled row therefore keeps its adapter and
            // layout manager, and only its data is replaced.
            var adapter=listView.tag as? DetailsMainItemOneAdapter
            if (adapter==null){
                adapter=DetailsMainItemOneAdapter()
                listView.layoutManager=LinearLayoutManager(mContext)
                listView.adapter=adapter
                listView.tag=adapter
            }
            adapter.update(item.segmentRemarkInfos)
        }

        if (item.transportationInfos.isNullOrEmpty()){
            helper.setGone(R.id.billMainItemTwoList,false)
        }else{
            gone=false
            helper.setGone(R.id.billMainItemTwoList,true)
            val listView=helper.getView<RecyclerView>(R.id.billMainItemTwoList)
            var adapter=listView.tag as? DetailsMainItemTwoAdapter
            if (adapter==null){
                adapter=DetailsMainItemTwoAdapter()
                listView.layoutManager=LinearLayoutManager(mContext)
                // voteCall is read here, so setVoteClick must already have been called. Nested
                // adapters created earlier keep the callback they were given then.
                adapter.setVoteClick(voteCall)
                listView.adapter=adapter
                listView.tag=adapter
            }
            adapter.setNewData(item.transportationInfos)
        }

        if (item.nodeInfos.isNullOrEmpty()){
            helper.setGone(R.id.billMainItemThreeList,false)
        }else{
            gone=false
            helper.setGone(R.id.billMainItemThreeList,true)
            val listView=helper.getView<RecyclerView>(R.id.billMainItemThreeList)
            var adapter=listView.tag as? DetailsMainItemThreeAdapter
            if (adapter==null){
                adapter=DetailsMainItemThreeAdapter()
                listView.layoutManager=LinearLayoutManager(mContext)
                listView.adapter=adapter
                listView.tag=adapter
                adapter.setVoteClick(voteCall)
                adapter.setDownClickCallback(call)
            }
            adapter.update(item.nodeInfos)
        }

        helper.setGone(R.id.nullLayout,gone)
        // The divider shows only on a row that has content and lies before the footer rows. For
        // example, if itemCount is 4 with one footer, only positions 0 to 2 can show it.
        helper.setGone(R.id.unLine,!gone && helper.layoutPosition<itemCount-footerLayoutCount)
    }

    fun updateData(list: List<ScheduleDetailDownBean.SegmentDetail>){
        setNewData(list)
    }

    fun setDownClickCallback(call:((id:String) ->Unit)){
        this.call=call
    }

    fun setVoteClick(voteCall:((status:String, voteId:String, voteType:String) ->Unit)){
        this.voteCall=voteCall
    }

    /**
     * A voteType of "TRANSPORTATION" searches transportationInfos; any other type searches
     * nodeInfos. The return inside forEachIndexed exits updateVote itself, so only the first entry
     * whose targetId matches is updated. The outer adapter position is the data index plus
     * headerLayoutCount: with one header, segment 2 refreshes position 3.
     */
    fun updateVote(bean:VoteBean){
        for (i in 0 until data.size){
            if (bean.voteType == "TRANSPORTATION"){
                data[i].transportationInfos?.forEachIndexed { index, aa ->
                    if (aa.voteInfo?.targetId == bean.targetId){
                        aa.voteInfo?.approveNumber = bean.approveNumber
                        aa.voteInfo?.disapproveNumber = bean.disapproveNumber
                        aa.voteInfo?.voteAttitude = bean.voteAttitude
                        itemChanged(i+headerLayoutCount,index)
                        return
                    }
                }
            }else{
                data[i].nodeInfos?.forEachIndexed { index, aa ->
                    if (aa.voteInfo?.targetId == bean.targetId){
                        aa.voteInfo?.approveNumber = bean.approveNumber
                        aa.voteInfo?.disapproveNumber = bean.disapproveNumber
                        aa.voteInfo?.voteAttitude = bean.voteAttitude
                        itemChanged(i+headerLayoutCount,index)
                        return
                    }
                }
            }
        }
    }

    /**
     * notifyItemChanged rebinds the whole outer row. convert then passes that segment's updated
     * lists to its nested adapters again.
     */
    private fun itemChanged(index1: Int,index2: Int){
        notifyItemChanged(index1)
    }
}
