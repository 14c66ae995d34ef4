/*
 * Binds RecommendThemeBean items to title rows, showing the selection marker and title and
 * choosing the row background from isSelect, rBBack and rTBack.
 */
package com.jalrorel.app.ui.recommend.theme

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class RecommendThemeTitleAdapter(val layoutId: Int) :
        BaseQuickAdapter<RecommendThemeBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: RecommendThemeBean) {
        helper.setVisible(R.id.select_iv_view, item.isSelect)
                .setText(R.id.title_tv, item.name)
                .setBackgroundColor(R.id.country_bg_rl, if (item.isSelect) mContext.resources.getColor(R.color.color_text_f8)  else mContext.resources.getColor(R.color.white))
        val contentLayout = helper.getView<View>(R.id.country_bg_rl)
        // This replaces the background set just above. Priority is selection colour, then the
        // rBBack drawable, then the rTBack drawable, else white, so a selected item with rBBack
        // true still gets the plain colour.
        when {
            item.isSelect -> contentLayout.setBackgroundColor(mContext.resources.getColor(R.color.color_text_f8))
            item.rBBack -> contentLayout.setBackgroundResource(R.drawable.shape_province_select_r_b)
            item.rTBack -> contentLayout.setBackgroundResource(R.drawable.shape_province_select_r_t)
            else -> contentLayout.setBackgroundColor(mContext.resources.getColor(R.color.white))
        }
    }
}
