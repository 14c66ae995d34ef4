/*
 * Binds recent companions into rows showing avatar, description, nickname, an invite button and a
 * sex icon. The button's state follows invitedEnum. update swaps in a new list and redraws every
 * row. Taps on the button reach the adapter's child-click listener.
 */
package com.jalrorel.app.ui.bill.fragment.companion.companionsearch.list

import android.graphics.Color
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.RecentCompanionBean
import com.jalrorel.app.util.loadImg

//选择同行人
class CompanionSearchAdapter :
    BaseQuickAdapter<RecentCompanionBean.User, BaseViewHolder>(R.layout.bill_companion_search_item) {

    /**
     * Only an exact match with NOT_ADD enables the button. Any other invitedEnum, including null,
     * shows the disabled joined state.
     */
    private val NOT_ADD = "NOT_INVATED"
    private val ADDED = "INVATED"

    override fun convert(helper: BaseViewHolder, item: RecentCompanionBean.User) {
        //头像
        var imgUrl = item.headPortrait
        loadImg(imgUrl, helper.getView(R.id.companionItemImg))
        //姓名 描述
        helper.setText(R.id.companionItemDes, item.userDesc)
            .setText(
                R.id.companionItemName,
                item.nickName
            ).addOnClickListener(R.id.companionItemAdd)

        var btn = helper.getView<Button>(R.id.companionItemAdd)
        //表名身份
        if (item.invitedEnum == NOT_ADD) {
            // Each branch sets enabled state, text and color together, because a recycled row
            // would otherwise keep the previous user's button state.
            btn.isEnabled = true
            btn.text = "邀请"
            btn.setTextColor(Color.WHITE)
        } else {
            btn.isEnabled = false
            btn.text = "已加入"
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_B4))
        }
        //性别
        var sex = helper.getView<ImageView>(R.id.sexImg)
        // Any value other than exactly "MALE", including null, gets the female icon.
        if (item.sex == "MALE") {
            sex.setImageResource(R.mipmap.man_icon)
        } else {
            sex.setImageResource(R.mipmap.fans_girl_icon)
        }
    }

    /**
     * 最近同行人
     */
    fun update(partnerLasts: List<RecentCompanionBean.User>) {
        // Clearing before addAll replaces the list rather than appending to it, so an empty
        // argument leaves no rows.
        this.data.clear()
        this.data.addAll(partnerLasts)
        notifyDataSetChanged()
    }

}
