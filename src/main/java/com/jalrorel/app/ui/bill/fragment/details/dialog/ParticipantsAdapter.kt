/*
 * Fills each grid cell from a UserPartnerInfos: the avatar via loadHeadImg, the nickname, and the
 * my and organizer markers, shown or hidden by the activeUser and organizer flags.
 */
package com.jalrorel.app.ui.bill.fragment.details.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.UserPartnerInfos
import com.jalrorel.app.util.loadHeadImg
import de.hdodenhof.circleimageview.CircleImageView

class ParticipantsAdapter :
    BaseQuickAdapter<UserPartnerInfos, BaseViewHolder>(R.layout.bill_participants_item) {

    override fun convert(helper: BaseViewHolder, item: UserPartnerInfos) {
        val itemImg = helper.getView<CircleImageView>(R.id.billDeAccompanyItemImg)
        loadHeadImg(item.headPortrait, itemImg)
        helper.setText(R.id.billUserItemName, item.nickName)
        helper.setVisible(R.id.my, item.activeUser)
        helper.setVisible(R.id.organizer, item.organizer)
    }

    fun updateData(list: ArrayList<UserPartnerInfos>) {
        // Replaces the whole list in place and redraws every item; an empty list clears the grid.
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }
}
