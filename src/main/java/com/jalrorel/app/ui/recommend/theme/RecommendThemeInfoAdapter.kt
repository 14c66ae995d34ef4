/*
 * Binds each SubjectDetailInfoDTO to a list row. The row shows a selection icon, a place label,
 * the reason text and up to three images loaded through loadImg.
 */
package com.jalrorel.app.ui.recommend.theme

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.util.loadImg

class RecommendThemeInfoAdapter(val layoutId: Int) :
        BaseQuickAdapter<SubjectDetailInfoDTO, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: SubjectDetailInfoDTO) {
        if (item.isSelect) {
            helper.setImageResource(R.id.select_iv, R.mipmap.recommend_theme_selecte_icon)
        } else {
            helper.setImageResource(R.id.select_iv, R.mipmap.add_theme_item)
        }


        val cityOrCountry = item.cityOrCountry
        // AREA destinations show only cityOrCountry; any other type joins recommendMessage and
        // cityOrCountry with a dot, e.g. "Coast" and "Lima" give "Coast.Lima".
        helper.setText(
            R.id.place_tv,
            if (item.destinationType == DestinationType.AREA.name) cityOrCountry
            else item.recommendMessage + "." + item.cityOrCountry
        )
        // A null reason is shown as empty text.
        helper.setText(R.id.recommend_message_tv, item.reason ?: "")
        // Image slots are filled in order. Images beyond the third are ignored, and an empty list
        // returns without touching any image view.
        when (item.imgList.size) {
            0 -> return
            1 -> item.imgList[0].loadImg(helper.getView<ImageView>(R.id.image1_iv))
            2 -> {
                item.imgList[0].loadImg(helper.getView<ImageView>(R.id.image1_iv))
                item.imgList[1].loadImg(helper.getView<ImageView>(R.id.image2_iv))
            }
            else -> {
                item.imgList[0].loadImg(helper.getView<ImageView>(R.id.image1_iv))
                item.imgList[1].loadImg(helper.getView<ImageView>(R.id.image2_iv))
                item.imgList[2].loadImg(helper.getView<ImageView>(R.id.image3_iv))
            }
        }
    }
}
