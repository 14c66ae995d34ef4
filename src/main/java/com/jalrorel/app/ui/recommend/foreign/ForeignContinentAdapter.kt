/*
 * Binds rows in a single-layout list. Each row shows its name, shows a check icon when isSelect is
 * set, and gets a background chosen from isSelect and the two corner flags.
 */
package com.jalrorel.app.ui.recommend.foreign

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class ForeignContinentAdapter(val layoutId: Int) :
    BaseQuickAdapter<ForeignContinentBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: ForeignContinentBean) {
        helper.setVisible(R.id.select_iv_view,item.isSelect)
                .setText(R.id.title_tv, item.name)
        helper.setBackgroundColor(R.id.lin_item,if (item.isSelect) mContext.resources.getColor(R.color.color_text_f8) else mContext.resources.getColor(R.color.white))

        val select_view=helper.getView<View>(R.id.lin_item)
        // This replaces the background set just above. Precedence is isSelect, then rBBack, then
        // rTBack, else white, so a selected row stays flat even when a corner flag is also true.
        if (item.isSelect){
            select_view.setBackgroundColor(mContext.resources.getColor(R.color.color_text_f8))
        }else if(item.rBBack){
            select_view.setBackgroundResource(R.drawable.shape_province_select_r_b)
        }else if (item.rTBack){
            select_view.setBackgroundResource(R.drawable.shape_province_select_r_t)
        }else{
            select_view.setBackgroundColor(mContext.resources.getColor(R.color.white))
        }

        val txview=helper.getView<TextView>(R.id.title_tv)
        // The typeface is set in both branches because a recycled view keeps the previous row's
        // style.
        txview.typeface = if(item.isSelect) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
