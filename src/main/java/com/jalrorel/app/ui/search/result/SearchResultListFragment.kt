/*
 * Shows the results for one search type in a list and loads further pages when the user pulls up,
 * sharing one view model with the search screen's other result lists. `initView` wires the spring
 * view's load-more to the view model and builds the adapter with a footer and an empty view.
 * `initData` then observes the shared result list, replacing or appending rows. Because `adapter`
 * is `lateinit` and set only in `initRecyclerView`, `initView` has to run before any results reach
 * the observer.
 */
package com.jalrorel.app.ui.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseViewModelFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentSearchResultBinding
import com.jalrorel.app.ui.search.SearchViewModel
import kotlinx.android.synthetic.main.fragment_search_result.*
import org.koin.android.viewmodel.ext.android.sharedViewModel

class SearchResultListFragment() :
    BaseViewModelFragment<FragmentSearchResultBinding>() {

    /**
     * Stores the type under the "type" key that the `type` getter reads back; a fragment made with
     * the empty constructor has no arguments, so reading `type` would throw.
     */
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /** Kept in the arguments, so a fragment that the system rebuilds still knows its type. */
    val type: String get() = requireArguments().getString("type")!!

    /** The search screen's own view model, which a rebuilt fragment finds again. */
    override val viewModel: SearchViewModel by sharedViewModel()

    override val layoutId: Int = R.layout.fragment_search_result

    override fun initView() {
        springView.footer = DefaultFooter(activity)
        // Pull-down refresh does nothing, so only pull-up asks the view model for the next page;
        // the observer below ends the loading animation once that page arrives.
        springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {}
            override fun onLoadmore() {
                viewModel.loadMoreSearchData()
            }
        })
        initRecyclerView()
    }

    lateinit var adapter: SearchResultAdapter
    private fun initRecyclerView() {
        search_result_recycler_view.layoutManager = LinearLayoutManager(activity)
        adapter = SearchResultAdapter(R.layout.item_search_result)
        // A tap flips the row's `isSelect` flag, and `notifyDataSetChanged` redraws every row, not
        // only the tapped one.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.data[position] as SearchResultBean
            item.isSelect = !item.isSelect
            adapter.notifyDataSetChanged()
        }
        val footView: View = LayoutInflater.from(activity)
            .inflate(R.layout.layout_foot_search_list, search_result_recycler_view, false)
        adapter.addFooterView(footView)
        val emptyView: View = LayoutInflater.from(activity)
            .inflate(R.layout.layout_search_result_empty, search_result_recycler_view, false)
        adapter.emptyView = emptyView
        search_result_recycler_view.adapter = adapter
    }

    override fun initData() {
        viewModel.searchResultBeans.observe(this, Observer {
            // The view model is shared; only the list matching the current search type updates.
            if (viewModel.type == type) {
                // Page 1 means a new search, so the list is replaced and scrolled to the top; page
                // 2 or later appends its rows after the ones already shown.
                if (viewModel.pages == 1) {
                    adapter.setNewData(it)
                    search_result_recycler_view.scrollToPosition(0)
                } else {
                    adapter.addData(it)
                }
                springView.onFinishFreshAndLoad()
            }
        })
    }
}
