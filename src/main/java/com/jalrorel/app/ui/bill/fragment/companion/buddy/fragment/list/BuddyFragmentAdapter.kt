/*
 * Binds follower and following records to bill_companion_search_item rows. Each row shows the
 * avatar, description, nickname, a sex icon and an invite button whose state follows hasJoined.
 * Taps on the button reach the adapter's item-child click listener. update replaces the whole list
 * and redraws every row, while addUpdate appends through BaseQuickAdapter.addData.
 */
package com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.list

import android.graphics.Color
import android.widget.Button
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean.BuddyFragmentBean
import com.jalrorel.app.util.loadImg

//粉丝/关注列表，邀请为同行人
class BuddyFragmentAdapter :
    BaseQuickAdapter<BuddyFragmentBean.Record, BaseViewHolder>(R.layout.bill_companion_search_item) {

    override fun convert(helper: BaseViewHolder, item: BuddyFragmentBean.Record) {
        loadImg(item.userLogo, helper.getView(R.id.companionItemImg))
        helper.setText(R.id.companionItemDes, item.userDesc)
            .setText(R.id.companionItemName, item.userNickName)
            .setImageResource(R.id.sexImg, if (item.sex == "MALE") R.mipmap.man_icon else R.mipmap.fans_girl_icon)
            .addOnClickListener(R.id.companionItemAdd)
        val btn = helper.getView<Button>(R.id.companionItemAdd)
        // Enabled state, text and colour are set in both branches, so a recycled row never keeps
        // the previous item's state. A joined record is disabled, shows "已加入" in grey, and an
        // unjoined one shows "邀请" in white.
        btn.isEnabled = !item.hasJoined
        btn.text = if (item.hasJoined) "已加入" else "邀请"
        btn.setTextColor(if (item.hasJoined) ContextCompat.getColor(mContext, R.color.color_text_B4) else Color.WHITE)
    }

    fun update(list: List<BuddyFragmentBean.Record>) {
        // Clears and refills the adapter's own list, then notifies a full redraw.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addUpdate(list: List<BuddyFragmentBean.Record>) {
        addData(list)
    }
}
