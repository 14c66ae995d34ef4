/*
 * Shows a paged three-column grid of recommendation items, fed by a view model shared with the
 * host activity through Koin's sharedViewModel. Pull-to-refresh resets page to 1 and load-more
 * increments it, and both call getRecommendData. The recommendData observer then reads page to
 * decide whether the result replaces or extends the adapter list. Tapping a type 0 or 1 item
 * toggles its selection and reports it to the view model, and selectCount changes make the visible
 * fragment recheck every such item through isSelectEd. Network errors and retries are passed on to
 * the host RecommendActivity.
 */
package com.jalrorel.app.ui.recommend.recommend

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.nortebex.baselib.base.BaseNewViewModelFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentRecommendBinding
import com.jalrorel.app.ui.recommend.RecommendActivity
import com.jalrorel.app.ui.recommend.RecommendViewModel
import com.jalrorel.app.ui.recommend.recommend.bean.RecommendBean
import com.jalrorel.app.ui.recommend.recommend.list.RecommendAdapter
import com.jalrorel.app.ui.recommend.theme.RecommendThemeActivity
import com.jalrorel.app.widget.refresh.LoadMoreFooterView
import com.jalrorel.app.widget.refresh.RefreshHeadView
import kotlinx.android.synthetic.main.fragment_recommend.*
import org.koin.android.viewmodel.ext.android.sharedViewModel

class RecommendFragment : BaseNewViewModelFragment<FragmentRecommendBinding>() {

    override val layoutId: Int = R.layout.fragment_recommend
    override val viewModel: RecommendViewModel by sharedViewModel()
    /**
     * Current page number. A value of 1 means the next result replaces the list instead of being
     * appended.
     */
    var page = 1

    private val recommendAdapter = RecommendAdapter()

    override fun initView() {
        super.initView()
        springView.footer = LoadMoreFooterView(activity!!)
        springView.header = RefreshHeadView(activity!!)
        springView.setListener(object : SpringView.OnFreshListener {
            override fun onLoadmore() {
                // The page is advanced before the request so that the observer sees a value above
                // 1 and appends the response.
                ++page
                viewModel.getRecommendData(page)
            }

            override fun onRefresh() {
                page = 1
                viewModel.getRecommendData(page)
            }
        })

        initRecyclerView()
    }

    override fun initData() {
        viewModel.recommendData.observe(this, Observer {
            hideNetworkErrorView()
            // The page is read when data arrives, not when it is requested. A refresh (page 1)
            // replaces the list, while page 3, reached after two load-mores, is appended.
            if (page == 1) {
                recommendAdapter.update(it)
            } else {
                recommendAdapter.append(it)
            }
        })

        viewModel.selectCount.observe(this, Observer {
            // Only the visible fragment resyncs here; a hidden one catches up in
            // setUserVisibleHint when it is shown.
            if (mSimpleImmersionProxy.isUserVisibleHint) {
                for (data in recommendAdapter.data) {
                    if (data.type == 0 || data.type == 1) {
                        data.overSeasCityBean!!.isSelect =
                            viewModel.isSelectEd(data.overSeasCityBean.id, data.overSeasCityBean.types)
                    }
                }
                recommendAdapter.notifyDataSetChanged()
            }
        })

        viewModel.getRecommendData(page)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {

            // This is the same resync as the selectCount observer: items of types 0 and 1 hold an
            // overSeasCityBean whose isSelect is recomputed from the shared view model.
            for (data in recommendAdapter.data) {
                if (data.type == 0 || data.type == 1) {
                    data.overSeasCityBean!!.isSelect =
                        viewModel.isSelectEd(data.overSeasCityBean.id, data.overSeasCityBean.types)
                }
            }
            recommendAdapter.notifyDataSetChanged()
        }
    }


    private fun initRecyclerView() {
        recommendListView.layoutManager = GridLayoutManager(activity, 3)
        recommendListView.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view, i ->
            val item = recommendAdapter.data[i] as RecommendBean

            // An isMore item acts as an expand control. It asks the adapter to expand that type
            // and then clears its flag, so a later tap on it falls through to the type handling
            // below.
            if (item.isMore) {
                recommendAdapter.expansion(item.type)
                item.isMore = false
            } else {
                when (item.type) {
                    0, 1 -> {
                        item.overSeasCityBean!!.also {
                            // The flag is flipped locally and only this row is redrawn, then the
                            // bean is passed to the view model through changeSelectCount.
                            it.isSelect = !it.isSelect
                            baseQuickAdapter.notifyItemChanged(i)
                            viewModel.changeSelectCount(it)
                        }
                    }
                    2 -> {
                        // position relative to the first theme item
                        val index = recommendAdapter.data.indexOfFirst {
                            it.type == 2
                        }
                        // For example, if the first theme item sits at position 6 and position 8
                        // is tapped, 2 is passed.
                        RecommendThemeActivity.jump2RecommendThemeActivity(activity!!, i - index)
                    }
                }
            }
        }
    }

    override fun requestFinally(it: Int?) {
        super.requestFinally(it)
        // Stops both the refresh and the load-more animations, whatever the request outcome.
        springView.onFinishFreshAndLoad()
    }

    override fun onNetworkError() {
        super.onNetworkError()
        showNetworkErrorView()
        errorView.findViewById<ImageView>(R.id.left_icon_view).visibility = View.GONE
        (activity as RecommendActivity).onNetworkError()
    }

    override fun repeatRequest() {
        super.repeatRequest()
        // Retries the current page, which after a failed load-more is already the incremented
        // page.
        viewModel.getRecommendData(page)
    }

    override fun hideNetworkErrorView() {
        super.hideNetworkErrorView()
        if (activity != null && activity is RecommendActivity) {
            (activity as RecommendActivity).hideNetworkErrorView()
        }
    }
}
