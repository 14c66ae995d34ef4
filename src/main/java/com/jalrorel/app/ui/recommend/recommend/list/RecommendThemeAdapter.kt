/*
 * Binds theme items into a layout chosen by the caller, which must contain head_img and the four
 * des_ll, des_county and des_message views; it loads the theme image with a placeholder and fills
 * up to four recommendation rows.
 */
package com.jalrorel.app.ui.recommend.recommend.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.recommend.recommend.bean.ThemeDTOBean
import com.jalrorel.app.util.loadImg

class RecommendThemeAdapter (val layoutId:Int):BaseQuickAdapter<ThemeDTOBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: ThemeDTOBean) {
        loadImg(item.img,helper.getView(R.id.head_img),R.mipmap.placeholder_them_icon)
        val rootll= arrayListOf(helper.getView<LinearLayout>(R.id.des_ll1),helper.getView<LinearLayout>(R.id.des_ll2),helper.getView<LinearLayout>(R.id.des_ll3),helper.getView<LinearLayout>(R.id.des_ll4))
        val desCounty= arrayListOf(helper.getView<TextView>(R.id.des_county1),helper.getView<TextView>(R.id.des_county2),helper.getView<TextView>(R.id.des_county3),helper.getView<TextView>(R.id.des_county4))
        val desMessage= arrayListOf(helper.getView<TextView>(R.id.des_message1),helper.getView<TextView>(R.id.des_message2),helper.getView<TextView>(R.id.des_message3),helper.getView<TextView>(R.id.des_message4))
        // Slots past the recommendation count become INVISIBLE rather than gone, so the card keeps
        // its height; with one recommendation only slot 0 shows, and entries past the fourth are
        // ignored.
        for (i in 0..3) {
            if (item.recommendations.size < i + 1) {
                rootll[i].visibility = View.INVISIBLE
            } else {
                rootll[i].visibility = View.VISIBLE
                desCounty[i].text = item.recommendations.get(i).cityOrCountry
                desMessage[i].text = item.recommendations.get(i).recommendMessage
            }
        }
    }
}
