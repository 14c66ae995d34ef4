/*
 * Fills a food-list row from an AddFoodDTO: a selection icon that reports clicks through the
 * adapter's child-click listener, text fields, an optional price, a formatted distance, an image
 * and the trip days already holding it.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

import java.util.Formatter

class AddFoodAdapter(layoutId:Int) : RefreshBaseAdapter<AddFoodDTO, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, item: AddFoodDTO) {
        if (item.isSelect) {
               helper.setImageResource(R.id.isSelect_iv,R.mipmap.add_des_list_select_icon)
        }else{
            helper.setImageResource(R.id.isSelect_iv,R.mipmap.add_des_list_unselect_icon)
        }
        helper.addOnClickListener(R.id.isSelect_iv)

        helper.setText(R.id.destinationName_tv,item.destinationName)
                .setText(R.id.score_tv,item.score)
                .setText(R.id.location_tv,item.location)
                .setText(R.id.tag_tv,item.tag)
        // Price and its unit appear only when price is non-null and non-empty.
        if (!TextUtils.isEmpty(item.price)){
            helper.setGone(R.id.price_unit,true).setGone(R.id.price_tv,true).setText(R.id.price_tv,"¥"+item.price)
        }else{
            helper.setGone(R.id.price_unit,false).setGone(R.id.price_tv,false)
        }

        val distance = item.distance

        // Above 1000 the distance shows in km, e.g. 1534.0 gives 1.53km; otherwise metres, e.g.
        // 850.0 gives 850.00m; null gives empty text.
        helper.setText(R.id.distance_tv,
                if(distance==null){
                    ""
                }else if(distance>1000){
                    "${Formatter().format("%.2f",distance/1000).toString()}km"
                }else{
                    "${Formatter().format("%.2f",distance).toString()}m"
                }
        )
        loadImg(item.img,helper.getView<ImageView>(R.id.back_iv),R.drawable.two_adapter_food,R.drawable.two_adapter_food)
        val dayIndex = item.dayIndex//当前景点条目对应的行程天数集合
        //dayIndex非空代表行程有该景点
        helper.setGone(R.id.add_day_ll,dayIndex!=null&&dayIndex.isNotEmpty())
        val buffer = StringBuffer()
        buffer.append("已添加到")
        if (item.dayIndex!=null){
            item.dayIndex!!.forEach {
                buffer.append("D$it,")
            }
        }
        // Drops the trailing comma, e.g. days [1,3] give 已添加到D1,D3; with no days the row is hidden
        // anyway.
        helper.setText(R.id.add_day_tv,buffer.substring(0,buffer.length-1))
    }
}
