/*
 * Shows at most six partner avatars, with the "me" and organizer badges driven by flags on each
 * item. updateData trims longer lists to six entries. When binding, the row at position 5 shows a
 * fixed "more" image in place of that partner's photo.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.UserPartnerInfos
import com.jalrorel.app.util.loadHeadImg
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

class AccompanyAdapter : BaseQuickAdapter<UserPartnerInfos, BaseViewHolder>(R.layout.bill_de_accompany_item) {
    override fun convert(helper: BaseViewHolder, item: UserPartnerInfos) {
        val img=helper.getView<CircleImageView>(R.id.billDeAccompanyItemImg) //头像
        // Position 5 is the sixth and last slot that updateData keeps, so it shows the "more"
        // image even when exactly six partners exist.
        if (helper.layoutPosition==5){
            img.setImageResource(R.mipmap.details_accompany_more_icon)
        }else{
            loadHeadImg(item.headPortrait, img)
        }

        helper.setVisible(R.id.my,item.activeUser) //我
        helper.setVisible(R.id.organizer,item.organizer) //组织者

        val view=helper.itemView
        // Elevation falls with position: position 0 gets 0 and position 3 gets -3. Where rows
        // overlap, earlier rows therefore draw above later ones.
        view.elevation=(0-helper.layoutPosition).toFloat()
    }

    fun updateData(list: ArrayList<UserPartnerInfos>){
        mData.clear()
        // A list of 8 keeps indices 0 to 5, which is six items. A list of 6 or fewer is copied
        // whole.
        if (list.size>5){
            for (i in 0..5){
                mData.add(list[i])
            }
        }else{
            mData.addAll(list)
        }
        notifyDataSetChanged()
    }
}
