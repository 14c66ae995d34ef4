/*
 * Binds each AddHotelDTO to a refreshable list row, showing its selection icon, name, location,
 * score, star rating, tag, price, distance, the days it is already added to, and an image. Taps on
 * the select icon go to the adapter's child-click listener, so this method only draws the current
 * isSelect state.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter
import java.util.Formatter

class AddHotelAdapter(layoutId: Int) : RefreshBaseAdapter<AddHotelDTO, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: AddHotelDTO) {
        if (item.isSelect) {
            helper.setImageResource(R.id.isSelect_iv, R.mipmap.add_des_list_select_icon)
        } else{
            helper.setImageResource(R.id.isSelect_iv, R.mipmap.add_des_list_unselect_icon)
        }
        // Registers the icon for item-child clicks, so taps on it reach a listener set on the
        // adapter instead of the row's item click.
        helper.addOnClickListener(R.id.isSelect_iv)
        helper.setText(R.id.destinationName_tv, item.destinationName)
            .setText(R.id.location_tv, item.location)
            .setText(R.id.score_tv, item.score)


        // A null or zero star hides the whole star block (GONE); otherwise, for example, 4 shows
        // "4星".
        if (item.star ==null || item.star==0){
            helper.setGone(R.id.star_ll,false)
        } else{
            helper.setText(R.id.star_tv,"${item.star}星")
            helper.setGone(R.id.star_ll,true)
        }

        helper.setText(R.id.hotel_type_tv, item.tag)

        //价格
        if (!TextUtils.isEmpty(item.price)) {
            // Price views are made invisible rather than gone, so they keep their space when the
            // price is empty.
            helper.setVisible(R.id.price_unit, true)
                .setVisible(R.id.price_tv, true)
                .setText(R.id.price_tv, "￥" + item.price)
        } else {
            helper.setVisible(R.id.price_unit, false)
                .setVisible(R.id.price_tv, false)
        }

        //距离
        var distances = ""
        if (item.distance==null){
            distances=""
        }else{
            // Values above 1000 are divided by 1000 and given a km suffix, so 1500.0 gives
            // "1.50km" and 800.0 gives "800.00m"; the formatting uses the default locale.
            distances = if (item.distance!! > 1000) {
                //大于 1000 显示千米
                Formatter().format("%.2f", item.distance!! / 1000).toString() + "km"
            } else {
                Formatter().format("%.2f", item.distance).toString() + "m"
            }
        }
        helper.setText(R.id.distance_tv, distances)

        //天数
        if (item.dayIndex.isNullOrEmpty()){
            helper.setGone(R.id.add_day_ll,false)
        }  else{
            helper.setGone(R.id.add_day_ll,true)
        }
        val buffer = StringBuffer()
        buffer.append("已添加到")
        item.dayIndex?.let {
           it.forEach { day ->
               buffer.append("D" + day + ",")
           }
        }
        // Drops the trailing comma, so dayIndex [1, 3] gives "已添加到D1,D3".
        helper.setText(R.id.add_day_tv,buffer.substring(0,buffer.length-1))
        val imgUrl=item.img
        loadImg(imgUrl,helper.getView<ImageView>(R.id.img_iv),R.drawable.two_adapter_hetol,R.drawable.two_adapter_hetol)
    }
}
