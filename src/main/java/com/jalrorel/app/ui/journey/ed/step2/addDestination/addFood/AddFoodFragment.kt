/*
 * Shows a paged, filterable list of food destinations and puts map markers on the rows currently
 * on screen, and lets the user pick entries to add to a schedule. The view model delivers the tag
 * lists, the city name and pages of results through LiveData observed in initData. The base
 * fragment's page, cityName, showInListFirst and showInListLast fields link paging, filtering and
 * markers. Refresh sets page to 1 and load-more increments it, while a non-empty first page or an
 * idle scroll recomputes the visible window and pushes markers. Selected rows go to step3ViewModel
 * as FOOD destinations.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.model.LatLng
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentAddFoodBinding
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationBaseFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.MarkInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.TagsBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoActivity
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.recommend.DestinationType

class AddFoodFragment : AddDestinationBaseFragment<FragmentAddFoodBinding>() {


    companion object {
        /**
         * Stores defaultSelect in the arguments bundle so that initView can read it back and pass
         * it on when a food detail screen is opened.
         */
        fun newInstance(defaultSelect: Int): AddFoodFragment {
            val args = Bundle()
            val fragment = AddFoodFragment()
            args.putInt("defaultSelect", defaultSelect)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var  adapter: AddFoodAdapter
    var defaultSelect = 0
    override val layoutId: Int = R.layout.fragment_add_food


    override fun initData() {
        super.initData()

        // Requests tag data first, because the city tag observer sets page back to 1 before
        // results are requested.
        viewModel.getFoodTagBean()

        // 设置数据
        viewModel.addFoodBean.observe(this, Observer {
            (activity as AddDestinationActivity).hideNetworkErrorView()
            adapter.addPageData(it, page)
            // Only a non-empty first page resets the marker window to the top rows, capped at
            // four. For example, 2 items give [0,2) and 10 items give [0,4). Later pages leave the
            // markers alone until the list is scrolled.
            if (page == 1 && !it.isNullOrEmpty()) {
                showInListLast = if (it.size < 4) it.size else 4
                showInListFirst = 0
                showMarkerInMap()
            }
        })

        viewModel.foodCityTagBean.observe(this, Observer {
            cityTagAdapter.setNewData(it)
            page = 1
        })

        viewModel.foodTypeTagBean.observe(this, Observer {
            typeTagAdapter.setNewData(it)
        })

        viewModel.foodCityName.observe(this, Observer {
            cityName = it
            // The label shows the value of calculationTextLenght(cityName), not the raw name. The
            // view must still exist when this emission arrives.
            view!!.findViewById<TextView>(R.id.showCityTv).text = calculationTextLenght(cityName).toString()
        })
    }

    override fun initTagAdapter() {
        // City tags are single-choice. Tapping the tag that is already selected does nothing. Any
        // other tap marks only that tag and requests the count for its name.
        cityTagAdapter.setOnItemClickListener { adapter, view, position ->
            val clickData = cityTagAdapter.data[position] as TagsBean
            if (clickData.isSelect) return@setOnItemClickListener
            adapter.data.forEachIndexed { index, tagsBean -> (tagsBean as TagsBean).isSelect = position == index }
            cityTagAdapter.notifyDataSetChanged()
            viewModel.getFoodDestinationCount(clickData.name)
        }
        // Type tags toggle independently. The number selected decides the empty-view tip, and the
        // count is requested again for the current city.
        typeTagAdapter.setOnItemClickListener { adapter, view, position ->
            val clickData = adapter.data[position] as TagsBean
            clickData.isSelect = !clickData.isSelect
            adapter.notifyItemChanged(position)
            var selectType = 0
            // Counts the selected type tags. For example, 2 of 5 selected gives selectType = 2.
            adapter.data.forEachIndexed { index, _ -> if ((adapter.data[index] as TagsBean).isSelect) selectType += 1 }
            setEmptyView(selectType)
            viewModel.getFoodDestinationCount(cityName)
        }
    }

    /**
     * When any type is selected, the tip suggests trying other types. When none is selected, it
     * says this city's food data is not open yet.
     */
    private fun setEmptyView(selectType: Int) {
        val tipTv = adapter.emptyView.findViewById<TextView>(R.id.emptyTipTv)
        if (selectType > 0) {
            tipTv.text = "暂无美食数据\n试试别的类型(≧∇≦)/"
        } else {
            tipTv.text = "该城市美食数据暂未开放\n请耐心等待(≧∇≦)/"
        }

    }

    /**
     * Takes the half-open window [showInListFirst, showInListLast) of the adapter data. Rows whose
     * latitude or longitude does not parse as a Double are dropped, so fewer markers than rows may
     * be sent.
     */
    override fun showMarkerInMap() {
        val data = adapter.data
                .subList(showInListFirst, showInListLast)
                .filter { it.latitude.toDoubleOrNull() != null && it.longitude.toDoubleOrNull() != null }
                .map { MarkInfoBean(LatLng(it.latitude.toDouble(), it.longitude.toDouble()), it.destinationName) }
        viewModel.setChangMapMarker(data as ArrayList<MarkInfoBean>)
    }

    override fun initView() {
        super.initView()
        // Falls back to 0 when there are no arguments.
        defaultSelect = arguments?.getInt("defaultSelect") ?: 0
        // Attaches the tag listeners before the adapter field is assigned. They only touch the
        // list adapter when a tag is clicked.
        initTagAdapter()
        var linearLayoutManager = LinearLayoutManager(activity)

        view!!.findViewById<RecyclerView>(R.id.recyclerView_add_food)!!.layoutManager = linearLayoutManager



        //决定了item的布局和item查找对应viewHolder的控件id
        adapter = AddFoodAdapter(R.layout.item_add_food)
        adapter.setOnItemClickListener { adapter, views, position ->

            var clickData = adapter.data[position] as AddFoodDTO
            // Opens the detail screen with the row's destinationId, the schedule id and
            // defaultSelect.
            FoodInfoActivity.jump2FoodInfoActivity(activity!!, clickData.destinationId, viewModel.scheduleId, defaultSelect)
        }

        // 设置头和页脚
        adapter.setLoadMoreListener(activity!!, view!!.findViewById(R.id.spring_view_add_food), object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // Restarting at page 1 lets the observer's first-page branch reset the markers.
                page = 1
                viewModel.getAddFoodData(page, cityName)
            }

            override fun onLoadmore() {
                // Increments page before requesting, so the request asks for the next page.
                page += 1
                viewModel.getAddFoodData(page, cityName)

            }
        })


        view!!.findViewById<TextView>(R.id.add_to_journey_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends only the selected rows, each as a Destination tagged with the FOOD type
                // name. The loading indicator is shown after the request is issued.
                step3ViewModel.getSegmentList(viewModel.scheduleId, adapter.data.filter { (it as AddFoodDTO).isSelect }.map { Destination((it as AddFoodDTO).destinationId, DestinationType.FOOD.name) }, DestinationType.FOOD)
                showLoading()


            }
        })


        // 添加点击事件
        adapter.setOnItemChildClickListener { adapter, views, position ->
            var clickData = adapter.data[position] as AddFoodDTO
             // Toggles the row's selection. The add button is then hidden and shown again if any
             // row is still selected, so it is visible exactly while at least one item is
             // selected.
             clickData.isSelect = !clickData.isSelect
            adapter.notifyDataSetChanged()

            view!!.findViewById<TextView>(R.id.add_to_journey_tv).visibility = View.GONE
            for (item in this.adapter.data) {
                if (item.isSelect) {
                    view!!.findViewById<TextView>(R.id.add_to_journey_tv).visibility = View.VISIBLE
                    break
                }
            }

        }


        // 没有数据时显示的界面
        adapter.setEmptyView(R.layout.layout_food_empty_view, view!!.findViewById<RecyclerView>(R.id.recyclerView_add_food))
        //给RV设置适配器adapter
        view!!.findViewById<RecyclerView>(R.id.recyclerView_add_food).adapter = adapter


        // Opens the tag popup with mode 0. The city label and its arrow below open it with mode 1.
        view!!.findViewById<LinearLayout>(R.id.showTagTv).setOnClickListener {
            showTagPopup(0, view!!.findViewById<LinearLayout>(R.id.rootLayout), view!!.findViewById(R.id.showCityTv), view!!.findViewById(R.id.showDrawersTv), view!!.findViewById(R.id.popupTopView))
        }


        view!!.findViewById<TextView>(R.id.showCityTv).setOnClickListener {
            showTagPopup(1, view!!.findViewById<LinearLayout>(R.id.rootLayout), view!!.findViewById(R.id.showCityTv), view!!.findViewById(R.id.showDrawersTv), view!!.findViewById(R.id.popupTopView))
        }

        view!!.findViewById<ImageView>(R.id.cityDrow).setOnClickListener {
            showTagPopup(1, view!!.findViewById<LinearLayout>(R.id.rootLayout), view!!.findViewById(R.id.showCityTv), view!!.findViewById(R.id.showDrawersTv), view!!.findViewById(R.id.popupTopView))
        }

        // 列表停止滚动后更新地图标记
        view!!.findViewById<RecyclerView>(R.id.recyclerView_add_food).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Recomputes only when scrolling stops. The end index is the last visible position
                // plus one, capped at the data size. For example, visible rows 3 to 7 with 6 rows
                // loaded give [3,6).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showInListFirst = linearLayoutManager.findFirstVisibleItemPosition()
                    showInListLast = minOf(linearLayoutManager.findLastVisibleItemPosition() + 1, adapter.data.size)
                    showMarkerInMap()
                }

            }
        })

    }

    /**
     * Reloads the current page for the current city after a popup choice.
     */
    override fun getDataFormPopup() {
        viewModel.getAddFoodData(page, cityName)
    }


    /**
     * Requests the count for the current city after a popup choice.
     */
    override fun getCountFormPopup() {
        viewModel.getFoodDestinationCount(cityName)
    }
}
