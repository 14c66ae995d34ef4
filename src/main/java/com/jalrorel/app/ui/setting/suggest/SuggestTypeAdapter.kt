/*
 * Binds each feedback type enum to a list row by showing its readable label.
 */
package com.jalrorel.app.ui.setting.suggest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

/**
 * 意见反馈类型适配器
 */
class SuggestTypeAdapter(layoutId: Int) :
    BaseQuickAdapter<SuggestTypeEnum, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: SuggestTypeEnum) {

        // Uses names, the Chinese display label, rather than title.
        helper.setText(R.id.type_tv, item.names)

    }

}
