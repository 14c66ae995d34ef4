/*
 * Lists scenic spots that can be added to a journey schedule, with paged loading, city and type
 * tag filters, and map markers for the rows on screen. initData subscribes to the view model's
 * LiveData for results, tags and city name, and initView wires the list, paging, selection and
 * scroll listeners. The inherited page, cityName, showInListFirst and showInListLast fields are
 * shared by the request calls and the marker window. Rows the user ticks are sent to
 * step3ViewModel.getSegmentList as SCENIC_SPOT destinations.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.model.LatLng
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentAddScenicSpotBinding
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationBaseFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.MarkInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.TagsBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoActivity
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.recommend.DestinationType
import kotlinx.android.synthetic.main.fragment_add_scenic_spot.*

class AddScenicSpotFragment : AddDestinationBaseFragment<FragmentAddScenicSpotBinding>() {

    companion object {

        /**
         * Stores defaultSelect in the arguments under the key "defaultSelect"; initView reads it
         * back and passes it on to ScenicInfoActivity.
         */
        fun newInstance(defaultSelect: Int): AddScenicSpotFragment {
            val arg = Bundle()
            val fragment = AddScenicSpotFragment()
            arg.putInt("defaultSelect", defaultSelect)
            fragment.arguments = arg

            return fragment
        }
    }

    // Stays 0 until initView reads the argument.
    var defaultSelect = 0
    override val layoutId = R.layout.fragment_add_scenic_spot

    override fun initData() {
        super.initData()
        viewModel.getScenicTagBean()
        viewModel.addscenicspotBean.observe(
            this
        ) {
            (activity as AddDestinationActivity).hideNetworkErrorView()
            // Each emission is one page of results, handed to addPageData together with the page
            // number that was requested.
            adapter.addPageData(it, page)

            if (page == 1 && it.isNotEmpty()) {
                // On the first non-empty page the marker window covers at most the first four
                // rows: 2 results give 0..2, and 10 results give 0..4.
                showInListLast = if (it.size < 4) it.size else 4
                showInListFirst = 0
                showMarkerInMap()
            }
        }

        viewModel.scenicCityTagBean.observe(
            this
        ) {
            cityTagAdapter.setNewData(it)
            // A new city tag list resets paging, so the next request starts again at page 1.
            page = 1

        }
        viewModel.scenicTypeTagBean.observe(
            this
        ) {
            typeTagAdapter.setNewData(it)
        }
        viewModel.scenicsCityName.observe(this) {
            // The name is kept in cityName because refresh, load-more and popup requests all send
            // it.
            cityName = it
            showCityTv.text = calculationTextLenght(cityName).toString()
        }
    }

    lateinit var adapter: AddScenicAdapter
    // A count above zero means at least one type tag is ticked, so the text blames the type;
    // otherwise it says the city has no data yet.
    private fun setEmptyView(selectCount: Int) {
        adapter.emptyView.findViewById<TextView>(R.id.tips).apply {
            if (selectCount > 0) {
                text = "暂无景点数据\n试试别的类型(≧∇≦)/"
            } else {
                text = "该城市景点数据暂未开放\n请耐心等待(≧∇≦)/"
            }
        }
    }

    // subList uses an exclusive end, and rows whose latitude or longitude does not parse as a
    // Double are dropped. The map can therefore get fewer markers than there are visible rows.
    override fun showMarkerInMap() {
        //地图mark打点,展示在屏幕上的数据
        viewModel.setChangMapMarker(adapter.data.subList(
            showInListFirst, showInListLast)
            .filter { it.latitude.toDoubleOrNull() != null && it.longitude.toDoubleOrNull() != null }
            .map {
                MarkInfoBean(
                    LatLng(it.latitude.toDouble(), it.longitude.toDouble()),
                    it.destinationName
                )
            } as ArrayList<MarkInfoBean>)
    }

    override fun initView() {
        super.initView()
        // Falls back to 0 when the fragment has no arguments.
        defaultSelect = arguments?.getInt("defaultSelect") ?: 0

        initTagAdapter()
        val layoutManager = LinearLayoutManager(activity)
        recyclerView_add_scenic.layoutManager = layoutManager

        adapter = AddScenicAdapter(R.layout.item_add_scenic)
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as AddScenicDTO
            // Opens the detail screen with this row's destinationId, the current scheduleId and
            // the defaultSelect argument.
            ScenicInfoActivity.jump2ScenicInfoActivity(activity!!, data.destinationId, viewModel.scheduleId, defaultSelect)
        }
        adapter.setLoadMoreListener(activity!!, spring_view_add_scenic,
            object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    // Pull-to-refresh starts over at page 1.
                    page = 1
                    viewModel.getAddScenicData(page, cityName)
                }

                override fun onLoadmore() {
                    // The page is incremented before the request, so page always holds the last
                    // page that was asked for.
                    ++page
                    viewModel.getAddScenicData(page, cityName)
                }

            }
        )

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as AddScenicDTO
            // Flips this row's tick, then works out from scratch whether the add button should
            // show.
            data.isSelect = !data.isSelect
            adapter.notifyDataSetChanged()

            add_to_journey_tv.visibility = View.GONE
            this@AddScenicSpotFragment.adapter.data.forEach {
                if (it.isSelect) {
                    add_to_journey_tv.visibility = View.VISIBLE
                    // This return only ends the current lambda call, so every item is still
                    // visited; the button stays visible if any row is ticked.
                    return@forEach
                }
            }
        }
        adapter.setEmptyView(
            R.layout.layout_scenic_empty_view, recyclerView_add_scenic
        )
        recyclerView_add_scenic.adapter = adapter

        showTagTv.setOnClickListener {
            showTagPopup(0, this.rootLayout, showCityTv, showDrawersTv, popupTopView)
        }
        showCityTv.setOnClickListener {
            showTagPopup(1, this.rootLayout, showCityTv, showDrawersTv, popupTopView)
        }
        cityDrow.setOnClickListener {
            showTagPopup(1, this.rootLayout, showCityTv, showDrawersTv, popupTopView)
        }
        add_to_journey_tv.setOnClickListener {
            // Sends only the ticked rows, each as a Destination with the SCENIC_SPOT type name.
            step3ViewModel.getSegmentList(
                viewModel.scheduleId,
                adapter.data.filter {
                    it.isSelect
                }.map {
                    Destination(
                        it.destinationId,
                        DestinationType.SCENIC_SPOT.name
                    )
                },
                DestinationType.SCENIC_SPOT
            )
        }

        recyclerView_add_scenic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {//滚动停止
                        showInListFirst = layoutManager.findFirstVisibleItemPosition()
                        // The visible range is turned into an exclusive end and capped at the data
                        // size, so a footer row cannot push it too far. For example, a last
                        // visible position of 20 with 20 items gives 21, which is capped to 20.
                        showInListLast = (layoutManager.findLastVisibleItemPosition() + 1)
                            .coerceAtMost(adapter.data.size)
                        showMarkerInMap()
                    }
                }
            }
        })
    }

    override fun initTagAdapter() {
        // City tags are single-choice: tapping the tag that is already selected does nothing, and
        // any other tap clears the rest and asks for the count for that city.
        cityTagAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as TagsBean
            if (data.isSelect) {
                return@setOnItemClickListener
            }
            adapter.data.forEachIndexed { index, any ->
                any as TagsBean
                any.isSelect = position == index
            }
            adapter.notifyDataSetChanged()

            viewModel.getScenicDestinationCount(data.name)
        }

        typeTagAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as TagsBean
            // Type tags toggle on their own. The number still ticked picks the empty-view text,
            // and then the count is fetched again for the current city.
            data.isSelect = !data.isSelect
            adapter.notifyItemChanged(position)
            var selectCount = 0
            typeTagAdapter.data.forEachIndexed { index, any ->
                if ((any as TagsBean).isSelect) selectCount++
            }
            setEmptyView(selectCount)
            viewModel.getScenicDestinationCount(cityName)
        }
    }

    override fun getDataFormPopup() {
        // Reloads with the current page and city after the tag popup is used.
        viewModel.getAddScenicData(page, cityName)
    }

    override fun getCountFormPopup() {
        viewModel.getScenicDestinationCount(cityName)
    }
}
