/*
 * Drives a paged list screen. On start it posts true to the view model's refreshing flag, and the
 * observer on that flag calls onRefresh with parameter(). Load-more from the adapter calls
 * loadDatas with the same parameters. Each datas emission goes to the adapter together with the
 * current page value. Subclasses supply the view model, the adapter and the request parameters,
 * while the layout stays fixed to fragment_base_list.
 */
package cn.nortebex.baselib.base.quickCode

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.R
import cn.nortebex.baselib.adapter.BaseDataBingdingQuickAdapter
import cn.nortebex.baselib.base.BaseBean
import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.databinding.FragmentBaseListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.ViewDataBinding

/**
 * 继承此 fragment ，只需要重写 viewModel 代理根据需求配置转换即可
 */
abstract class BaseListViewModelFragment<B: BaseBean, VB: ViewDataBinding> : BaseViewModelFragment<FragmentBaseListBinding>() {

    abstract override val viewModel: BaseListViewModel<B>       // 代理要重写的viewModel
    open fun getViewModel_2(): BaseListViewModel<B> = viewModel
    abstract var adapter: BaseDataBingdingQuickAdapter<B, VB>        //  代理要重写的Adapter

    abstract fun parameter(): HashMap<String, Any>

    override val layoutId: Int
        get() = R.layout.fragment_base_list

    override fun initView() {
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                viewModel.loadDatas(parameter())
            }

        })
        // The !! throws if view is null, so this needs the fragment view to exist by the time
        // initView runs.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
    }

    override fun initData() {
        viewModel.datas.observe(this, Observer {
            // page must hold a value whenever datas emits, or the !! throws.
            adapter.addPageData(it, viewModel.page.value!!)
        })
        viewModel.refreshing.observe(this, Observer {
            if (it) {
                viewModel.onRefresh(parameter())
            }
        })
        // Posting true fires the refreshing observer above, which starts the first load with
        // parameter().
        viewModel.refreshing.postValue(true)
    }
}
