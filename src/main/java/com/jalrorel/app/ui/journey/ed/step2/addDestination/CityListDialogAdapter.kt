/*
 * Binds each plain string in the list into its row's name_tv text view.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class CityListDialogAdapter(layoutId:Int):BaseQuickAdapter<String,BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, item: String?) {
       // A null item is shown as an empty row.
       helper.setText(R.id.name_tv,item?:"")
    }
}
