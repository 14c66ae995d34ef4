/*
 * Shows the article list by giving the base list fragment an adapter, an empty query map and the
 * injected view model. Both view model accessors return the same lazily obtained instance.
 */
package com.jalrorel.app.ui.homeList

import cn.nortebex.baselib.adapter.BaseDataBingdingQuickAdapter
import cn.nortebex.baselib.base.quickCode.BaseListViewModel
import cn.nortebex.baselib.base.quickCode.BaseListViewModelFragment
import com.jalrorel.app.R
import com.jalrorel.app.bean.ArticleBean
import com.jalrorel.app.databinding.ItemListAdapterBinding
import org.koin.android.viewmodel.ext.android.viewModel

class HomeListViewModelFragment :
    BaseListViewModelFragment<ArticleBean, ItemListAdapterBinding>() {

    override var adapter: BaseDataBingdingQuickAdapter<ArticleBean, ItemListAdapterBinding> =
        HomeListAdapter(R.layout.item_list_adapter)

    /**
     * A fresh empty map on each call, so the repository receives no query values.
     */
    override fun parameter(): HashMap<String, Any> {
        return HashMap()
    }

    /**
     * Resolved from the injection module on first access.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    override fun getViewModel_2(): BaseListViewModel<ArticleBean> {
        return viewModel
    }

    override val viewModel: HomeViewModel get() {
        return homeViewModel
    }

}
