/*
 * Shows a two-pane picker of overseas destinations, with continents in one list and countries with
 * expandable cities in the other. initData subscribes to the shared RecommendViewModel's LiveData
 * and requests the continents. When they arrive, the first continent is selected and its countries
 * are requested. Clicks on a continent, a country header or a city go back to the view model as
 * new requests or selection changes. The isSelect flag on each city is recomputed from the view
 * model when countries arrive and when the fragment becomes visible.
 */
package com.jalrorel.app.ui.recommend.foreign

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseNewViewModelFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentRecommendBinding
import com.jalrorel.app.ui.recommend.CityFrom
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.RecommendActivity
import com.jalrorel.app.ui.recommend.RecommendViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class RecommendForeignFragment : BaseNewViewModelFragment<FragmentRecommendBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_recommend_foreign

    /**
     * sharedViewModel returns the instance scoped to the host activity, so selection state is
     * shared with the activity's other fragments.
     */
    override val viewModel: RecommendViewModel by sharedViewModel()

    /**
     * Index into continentAdapter.data of the highlighted continent. The click handler clears
     * isSelect at this index, so it must stay within the bounds of the current data.
     */
    var selectContinentPosition = 0

    /**
     * Assigned in initView. The continent observer dereferences it, so it must be set before the
     * first continent list is delivered.
     */
    lateinit var continentAdapter: ForeignContinentAdapter
    var countryAdapter: ForeignCountryAdapter? = null

    override fun initData() {
        viewModel.foreignBeans.observe(this, Observer {
            hideNetworkErrorView()
            if (!it.isNullOrEmpty()) {
                // Every fresh continent list starts with its first entry selected. The position is
                // reset so that the next click clears the right flag.
                selectContinentPosition = 0
                it[0].isSelect = true
                continentAdapter.setNewData(it)
                // The reply for this continent's id comes back through foreignCountryBeans.
                viewModel.getForeignData(CityFrom("OVERSEAS", "COUNTRY", it[0].id))
                setSelectR(0)
                continentAdapter.notifyDataSetChanged()
            }
        })
        viewModel.foreignCountryBeans.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                // Only city beans carry a selection; country headers pass through unchanged.
                it.forEach { entity ->
                    if (entity is ForeignCityBean) {
                        entity.isSelect = viewModel.isSelectEd(entity.id, entity.types)
                    }
                }
                countryAdapter?.setNewData(it)
            } else {
                // A null or empty result empties the pane instead of leaving the previous
                // continent's countries on screen.
                countryAdapter?.setNewData(ArrayList())
            }
        })
        viewModel.removedBeans.observe(this, Observer {
            countryAdapter?.notifyDataSetChanged()
        })
        viewModel.foreignCityBeans.observe(this, Observer {
            countryAdapter?.notifyDataSetChanged()
            countryAdapter?.collapse(it)
            // Collapsing and then expanding the same entry redraws its children from the freshly
            // loaded data.
            countryAdapter?.expand(it)
        })
        viewModel.selectCount.observe(this, Observer<ArrayList<DestinationBean>> {

        })

        // Starts the chain: the continent result feeds the foreignBeans observer, which in turn
        // requests countries.
        viewModel.getForeignData(CityFrom("OVERSEAS", "CONTINENT", null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Selection may change through the shared view model while this fragment is hidden, so
        // flags are refreshed only when it becomes visible.
        if (!isVisibleToUser)
            return
        countryAdapter?.let {
            it.data.forEach { entity ->
                if (entity is ForeignCityBean) {
                    entity.isSelect = viewModel.isSelectEd(entity.id, entity.types)
                }
            }
            it.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.recycler_view_foreign_continent).layoutManager = LinearLayoutManager(activity)
        continentAdapter = ForeignContinentAdapter(R.layout.item_recommend_foreign_continent)
        continentAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            (adapter.data[selectContinentPosition] as ForeignContinentBean).isSelect = false
            selectContinentPosition = i
            val bean = adapter.data[i] as ForeignContinentBean
            bean.isSelect = true
            setSelectR(i)
            // The whole list is redrawn because setSelectR changes the neighbours' flags as well
            // as the two selected rows.
            adapter.notifyDataSetChanged()
            viewModel.getForeignData(CityFrom("OVERSEAS", "COUNTRY", bean.id))
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_foreign_continent).adapter = continentAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_foreign_country).layoutManager = LinearLayoutManager(activity)
        countryAdapter = ForeignCountryAdapter(ArrayList(), object : ForeignCountryAdapter.OnItemClickListener {

            override fun onHeadClick(bean: ForeignCountryBean, pos: Int) {
                // The header position travels with the request, so the city reply can be applied
                // to the right group.
                viewModel.getForeignCityData(CityFrom("OVERSEAS", "CITY", bean.id), pos)
            }

            override fun onItemClick(bean: ForeignCityBean) {
                viewModel.changeSelectCount(bean)
            }

        })
        requireView().findViewById<RecyclerView>(R.id.recycler_view_foreign_country).adapter = countryAdapter
    }

    // Flags the continents directly above and below the selected one for their background
    private fun setSelectR(position: Int) {
        var top = -1
        var bottom = -1
        // With 5 continents and position 2, top is 1 and bottom is 3. Position 0 gives top -1 and
        // bottom 1, and position 4 gives top 3 and bottom -1. A -1 matches no index, so that side
        // is left unflagged. With a single continent, bottom 1 also matches nothing.
        when (position) {
            0 -> {
                top = -1
                bottom = position + 1
            }
            continentAdapter.data.size - 1 -> {
                top = position - 1
                bottom = -1
            }
            else -> {
                top = position - 1
                bottom = position + 1
            }
        }
        continentAdapter.data.forEachIndexed { index, foreignContinentBean ->
            when (index) {
                bottom -> {
                    foreignContinentBean.rTBack = true
                    foreignContinentBean.rBBack = false
                }
                top -> {
                    foreignContinentBean.rTBack = false
                    foreignContinentBean.rBBack = true
                }
                else -> {
                    foreignContinentBean.rTBack = false
                    foreignContinentBean.rBBack = false
                }
            }
        }
    }

    override fun onNetworkError() {
        super.onNetworkError()
        showNetworkErrorView()
        errorView.findViewById<ImageView>(R.id.left_icon_view).visibility = View.GONE
        (activity as RecommendActivity).onNetworkError()
    }

    /**
     * A retry restarts from the continent request, which re-runs the whole continent-to-country
     * chain.
     */
    override fun repeatRequest() {
        super.repeatRequest()
        viewModel.getForeignData(CityFrom("OVERSEAS", "CONTINENT", null))
    }

    override fun hideNetworkErrorView() {
        super.hideNetworkErrorView()
        // The continent observer calls this on every delivery. The check skips forwarding when the
        // fragment is detached or hosted by another activity.
        if (activity != null && activity is RecommendActivity) {
            (activity as RecommendActivity).hideNetworkErrorView()
        }
    }
}
