/*
 * Binds each InlandProvinceBean into a province list row, with a selection marker, the location
 * name, and a bold title only on the selected row. The background comes from the bean's flags, so
 * whoever builds the list must set isSelect, rBBack and rTBack before binding. The adapter only
 * reads these flags and never changes them.
 */
package com.jalrorel.app.ui.recommend.inland

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class InlandProvinceAdapter(
    val layoutId: Int
) : BaseQuickAdapter<InlandProvinceBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: InlandProvinceBean) {
        helper.setVisible(R.id.select_iv_view,item.isSelect)
            .setText(R.id.title_tv, item.locationName)
            .setBackgroundColor(R.id.bg_item,
                if (item.isSelect) mContext.resources.getColor(R.color.color_text_f8)
                else mContext.resources.getColor(R.color.white))

        helper.getView<TextView>(R.id.title_tv).typeface=
                if (item.isSelect) Typeface.defaultFromStyle(Typeface.BOLD)
                else Typeface.defaultFromStyle(Typeface.NORMAL)

        helper.getView<View>(R.id.bg_item).apply {
            // The checks run in order, so isSelect beats rBBack, which beats rTBack. A row with
            // isSelect false and both other flags true gets shape_province_select_r_b. Each branch
            // replaces the color set by the chained call above.
            when {
                item.isSelect -> setBackgroundColor(mContext.resources.getColor(R.color.color_text_f8))
                item.rBBack -> setBackgroundResource(R.drawable.shape_province_select_r_b)
                item.rTBack -> setBackgroundResource(R.drawable.shape_province_select_r_t)
                else -> setBackgroundColor(mContext.resources.getColor(R.color.white))
            }
        }
    }
}
