/*
 * Provides a reusable list screen: a subclass supplies a BaseListViewModel and a binding adapter,
 * while this base fixes the layout and a vertical RecyclerView. Load-more and refresh requests go
 * to the view model, and its datas LiveData feeds each loaded page back into the adapter.
 */
package com.jalrorel.app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.R
import cn.nortebex.baselib.adapter.BaseDataBingdingQuickAdapter
import cn.nortebex.baselib.base.BaseBean
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.base.quickCode.BaseListViewModel
import cn.nortebex.baselib.databinding.ActivityBaseListBinding

import java.util.HashMap

abstract class BaseListActivity<B : BaseBean, VB : ViewDataBinding> :
    BaseViewModelActivity<ActivityBaseListBinding>() {
    abstract override val viewModel: BaseListViewModel<B>
    abstract val adapter: BaseDataBingdingQuickAdapter<B, VB>

    override val layoutId: Int get() {
        return R.layout.activity_base_list
    }

    override fun initView() {
        adapter?.setOnLoadMoreListener {
            viewModel.loadDatas(parameter())
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        viewModel.datas.observe(this, Observer {
            // The page LiveData must already hold a value whenever datas emits, or the !! throws.
            adapter.addPageData(it, viewModel.page.value!!.toInt())
        })
        // Setting refreshing to true triggers a reload of the first page
        viewModel.refreshing.observe(this, Observer {
            if (it) {
                viewModel.onRefresh(parameter())
            }
        })
        // postValue delivers on the main thread later, so the first refresh starts after initData
        // returns.
        viewModel.refreshing.postValue(true)
    }

    /**
     * Returns a new empty map on each call, so refresh and load-more currently send no request
     * parameters.
     */
    fun parameter(): HashMap<String, Any> {
        return HashMap()
    }

}
