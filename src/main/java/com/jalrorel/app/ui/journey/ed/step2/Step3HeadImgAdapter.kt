/*
 * Shows a row of overlapping participant avatars. setData keeps at most maxHeadSize users, and
 * positions from maxHeadSize - 1 onward show a more icon instead of a photo. A list of seven or
 * more users therefore shows six photos followed by the icon. Elevation falls with position, so
 * earlier avatars are drawn above later ones.
 */
package com.jalrorel.app.ui.journey.ed.step2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.bean.ActiveUser
import com.jalrorel.app.util.loadHeadImg

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class Step3HeadImgAdapter(layoutId: Int) :
    BaseQuickAdapter<ActiveUser, BaseViewHolder>(layoutId) {
    val maxHeadSize = 7

    override fun convert(helper: BaseViewHolder, item: ActiveUser?) {
        val head = helper.getView<CircleImageView>(R.id.user_head_img)
        if (helper.adapterPosition >= maxHeadSize - 1) {
            head.setImageResource(R.mipmap.step3_head_img_more_icon)
        } else {
            loadHeadImg(item?.headPortrait, head)
        }
        head.elevation = (0 - helper.layoutPosition).toFloat()
    }

    fun setData(list: ArrayList<ActiveUser>) {
        setNewData(
            list.subList(
                0,
                if (list.size < maxHeadSize) list.size else maxHeadSize
            )
        )
    }
}
