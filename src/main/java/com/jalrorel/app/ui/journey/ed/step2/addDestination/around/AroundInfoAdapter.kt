/*
 * Binds one nearby point of interest into a list row. convert picks a placeholder image from the
 * destination type and loads the item's image into img_iv. It then fills the name, score, tag,
 * distance and cost texts. The destination type is checked in two places: once for the placeholder
 * and once for the cost suffix, so a new type needs both branches.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.around

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.util.loadCircleImg
import java.util.Formatter

class AroundInfoAdapter(layoutId: Int) :
    BaseQuickAdapter<PoiAroundBean.AroundInfoBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: PoiAroundBean.AroundInfoBean) {
        // A null type, or any type other than the three matched ones, keeps the generic
        // placeholder; the chosen resource is passed in two slots of loadCircleImg.
        var defaultRes = R.mipmap.placeholder_icon
        when (item.destinationType) {
            DestinationType.SCENIC_SPOT -> {
                defaultRes = R.drawable.two_adapter_scen
            }
            DestinationType.HOTEL -> {
                defaultRes = R.drawable.two_adapter_hetol
            }
            DestinationType.FOOD -> {
                defaultRes = R.drawable.two_adapter_food
            }
            else -> {
            }
        }
        loadCircleImg(
            item.img,
            helper.getView<ImageView>(R.id.img_iv),
            5,
            defaultRes,
            defaultRes,
            false,
            true,
            false,
            true
        )
        // A null score is shown as "0", and scoreTv's visibility is set from whether the score is
        // non-empty and not "0".
        helper.setText(R.id.destinationNameTv, item.destinationName)

            .setText(R.id.scoreTv, item.score ?: "0")
            .setText(
                R.id.tag_tv,
                item.poiType
            )
            .setGone(R.id.scoreTv, !item.score.isNullOrEmpty() && item.score != "0")
            // distance label
            .setText(2131296843, if (item.distance == null) {
                "0km"
            } else {
                // Distance is treated as metres. Above 1000 it is divided by 1000 and shown in km,
                // so 1534.0 gives "1.53km"; 1000.0 gives "1000.00m" and 850.0 gives "850.00m";
                // null gives "0km".
                if (item.distance!! > 1000) {
                    "${Formatter().format("%.2f", item.distance.div(1000)).toString()}km"
                } else {

                    "${Formatter().format("%.2f", item.distance).toString()}m"
                }
            }
            )
        // A null or empty cost clears cost_tv. Otherwise the suffix depends on the type: a cost of
        // "88" shows "88元/起" for a hotel and "88元/人均" for food, and an unmatched type shows the
        // bare value.
        when (item.destinationType) {
            DestinationType.SCENIC_SPOT -> {
                helper.setText(R.id.cost_tv,
                    if (item.cost.isNullOrEmpty()) ""
                    else "${item.cost}元"
                )
            }
            DestinationType.HOTEL -> {
                helper.setText(R.id.cost_tv,
                    if (item.cost.isNullOrEmpty()) ""
                    else "${item.cost}元/起"
                )
            }
            DestinationType.FOOD -> {
                helper.setText(R.id.cost_tv,
                    if (item.cost.isNullOrEmpty()) ""
                    else "${item.cost}元/人均"
                )
            }
            else -> {
                helper.setText(R.id.cost_tv,
                    if (item.cost.isNullOrEmpty()) ""
                    else "${item.cost}"
                )
            }
        }
    }
}
