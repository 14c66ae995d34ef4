/*
 * Binds each article to its generated item binding so the base adapter can fill list rows.
 */
package com.jalrorel.app.ui.homeList

import cn.nortebex.baselib.adapter.BaseDataBingdingQuickAdapter
import com.jalrorel.app.bean.ArticleBean
import com.jalrorel.app.databinding.ItemListAdapterBinding

class HomeListAdapter(layoutId: Int) :
    BaseDataBingdingQuickAdapter<ArticleBean, ItemListAdapterBinding>(layoutId) {

    override fun onBindItem(binding: ItemListAdapterBinding?, item: ArticleBean?) {

        // Calls do nothing when the binding is null; otherwise the item is bound at once, not on a
        // later frame.
        binding?.bean = item
        binding?.executePendingBindings()
    }
}
