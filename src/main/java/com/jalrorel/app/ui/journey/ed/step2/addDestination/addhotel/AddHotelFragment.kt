/*
 * Lets the user browse hotels for a journey schedule, select some and add them to it, while
 * keeping map markers in step with the visible rows. initView builds the list with its row,
 * selection, paging and scroll listeners and the tag menus; initData requests city tags and
 * subscribes to the view model's LiveData, whose updates fill the list and tag adapters. The
 * inherited page counter and cityName are shared by the refresh, load-more and popup callbacks, so
 * each request uses the city the hotelCityName observer last stored.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.model.LatLng
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentAddHotelBinding
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationBaseFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.MarkInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.TagsBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoActivity
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.recommend.DestinationType

class AddHotelFragment : AddDestinationBaseFragment<FragmentAddHotelBinding>() {

    /**
     * Assigned only in initView; lambdas set up in initData read it when they run and throw an
     * uninitialized-property error if that happens before initView.
     */
    lateinit var adapter :AddHotelAdapter

    var defaultSelect=0

    companion object{
        /**
         * Stores defaultSelect in the arguments bundle under the same "defaultSelect" key that
         * initView reads back, falling back to 0 there if arguments are absent.
         */
        fun newInstance(defaultSelect:Int):AddHotelFragment{
            val args = Bundle()
            val fragment = AddHotelFragment()
            args.putInt("defaultSelect",defaultSelect)
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_add_hotel
    }

    override fun initData() {
        super.initData()
        viewModel.getHotelCityTagBean()

        // Each hotel page hides the activity's network-error view and goes to the adapter with the
        // page value that the refresh or load-more handler set before requesting it.
        viewModel.addHotelBean.observe(this, Observer { it ->
            (activity as AddDestinationActivity).hideNetworkErrorView()
            adapter.addPageData(it,page)
        })
        requireView().findViewById<TextView>(R.id.add_to_journey_tv).let {
            it.setOnClickListener(View.OnClickListener {
                // Sends only rows whose isSelect is true, each turned into a Destination tagged
                // HOTEL, together with the schedule id.
                step3ViewModel.getSegmentList(viewModel.scheduleId, adapter.data.filter {
                    it.isSelect
                }.map { Destination(it.destinationId,DestinationType.HOTEL.name) },DestinationType.HOTEL)
            })
        }

        // A new city tag list replaces the menu contents and resets page to 1, so the next fetch
        // starts from the first page.
        viewModel.hotelCityTagBean.observe(this, Observer {
            cityTagAdapter.setNewData(it)
            page=1
        })

        viewModel.hotelPriceTagBean.observe(this, Observer {
            typeTagAdapter.setNewData(it)
        })

        // Stores the city name used by later hotel and count requests and shows
        // calculationTextLenght's result for it in the city label.
        viewModel.hotelCityName.observe(this, Observer {
            cityName=it
            requireView().findViewById<TextView>(R.id.showCityTv).setText(calculationTextLenght(cityName).toString())
        })

    }

    override fun initView() {
        super.initView()

        defaultSelect = arguments?.getInt("defaultSelect") ?: 0

        initTagAdapter()

        val llm = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_add_hotel).let {
            it.layoutManager=llm
        }

        adapter = AddHotelAdapter(R.layout.item_add_hotel)

        // activity!! throws if the fragment is detached when a row is tapped.
        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data.get(position) as AddHotelDTO).let {
                HotelInfoActivity.jump2HotelInfoActivity(activity!!,it.destinationId,viewModel.scheduleId,defaultSelect)
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.data.get(position) as AddHotelDTO).let {
                it.isSelect = !it.isSelect
                adapter.notifyDataSetChanged()

                (requireView().findViewById<TextView>(R.id.add_to_journey_tv))?.let {
                    it.setVisibility(View.GONE)
                }
                // The button was hidden just above and is shown again only if some row is still
                // selected, leaving the handler at the first one; toggling off the only selected
                // hotel leaves it hidden.
                for (data in this@AddHotelFragment.adapter.data) {
                    data?.let {
                        if (it.isSelect){
                            (requireView().findViewById<TextView>(R.id.add_to_journey_tv))?.let {
                                it.setVisibility(View.VISIBLE)
                            }
                            return@setOnItemChildClickListener
                        }
                    }
                }
            }
        }

        // Refresh restarts at page 1 and load-more increments before requesting, so page always
        // names the page last asked for.
        adapter.setLoadMoreListener(activity!!,requireView().findViewById(R.id.spring_view_add_hotel),object : SpringView.OnFreshListener{
            override fun onRefresh() {
                page=1
                viewModel.getAddHotelData(page,cityName)
            }

            override fun onLoadmore() {
                page++
                viewModel.getAddHotelData(page,cityName)
            }

        })

        adapter.setEmptyView(R.layout.layout_hotel_empty_view,requireView().findViewById(R.id.recyclerView_add_hotel))

        (requireView().findViewById<RecyclerView>(R.id.recyclerView_add_hotel)).let {
            it.adapter=adapter
        }

        //菜单相关事件
        requireView().findViewById<LinearLayout>(R.id.showTagTv).let {
            it.setOnClickListener {
                showTagPopup(0,
                    requireView().findViewById<LinearLayout>(R.id.rootLayout),
                    requireView().findViewById<TextView>(R.id.showCityTv),
                    requireView().findViewById<TextView>(R.id.showDrawersTv),
                    requireView().findViewById<RelativeLayout>(R.id.popupTopView)
                )
            }
        }

        requireView().findViewById<TextView>(R.id.showCityTv).let{
            it.setOnClickListener {
                showTagPopup(1,
                    requireView().findViewById<LinearLayout>(R.id.rootLayout),
                    requireView().findViewById<TextView>(R.id.showCityTv),
                    requireView().findViewById<TextView>(R.id.showDrawersTv),
                    requireView().findViewById<RelativeLayout>(R.id.popupTopView)
                )
            }
        }


        requireView().findViewById<ImageView>(R.id.cityDrow).let{
            it.setOnClickListener {
                showTagPopup(1,
                    requireView().findViewById<LinearLayout>(R.id.rootLayout),
                    requireView().findViewById<TextView>(R.id.showCityTv),
                    requireView().findViewById<TextView>(R.id.showDrawersTv),
                    requireView().findViewById<RelativeLayout>(R.id.popupTopView)
                )

            }
        }

        // Visible bounds are recorded and markers redrawn only when scrolling stops, not on every
        // scroll frame.
        requireView().findViewById<RecyclerView>(R.id.recyclerView_add_hotel).addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    showInListFirst=llm.findFirstVisibleItemPosition()
                    // One is added so the bound works as an exclusive end, capped at the data
                    // size: with 10 rows and row 9 last visible, min(10, 10) gives 10.
                    showInListLast=minOf(llm.findLastVisibleItemPosition()+1,adapter.data.size)

                    showMarkerInMap()
                }
            }
        })

    }

    /**
     * selectCount is the number of chosen type tags: with at least one, the empty-list text
     * suggests trying other types; with none, it says data for the city is not yet available.
     */
    private fun setEmptyView(selectCount:Int) {
        val view=adapter.emptyView.findViewById<TextView>(R.id.empty_tv)
        var content=""
        if (selectCount>0){
            content="暂无住宿数据\n试试别的类型(≧∇≦)/"
        }else{
            content="该城市住宿数据暂未开放\n请耐心等待(≧∇≦)/"
        }
        view.setText(content)
    }

    override fun showMarkerInMap() {
        // The end index of subList is exclusive, and showInListLast is one past the last visible
        // item, as in the scenic and food lists.
        adapter.data.subList(showInListFirst,showInListLast).apply {
            // Rows whose latitude or longitude does not parse as a number are skipped, so rows 3
            // to 7 with one unparseable coordinate give four markers.
            viewModel.setChangMapMarker(this.filter { it.latitude.toDoubleOrNull() != null && it.longitude.toDoubleOrNull() != null }.map { MarkInfoBean(LatLng(it.latitude.toDouble(),it.longitude.toDouble()),it.destinationName) } as ArrayList<MarkInfoBean>)
        }
    }

    override fun initTagAdapter() {

        // City tags are single-select: tapping the already selected city does nothing; otherwise
        // every other tag is cleared and the count for the tapped city's name is requested, while
        // cityName itself is left unchanged here.
        cityTagAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data!!.get(position) as TagsBean).let { it ->
                if (it.isSelect) return@setOnItemClickListener//已经选中的城市 直接返回

                cityTagAdapter.data.forEachIndexed { index, tagsBean ->
                    tagsBean.isSelect = position==index
                }

                cityTagAdapter.notifyDataSetChanged()

                viewModel.getHotelDestinationCount(it.name)

            }
        }

        // Type tags are multi-select: each tap toggles one tag and counts the selected ones to
        // choose the empty-list text, so two selected with one then toggled off gives n=1; the
        // count request then uses the current cityName.
        typeTagAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data!!.get(position) as TagsBean).let {
                it.isSelect = !it.isSelect
                typeTagAdapter.notifyItemChanged(position)
                var n=0
                typeTagAdapter.data.forEach {
                    if (it.isSelect) n++
                }
                setEmptyView(n)

                viewModel.getHotelDestinationCount(cityName)

            }
        }
    }

    /**
     * Reuses page as it stands rather than resetting it to 1.
     */
    override fun getDataFormPopup() {
        viewModel.getAddHotelData(page,cityName)
    }

    override fun getCountFormPopup() {
        viewModel.getHotelDestinationCount(cityName)
    }


}
