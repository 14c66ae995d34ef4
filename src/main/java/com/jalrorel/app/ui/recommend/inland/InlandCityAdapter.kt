/*
 * Binds each InlandCityBean into a list row. A selected city shows its check icon and a fixed
 * highlight background in place of the color_text_f8 one. A letter header appears only when the
 * bean has a firstSpell.
 */
package com.jalrorel.app.ui.recommend.inland

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class InlandCityAdapter(
    val layoutId: Int
) : BaseQuickAdapter<InlandCityBean, BaseViewHolder>(layoutId) {



    override fun convert(helper: BaseViewHolder, item: InlandCityBean) {
        val select = item.isSelect
        helper.setVisible(R.id.isSelect_iv,select).setText(R.id.name_tv,item.name)
                .setBackgroundColor(R.id.bg_item,
                        if (select) Color.parseColor("#E8F2F6") else
                            mContext.resources.getColor(R.color.color_text_f8))
        // A null or empty firstSpell hides the header. Rows are recycled, so both branches set
        // visibility explicitly; otherwise a reused row could keep an old header.
        if(item.firstSpell.isNullOrEmpty()){
            helper.setVisible(R.id.first_spell_tv,false)
        }else{
            helper.setVisible(R.id.first_spell_tv,true)
                    .setText(R.id.first_spell_tv,item.firstSpell)
        }
    }
}
