/*
 * Binds each journey record into a list row showing its name, a day count, a date range and a
 * cover image, and marks at most one row as selected. The selection is held as an adapter position
 * in selectIndex. setSelect changes it and redraws the whole list, and convert compares each row's
 * position against it.
 */
package com.jalrorel.app.ui.album.connectionjourney.list

import android.view.View
import android.widget.ImageView

import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.album.connectionjourney.body.ConnectionJourneyBean
import com.jalrorel.app.util.loadImg

class ConnectionJourneyAdapter(
    private val listData: ArrayList<ConnectionJourneyBean.Records>
) : BaseQuickAdapter<ConnectionJourneyBean.Records, BaseViewHolder>(R.layout.connection_journey_list_item, listData) {
    private val TAG = "ConnectionJourneyAdapter"


    /**
     * -1 means no row is selected, because no adapter position is negative.
     */
    var selectIndex = -1

    override fun convert(helper: BaseViewHolder, item: ConnectionJourneyBean.Records) {
        helper.setText(R.id.conJourneyItemTitle,item.travelName)
        // With days = 3 and both times set, the row reads "3天 | start-end" in YMDFormat. If either
        // time is null, only "3天" shows.
        helper.setText(R.id.conJourneyItemTime, if (item.startTime!= null && item.endTime != null) "${item.days}天 | ${RxTimeTool.milliseconds2String(item.startTime.toLong(),DateUtil.YMDFormat)
        }-${RxTimeTool.milliseconds2String(item.endTime.toLong(),DateUtil.YMDFormat)}" else "${item.days}天")
        
        val titlePage = item.titlePage
        val conJourneyItemImg = helper.getView<ImageView>(R.id.conJourneyItemImg)

        titlePage.loadImg(conJourneyItemImg)

        val conItemSelected = helper.getView<ImageView>(R.id.conItemSelected)
        // Both branches set visibility because rows are recycled, so a reused row would otherwise
        // keep an old check mark.
        if (selectIndex == helper.adapterPosition){
            conItemSelected.visibility = View.VISIBLE
        }else{
            conItemSelected.visibility = View.GONE
        }
    }

    fun updateData() {
        notifyDataSetChanged()
    }

    fun setSelect(position: Int){
        // Skips the log and the full redraw when the position is unchanged.
        if (selectIndex!= position){
            LogUtils.e(TAG,"setSelect $position")
            selectIndex = position
            notifyDataSetChanged()
        }
    }
}
