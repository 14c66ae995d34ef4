/*
 * Shows a paged, selectable list of scenic spots whose data and selection state live in a view
 * model shared with the host activity. initData requests the first page and observes
 * addScenicBean, merging each result into the adapter by page number. It then hands the adapter's
 * list back to the view model and recounts selections. Row and child taps toggle isSelect. Refresh
 * and clearSelect restart at page 1, and load-more moves to the next page. The observers use the
 * lateinit adapter, so they depend on initView having created it.
 */
package com.jalrorel.app.ui.recommend.recommendplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.nortebex.baselib.base.BaseNewViewModelFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentRecommendPlaceBinding
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicAdapter
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO

import kotlinx.android.synthetic.main.fragment_recommend_place.*

import org.koin.android.viewmodel.ext.android.sharedViewModel

class RecommendPlaceAddScenicFragment: BaseNewViewModelFragment<FragmentRecommendPlaceBinding>() {

    /**
     * sharedViewModel ties the view model to the host activity, so other fragments there share the
     * same scenic list, selection count and clearSelect events.
     */
    override val viewModel by sharedViewModel<RecommendPlaceViewModel>()
    override val layoutId: Int
        get() = R.layout.fragment_recommend_place

    companion object {
        fun newInstance(): RecommendPlaceAddScenicFragment {
            val args = Bundle()
            val fragment = RecommendPlaceAddScenicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var adapter: AddScenicAdapter

    /**
     * Page of the latest request, passed to addPageData, so it must match the page the arriving
     * result belongs to.
     */
    var page = 1

    override fun initData() {
        viewModel.getScenicBean(page)
        viewModel.addScenicBean.observe(this, Observer {
            // Show the recommend header once, on the first page, when there is no recommended scenic data
            if(page==1&&!viewModel.hasRecommendScenicData&&adapter.headerLayoutCount==0)
                adapter.addHeaderView(LayoutInflater.from(activity).inflate(R.layout.head_layout_recommend,recycler_view,false))
            adapter.addPageData(it, page)
            // The view model keeps the adapter's whole merged list, not only the last page, so its
            // selection count covers every loaded page.
            viewModel.adapterScenicData=adapter.data
            viewModel.setSelectCount()
        })
        viewModel.clearSelect.observe(this, Observer {
            page=1
            viewModel.getScenicBean(page)
        })
    }


    override fun initView() {
        super.initView()
        recycler_view.layoutManager=LinearLayoutManager(activity)
        adapter = AddScenicAdapter(R.layout.item_add_scenic)
        recycler_view.adapter=adapter
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                val item =
                    this@RecommendPlaceAddScenicFragment.adapter.data[position] as AddScenicDTO
                // Flipping the flag on the list item also changes the entry the view model holds
                // through adapterScenicData.
                item.isSelect=!item.isSelect

                this@RecommendPlaceAddScenicFragment.adapter.notifyDataSetChanged()
                viewModel.setSelectCount()
            }
        }
        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                val item =
                    this@RecommendPlaceAddScenicFragment.adapter.data[position] as AddScenicDTO
                // A tap on a child view toggles the selection the same way as a tap on the row.
                item.isSelect=!item.isSelect
                this@RecommendPlaceAddScenicFragment.adapter.notifyDataSetChanged()
                viewModel.setSelectCount()
            }
        }
        adapter.setEmptyView(R.layout.layout_scenic_empty_view, recycler_view)
        // activity!! throws if the fragment is not attached when initView runs.
        adapter.setLoadMoreListener(activity!!, spring_view, object : SpringView.OnFreshListener {
            override fun onRefresh() {
                page=1
                viewModel.getScenicBean(page)
            }

            override fun onLoadmore() {
                // The page is raised before the request, so after pages 1 and 2 are loaded,
                // load-more asks for page 3.
                page++
                viewModel.getScenicBean(page)
            }
        })
    }
}
