/*
 * Binds each GuideBean to an item_guide row, using id as an image resource and title and hint as
 * the two texts.
 */
package com.jalrorel.app.ui.launch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class GuideAdapter : BaseQuickAdapter<GuideBean, BaseViewHolder>(R.layout.item_guide) {

    override fun convert(helper: BaseViewHolder, item: GuideBean) {
        helper?.run {
            setImageResource(R.id.img_iv,item.id)
                ?.setText(R.id.tv_title,item.title)
                ?.setText(R.id.tv_des,item.hint)

        }
    }
}
