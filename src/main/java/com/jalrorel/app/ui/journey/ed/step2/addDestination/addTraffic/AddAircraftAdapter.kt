/*
 * Each row edits one leg of a journey. Taps on the city, date and time fields are forwarded with
 * the row index and the side, while the number field writes straight into the bean. Because rows
 * are recycled, every bind replaces both the click listeners and the text watcher.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView

/**
 * 航班/车次列表，每行一程：城市、日期、时间点击交给 OnAddTrafficItemViewOnclick（0城市 1日期 2时间），班次号直接输入
 */
class AddAircraftAdapter(layoutResId: Int) : BaseQuickAdapter<AddAircraftBean, BaseViewHolder>(layoutResId) {
    private var onclick: OnAddTrafficItemViewOnclick? = null

    override fun convert(helper: BaseViewHolder, item: AddAircraftBean) {
        // Subtracting headers gives the data index, e.g. layout position 3 with one header is item
        // 2.
        val pos = helper.layoutPosition - headerLayoutCount
        bindItem(helper.getView(R.id.city_item_view), 0, pos, item.startCityName, item.arrivedCityName)
        bindItem(helper.getView(R.id.date_item_view), 1, pos, item.startSegmentName, item.arrivedSegmentName)
        bindItem(helper.getView(R.id.time_item_view), 2, pos, item.startMoment, item.arrivedMoment)
        // The tag holds the watcher from this field's previous bind. It is removed before setText,
        // otherwise this row's text would be written into the previous item.
        val numEt = helper.getView<AddTrafficItemView>(R.id.num_item_view).leftContentEt
        (numEt.tag as? TextWatcher)?.let { numEt.removeTextChangedListener(it) }
        numEt.setText(item.transportationNumber)
        // doAfterTextChanged returns the watcher it added, which is stored in the tag for the next
        // bind.
        numEt.tag = numEt.doAfterTextChanged { item.transportationNumber = it?.toString() }
    }

    private fun bindItem(view: AddTrafficItemView, type: Int, pos: Int, left: String?, right: String?) {
        view.setLeftContent(left ?: "")
        view.setRightContent(right ?: "")
        view.setOnClickContentListener(object : AddTrafficItemView.OnClickContentListener {
            override fun leftContentOnClick(view: AddTrafficItemView) {
                onclick?.trafficItemViewOnclick(type, pos, true)
            }

            override fun rightContentOnClick(view: AddTrafficItemView) {
                onclick?.trafficItemViewOnclick(type, pos, false)
            }
        })
    }

    fun setOnAddTrafficItemViewOnclick(onclick: OnAddTrafficItemViewOnclick) {
        this.onclick = onclick
    }

    interface OnAddTrafficItemViewOnclick {
        fun trafficItemViewOnclick(type: Int, pos: Int, isLeft: Boolean)
    }
}
