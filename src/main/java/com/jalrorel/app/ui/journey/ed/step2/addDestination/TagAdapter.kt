/*
 * Binds each TagsBean to a row showing its name, where the name's selected state and the check
 * image both follow isSelect.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class TagAdapter(layoutId:Int) : BaseQuickAdapter<TagsBean,BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: TagsBean) {

        helper.getView<TextView>(R.id.name).isSelected = item.isSelect

        helper.setVisible(R.id.selectImg,item.isSelect)
        helper.setText(R.id.name,item.name)
    }
}
