/*
 * Lists the organizer first, followed by partners, with an optional delete button on each row.
 * setCanDelete sets one shared flag that convert reads when binding. Deletion takes two calls:
 * recordPosition stores a data index, and a later remove deletes that item.
 */
package com.jalrorel.app.ui.bill.fragment.companion.list

import android.widget.ImageView
import cn.nortebex.baselib.utils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.companion.body.CompanionBean
import com.jalrorel.app.util.loadImg

//同行人列表和侧滑菜单
class CompanionAdapter : BaseQuickAdapter<CompanionBean.User, BaseViewHolder>(R.layout.bill_companion_item) {
    /**
     * Rows bound before setCanDelete runs keep the old delete visibility until they are redrawn.
     */
    private var canDeleted: Boolean = false
    private val TAG: String = "CompanionAdapter"

    override fun convert(helper: BaseViewHolder, item: CompanionBean.User) {
        //头像
        var imgUrl = item.headPortrait
        loadImg(imgUrl, helper.getView(R.id.companionItemImg))
        //姓名 描述
        helper.setText(R.id.companionItemDes, item.userDesc)
            .setText(R.id.companionItemName, item.nickName)
            .setGone(R.id.companionItemtabel, helper.layoutPosition == 1)
            .setGone(R.id.delete, canDeleted && helper.layoutPosition != 1)
            .addOnClickListener(R.id.delete)  //如果不是负责人就可以删除
        //性别
        var sex = helper.getView<ImageView>(R.id.sexImg)
        if (item.sex == "MALE") {
            sex.setImageResource(R.mipmap.man_icon)
        } else {
            sex.setImageResource(R.mipmap.fans_girl_icon)
        }
    }

    /**
     * 判断是否可以删除
     */
    fun setCanDelete(can: String) {
        // Any string other than exactly "NO", such as "YES" or "", enables deletion.
        canDeleted = can != "NO"
        LogUtils.e(TAG, "canDeleted " + canDeleted)
    }

    /**
     * 同行人列表
     */
    fun updateBean(bean: CompanionBean) {
        this.data.clear()
        // Puts the organizer at data index 0, which the position checks in convert and remove
        // depend on.
        this.data.add(bean.organizerUser)
        this.data.addAll(bean.partnerList)
        notifyDataSetChanged()
    }

    /**
     * 删除item
     */
    private var deletePosition = -1
    fun recordPosition(position: Int) {
        deletePosition = position
    }

    fun remove() {
        // The initial -1 means nothing was recorded, so remove does nothing.
        if (deletePosition >= 0) {
            data.removeAt(deletePosition)
            // The +1 turns a data index into an adapter position past one header; for example,
            // data index 2 is notified as position 3.
            notifyItemRemoved(deletePosition + 1)
        }
    }

}
