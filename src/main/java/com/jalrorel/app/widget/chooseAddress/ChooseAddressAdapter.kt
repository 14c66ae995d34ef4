/*
 * Binds each AddressBean row of the given layout: the name goes into name_iv, and select_iv is
 * visible only while the item is selected.
 */
package com.jalrorel.app.widget.chooseAddress

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class ChooseAddressAdapter(val layoutId:Int) : BaseQuickAdapter<AddressBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        helper.setText(R.id.name_iv,item.name)
            .setVisible(R.id.select_iv,item.isSelect)
    }

}
