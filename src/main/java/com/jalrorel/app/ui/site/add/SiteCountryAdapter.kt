/*
 * Binds each country row: the name is bold when selected and normal otherwise, and a leading index
 * letter is shown only when the item has one.
 */
package com.jalrorel.app.ui.site.add

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class SiteCountryAdapter(val layoutId: Int) : BaseQuickAdapter<CountryBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: CountryBean) {
        helper.setText(R.id.name_iv, item?.name).setGone(R.id.site_type_qt_iv, item.isSelect)

        val typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        val newTypeFace = if (item.isSelect) Typeface.defaultFromStyle(Typeface.BOLD) else typeface
        // The typeface is set on every bind so that a recycled row never keeps bold text from an
        // earlier selected item.
        helper.getView<TextView>(R.id.name_iv).typeface = newTypeFace

        //首字母检索
        if (item.firstSpell.isNullOrEmpty()) {
            // Both branches set visibility because row views are recycled and would otherwise keep
            // the previous item's state.
            helper.setVisible(R.id.first_letter_tv, false)
        } else {
            helper.setVisible(R.id.first_letter_tv, true)
            helper.setText(R.id.first_letter_tv, item?.firstSpell)
        }
    }

}
