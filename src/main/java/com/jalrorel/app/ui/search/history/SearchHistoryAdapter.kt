/*
 * List adapter for saved search keys: each row shows the key and reports taps on its delete icon
 * as an item child click.
 */
package com.jalrorel.app.ui.search.history

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class SearchHistoryAdapter(layoutId: Int) : BaseQuickAdapter<SearchHistoryBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: SearchHistoryBean) {
        helper.setText(R.id.search_key_tv, item.key)
            .addOnClickListener(R.id.delete_iv)
    }
}
