/*
 * Shows a paged, selectable list of hotels in a RecyclerView, backed by a view model shared with
 * the host activity. Each page the view model publishes is added to the adapter, and the adapter's
 * full list is copied back to the view model. The selection count is then recomputed from that
 * list. Row clicks toggle selection; refresh, load-more and clearSelect events reset or advance
 * the page before requesting again.
 */
package com.jalrorel.app.ui.recommend.recommendplace

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseNewViewModelFragment
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentRecommendPlaceBinding
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.AddHotelAdapter
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.AddHotelDTO
import kotlinx.android.synthetic.main.fragment_recommend_place.*
import org.koin.android.viewmodel.ext.android.sharedViewModel

class RecommendPlaceAddHotelFragment :
    BaseNewViewModelFragment<FragmentRecommendPlaceBinding>() {

    /**
     * Koin's sharedViewModel scopes the instance to the activity, so sibling fragments see the
     * same selection state.
     */
    override val viewModel: RecommendPlaceViewModel by sharedViewModel()
    override val layoutId: Int get() = R.layout.fragment_recommend_place

    /**
     * The observer in initData reads this, so initView must assign it before the first page
     * arrives.
     */
    lateinit var adapter: AddHotelAdapter
    /**
     * A 1-based counter read by the observer; it holds the latest page requested, not necessarily
     * the one being delivered.
     */
    var page = 1
    /**
     * 初始化数据
     */
    override fun initData() {
        viewModel.getHotelBean(page)
        viewModel.addHotelBean.observe(this, Observer {
            // The headerLayoutCount check keeps repeated page-1 loads, such as refreshes, from
            // stacking duplicate headers.
            if (page == 1 && !viewModel.hasRecommendHotelData && adapter.headerLayoutCount == 0)
                adapter.addHeaderView(
                    LayoutInflater.from(activity).inflate(
                        R.layout.head_layout_recommend,
                        recycler_view,
                        false
                    )
                )
            adapter.addPageData(it, page)
            // The view model takes its selection from the adapter's list, so this must happen
            // before setSelectCount.
            viewModel.adapterHotelData = adapter.data
            viewModel.setSelectCount()
        })
        viewModel.clearSelect.observe(this, Observer {
            page = 1
            viewModel.getHotelBean(page)
        })
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        super.initView()

        recycler_view.layoutManager = LinearLayoutManager(activity)
        adapter = AddHotelAdapter(R.layout.item_add_hotel)
        recycler_view.adapter = adapter
        // The row click and the child click run the same toggle, so either touch flips isSelect
        // once.
        adapter.setOnItemClickListener { _, _, position ->
            val dto = adapter.data[position] as AddHotelDTO
            dto.isSelect = !dto.isSelect
            adapter.notifyDataSetChanged()
            viewModel.setSelectCount()
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            val dto = adapter.data[position] as AddHotelDTO
            dto.isSelect = !dto.isSelect
            adapter.notifyDataSetChanged()
            viewModel.setSelectCount()
        }
        adapter.setEmptyView(R.layout.layout_hotel_empty_view, recycler_view)
        adapter.setLoadMoreListener(
            activity!!,
            spring_view,
            object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    page = 1
                    viewModel.getHotelBean(page)
                }

                override fun onLoadmore() {
                    // Starting from 1, two load-mores request page 3.
                    ++page
                    viewModel.getHotelBean(page)
                }
            })
    }

    companion object {
        fun newInstance(): RecommendPlaceAddHotelFragment {
            val args = Bundle()
            val fragment = RecommendPlaceAddHotelFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
