/*
 * Binds a day's bill entries to rows, showing the type title with the participant count, the
 * currency, the formatted amount, the payer, and an icon chosen from the entry's type string.
 */
package com.jalrorel.app.ui.bill.fragment.bill.list

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.getBillTypeEnum
import com.jalrorel.app.ui.bill.fragment.bill.body.HomeDataConversionBean
import com.jalrorel.app.util.amountFormat
import com.jalrorel.app.util.loadImg

/**
 * 账单列表
 */
class HomeListAdapter : BaseQuickAdapter<HomeDataConversionBean.DaybillcurrencyitemsConversion, BaseViewHolder>(R.layout.bill_home_itemlist_item) {

    override fun convert(helper: BaseViewHolder, item: HomeDataConversionBean.DaybillcurrencyitemsConversion) {
        // The type string is mapped once, and the result supplies both the title text and the icon
        // loaded below.
        val billTypeEnum = getBillTypeEnum(item.billTypeEnum)

        helper.setText(R.id.billItemListItemPeople, billTypeEnum.ctitle + "(${item.participateNum}人)")
        helper.setText(R.id.billItemListItemcurrency, item.currency)
        helper.setText(R.id.billItemListItemMoney, amountFormat(item.pay))
        helper.setText(R.id.billItemListItemPersonal, "由" + item.payUserName + "付款")
        val icon = billTypeEnum.icon
        val view: ImageView = helper.getView<ImageView>(R.id.billItemListItemImg)
        loadImg(icon, view)

    }

    /**
     * This replaces the whole list; HomeDataAdapter calls it every time a day row is bound.
     */
    fun updateData(list:  List<HomeDataConversionBean.DaybillcurrencyitemsConversion>) {
        this.setNewData(list)
    }

}
