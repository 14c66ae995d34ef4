/*
 * Binds each AddScenicDTO to a refreshable list row showing a selection icon, name, score,
 * location, optional price, formatted distance, colored type tag, the days it is already added to,
 * and an image. The icon only reflects isSelect. Taps on it are registered as child clicks, so
 * they reach whatever child-click listener is attached to the adapter rather than being handled
 * here.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter
import java.util.Formatter

class AddScenicAdapter(layout:Int) : RefreshBaseAdapter<AddScenicDTO, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: AddScenicDTO) {
        if (item.isSelect) {
            helper.setImageResource(R.id.isSelect_iv, R.mipmap.add_des_list_select_icon)
        } else {
            helper.setImageResource(R.id.isSelect_iv, R.mipmap.add_des_list_unselect_icon)
        }
        // Registers the icon for the adapter's child-click callback; without this, tapping it
        // would not be reported.
        helper.addOnClickListener(R.id.isSelect_iv)

        val km = "km"
        val m = "m"
        helper.setText(R.id.destinationName_tv, item.destinationName)
                .setText(R.id.score_tv, item.score)
                .setText(R.id.location_tv, item.location)
        // A null or empty cost hides the price as INVISIBLE, which keeps its layout space.
        if (!TextUtils.isEmpty(item.cost)) {
            helper.setVisible(R.id.price_tv, true)
            helper.setText(R.id.price_tv, "￥" + item.cost)
        }else{
            helper.setVisible(R.id.price_tv, false)
        }
        val distance = item.distance

        // Values above 1000 are divided by 1000 and shown with a km suffix, so 1500.0 becomes
        // "1.50km". Values up to and including 1000 keep an m suffix, so 1000.0 becomes
        // "1000.00m". The decimal separator follows the default locale.
        val distanceStr: String = if (distance == null) {
            ""
        }else if (distance > 1000) {
            val d = distance / 1000
            "${Formatter().format("%.2f", d)}$km"
        } else {
            "${Formatter().format("%.2f", distance)}$m"
        }
        helper.setText(R.id.distance_tv, distanceStr)

        val tagTex = helper.getView<TextView>(R.id.tag_tex)
        tagTex.text = item.poiType
        setColor(item.colorType, tagTex)
        // The day row is shown only when dayIndex is non-null and non-empty.
        if (!item.dayIndex.isNullOrEmpty()){
            helper.setGone(R.id.add_day_ll, true)
        }else{
            helper.setGone(R.id.add_day_ll, false)
        }
        val sb: StringBuffer = StringBuffer()

        sb.append("已添加到")
        // Appends a "D" entry with a trailing comma for each day, and the substring below drops
        // the final comma: [1, 3] gives the prefix followed by "D1,D3".
        item.dayIndex?.forEach {
            sb.append("D$it,")
        }
        helper.setText(R.id.add_day_tv, sb.substring(0, sb.length - 1))

        loadImg(
                item.img,
                helper.getView<ImageView>(R.id.img_iv),
                R.drawable.two_adapter_scen,
                R.drawable.two_adapter_scen
        )
    }

    /**
     * Maps colorType values 1 to 5 to a text color and a matching background shape; any other
     * value leaves the view's current color and background unchanged.
     */
    private fun setColor(color: Int, textView: TextView) {
        when (color) {
            1 -> {
                textView.setTextColor(Color.parseColor("#2485F0"))
                textView.setBackgroundResource(R.drawable.shape_scenic_colorbg1)
            }
            2 -> {
                textView.setTextColor(Color.parseColor("#2EAD97"))
                textView.setBackgroundResource(R.drawable.shape_scenic_colorbg2)
            }
            3 -> {
                textView.setTextColor(Color.parseColor("#C78639"))
                textView.setBackgroundResource(R.drawable.shape_scenic_colorbg3)
            }
            4 -> {
                textView.setTextColor(Color.parseColor("#FF9D00"))
                textView.setBackgroundResource(R.drawable.shape_scenic_colorbg4)
            }
            5 -> {
                textView.setTextColor(Color.parseColor("#E53333"))
                textView.setBackgroundResource(R.drawable.shape_scenic_colorbg5)
            }
        }
    }
}
