/*
 * Shows a paged list of food items the user can toggle as selected, backed by a view model shared
 * with the host activity. Pages are requested through getFoodBean and arrive on addFoodBean. Each
 * result is merged into the adapter by page number, then the adapter's list is handed back to the
 * view model and the selection count is recomputed. Pull-to-refresh and clearSelect both restart
 * from page 1.
 */
package com.jalrorel.app.ui.recommend.recommendplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseNewViewModelFragment
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentRecommendPlaceBinding
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodAdapter
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodDTO
import kotlinx.android.synthetic.main.fragment_recommend_place.*
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * 推荐 地点 样式 推荐位置
 */
class RecommendPlaceAddFoodFragment : BaseNewViewModelFragment<FragmentRecommendPlaceBinding>() {

    override val layoutId = R.layout.fragment_recommend_place

    override val viewModel by sharedViewModel<RecommendPlaceViewModel>()

    /**
     * Last requested page number, starting at 1; the observer passes it to addPageData with each
     * result.
     */
    var page = 1

    override fun initData() {
        viewModel.getFoodBean(page)
        viewModel.addFoodBean.observe(this, Observer {
            if (page == 1 && !viewModel.hasRecommendFoodData) {
                // The header count check keeps repeated first-page loads from stacking a second
                // header.
                if (adapter.headerLayoutCount == 0) {
                    val headerView: View = LayoutInflater.from(activity).inflate(
                        R.layout.head_layout_recommend,
                        recycler_view,
                        false
                    )
                    adapter.addHeaderView(headerView)
                }
            }

            adapter.addPageData(it, page)
            // This gives the view model the same item objects whose isSelect flags the click
            // listeners flip.
            viewModel.adapterFoodData = adapter.data
            viewModel.setSelectCount()
        })

        viewModel.clearSelect.observe(this, Observer {
            page = 1
            viewModel.getFoodBean(page)
        })
    }

    override fun initView() {
        super.initView()
        recycler_view.layoutManager = LinearLayoutManager(activity)
        adapter = AddFoodAdapter(R.layout.item_add_food)
        recycler_view.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            val bean = adapter.data[position] as AddFoodDTO
            // The flag is flipped in place, so the view model's list sees it without a new
            // emission.
            bean.isSelect = !bean.isSelect
            adapter.notifyDataSetChanged()
            viewModel.setSelectCount()
        }
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val bean = adapter.data[position] as AddFoodDTO
            bean.isSelect = !bean.isSelect
            adapter.notifyDataSetChanged()
            viewModel.setSelectCount()
        }

        // 空布局
        adapter.setEmptyView(
            R.layout.layout_food_empty_view,
            recycler_view
        )

        adapter.setLoadMoreListener(activity!!, spring_view, object : SpringView.OnFreshListener {
            override fun onRefresh() {
                page = 1
                viewModel.getFoodBean(page)
            }

            override fun onLoadmore() {
                // The page is incremented before the request, so going from 2 to 3 makes the next
                // result arrive as page 3.
                page++
                viewModel.getFoodBean(page)
            }
        })
    }

    /**
     * This is assigned in initView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AddFoodAdapter

    companion object {
        fun newInstance() =
            RecommendPlaceAddFoodFragment().apply {
                arguments = Bundle()
            }
    }
}
