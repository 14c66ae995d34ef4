/*
 * Shows SelectAddressBean rows in the same layout as the internet list, with address and
 * destination name. It marks rows whose destinationId matches, and it sets no icon.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean.SelectAddressBean

class LocalAddressAdapter(data: MutableList<SelectAddressBean>) :
    BaseQuickAdapter<SelectAddressBean, BaseViewHolder>(R.layout.internet_address_item, data) {
    var destinationId = ""
    override fun convert(helper: BaseViewHolder, item: SelectAddressBean) {
        helper.setText(R.id.title, item.address)
        helper.setText(R.id.des, item.destinationName)
        // The match is exact string equality with the destinationId field, which starts out empty.
        helper.setVisible(R.id.rightImg, destinationId == item.destinationId)
    }
}
