/*
 * Lists countries as expandable headers over their city rows, picking each row's layout from
 * getItemType. Tapping a header collapses or expands it and reports only expansions to the
 * listener. Tapping a city updates selection flags, hands the city to the listener and redraws the
 * list.
 */
package com.jalrorel.app.ui.recommend.foreign

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalrorel.app.R

class ForeignCountryAdapter(data: List<MultiItemEntity>, val mOnItemClickListener: OnItemClickListener) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    interface OnItemClickListener {
        fun onItemClick(bean: ForeignCityBean)

        fun onHeadClick(bean: ForeignCountryBean,pos: Int)
    }

    companion object {
        const val TYPE_COUNTRY=0
        const val TYPE_CITY=1
    }

    /**
     * These type numbers must match getItemType of the beans: 0 from ForeignCountryBean and 1 from
     * ForeignCityBean.
     */
    init {
        addItemType(TYPE_COUNTRY, R.layout.item_recommend_foreign_country)
        addItemType(TYPE_CITY, R.layout.item_recommend_foreign_city)

    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            TYPE_COUNTRY ->{
                val countryBean= item as ForeignCountryBean
                helper.setText(R.id.country_tv,countryBean.name)
                helper.itemView.setOnClickListener(object:View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing other headers shifts the rows.
                        val pos=helper.adapterPosition
                        if (countryBean.isExpanded){
                            collapse(pos)
                        }else{
                            expand(pos)
                            // The listener is told only about expansion, and only after expand has
                            // returned.
                            mOnItemClickListener.onHeadClick(countryBean,pos)
                        }
                    }
                })

            }
            TYPE_CITY ->{
                val cityBean=item as ForeignCityBean
                helper.setVisible(R.id.isSelect_iv,cityBean.isSelect)
                        .setText(2131296661,cityBean.name)
                helper.setBackgroundColor(R.id.lin_item,if (cityBean.isSelect) Color.parseColor("#E8F2F6") else mContext.resources.getColor(R.color.white))


                helper.itemView.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (mOnItemClickListener != null){
                            // clear the selection of cities outside the clicked bean's destination
                            data.forEach {
                                if (it is ForeignCityBean){
                                    // Only cities whose destinationId equals the clicked city's id
                                    // keep their selection, so the clicked city itself can be
                                    // cleared here.
                                    if (it.destinationId != cityBean.id){
                                        it.isSelect=false
                                    }
                                }
                            }

                            // Example: a selected city whose destinationId differs from its id is
                            // cleared by the loop, then set back to true here, so it stays
                            // selected.
                            cityBean.isSelect=!cityBean.isSelect
                            mOnItemClickListener.onItemClick(cityBean)
                            // A full refresh is used because the loop may have changed rows other
                            // than the tapped one.
                            notifyDataSetChanged()
                        }


                    }
                })

            }
        }
    }

}
