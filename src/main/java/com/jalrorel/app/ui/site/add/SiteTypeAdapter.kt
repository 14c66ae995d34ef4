/*
 * Binds site-type rows: the name, a marker visible only for the selected type, and bold text for
 * that selection.
 */
package com.jalrorel.app.ui.site.add

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class SiteTypeAdapter(val layoutId: Int) : BaseQuickAdapter<SiteTypeBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: SiteTypeBean) {
        helper.setText(R.id.name_iv, item?.name).setVisible(R.id.site_type_qt_iv, item.isSelect)

        val typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        val newTypeFace = if (item.isSelect) Typeface.defaultFromStyle(Typeface.BOLD) else typeface
        // Setting normal for unselected items keeps recycled rows from showing earlier bold
        // styling.
        helper.getView<TextView>(R.id.name_iv).typeface = newTypeFace

    }

}
