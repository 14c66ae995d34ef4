/*
 * Shows a two-pane picker of domestic destinations: a province list on one side drives a city
 * list, and both are loaded through the RecommendViewModel shared with the host activity. Loading
 * starts in initData with a PROVINCE request. When provinces arrive, the first one is selected and
 * its cities are requested, and each province click does the same for the clicked row. City check
 * states are read back from the view model through isSelectEd on each city load and whenever the
 * fragment becomes visible. provinceAdapter is lateinit and set in initRecyclerView, so province
 * results must not arrive before initView has run.
 */
package com.jalrorel.app.ui.recommend.inland

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseNewViewModelFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentRecommendBinding
import com.jalrorel.app.ui.recommend.CityFrom
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.RecommendActivity
import com.jalrorel.app.ui.recommend.RecommendViewModel
import kotlinx.android.synthetic.main.fragment_recommend_inland.*
import org.koin.android.viewmodel.ext.android.sharedViewModel

class RecommendInlandFragment : BaseNewViewModelFragment<FragmentRecommendBinding>() {

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so city selections live
     * beyond this fragment.
     */
    override val viewModel: RecommendViewModel by sharedViewModel()

    /**
     * Holds a list position, not a province id; the click handler uses it to clear the previously
     * selected row.
     */
    var selectProvinceId = 0
    var selectCityId = 0

    override val layoutId: Int = R.layout.fragment_recommend_inland

    lateinit var provinceAdapter: InlandProvinceAdapter
    var cityAdapter: InlandCityAdapter? = null

    override fun initData() {
        viewModel.provinceBeans.observe(this, Observer<List<InlandProvinceBean>> {
            hideNetworkErrorView()
            if (!it.isNullOrEmpty()){
                // Reset to 0 because each fresh province list selects its first row.
                selectProvinceId = 0
                selectCityId = 0
                it[0].isSelect = true
                provinceAdapter.setNewData(it)
                viewModel.getCity(CityFrom("CHINA","CITY",it[0].id))
                // Marks the rows next to row 0 before the redraw below.
                setSelectR(0)
                provinceAdapter.notifyDataSetChanged()
            }
        })

        viewModel.cityBeans.observe(this, Observer<List<InlandCityBean>> {
            if (!it.isNullOrEmpty()){
                // Check state comes from the view model, so cities picked earlier stay checked
                // after switching provinces.
                it.forEach { city->
                    city.isSelect = viewModel.isSelectEd(city.id,city.types)
                }
                cityAdapter?.setNewData(it)
            }
        })

        viewModel.removedBeans.observe(this, Observer<DestinationBean> {
            // Only redraws the rows; isSelect flags are not recomputed here.
            cityAdapter?.notifyDataSetChanged()
        })

        viewModel.getCity(CityFrom("CHINA","PROVINCE",null))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Recomputes city check states when the fragment is shown, so changes made while it was
        // hidden appear.
        if (isVisibleToUser){
            cityAdapter?.let {
                it.data.forEach { pro->
                    pro.isSelect = viewModel.isSelectEd(pro.id,pro.types)
                }
                cityAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initRecyclerView() {
        recycler_view_inland_province.layoutManager = LinearLayoutManager(activity)
        provinceAdapter = InlandProvinceAdapter(R.layout.item_recommend_inland_province)
        provinceAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                (adapter.data[selectProvinceId] as InlandProvinceBean).isSelect = false
                // The old row's flag must be cleared by the old position before this overwrite.
                selectProvinceId = i
                val pro = adapter.data[selectProvinceId] as InlandProvinceBean
                pro.isSelect = true
                setSelectR(i)
                adapter.notifyDataSetChanged()
                viewModel.getCity(CityFrom("CHINA","CITY",pro.id))
            }

        })
        recycler_view_inland_province.adapter = provinceAdapter

        recycler_view_inland_city.layoutManager = LinearLayoutManager(activity)
        cityAdapter = InlandCityAdapter(R.layout.item_recommend_inland_city)
        cityAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                selectCityId = i
                val city = adapter.data[i] as InlandCityBean
                // Unchecks every other city, then toggles the clicked one, so at most one city in
                // the list is checked and a second click unchecks it.
                cityAdapter!!.data.forEach { city0->
                    if (city0.id != city.id){
                        city0.isSelect = false
                    }
                }
                city.isSelect = !city.isSelect
                adapter.notifyDataSetChanged()
                // Passes the toggled city so the view model can update its selection count.
                viewModel.changeSelectCount(city)
            }

        })
        recycler_view_inland_city.adapter = cityAdapter
    }

    // Marks the province rows directly above and below the selected position.
    private fun setSelectR(position: Int) {
        var top = -1
        var bottom = position + 1
        // With 5 rows, position 2 gives top 1 and bottom 3; position 0 gives bottom 1; position 4
        // gives top 3 and bottom -1. With a single row, position 0 takes the first branch and
        // bottom 1 matches no row.
        when (position) {
            0 -> top = -1
            provinceAdapter.data.size - 1 -> {
                top = position - 1
                bottom = -1
            }
            else -> top = position - 1
        }

        var index = 0
        provinceAdapter.data.forEach {
            when (index) {
                // The row below the selection gets rTBack, the row above gets rBBack, and all
                // other rows get neither.
                bottom -> {
                    it.rTBack = true
                    it.rBBack = false
                }
                top -> {
                    it.rTBack = false
                    it.rBBack = true
                }
                else -> {
                    it.rTBack = false
                    it.rBBack = false
                }
            }
            index++
        }
    }


    override fun initView() {
        super.initView()
        initRecyclerView()
    }


    override fun onNetworkError() {
        super.onNetworkError()
        showNetworkErrorView()

        // Hides the left icon inside the error view.
        errorView.findViewById<ImageView>(R.id.left_icon_view).visibility = View.GONE
        (activity as RecommendActivity).onNetworkError()
    }

    override fun repeatRequest() {
        super.repeatRequest()
        // A retry restarts from the province list, and that result then reloads the cities.
        viewModel.getCity(CityFrom("CHINA","PROVINCE",null))
    }

    override fun hideNetworkErrorView() {
        super.hideNetworkErrorView()
        (activity as? RecommendActivity)?.hideNetworkErrorView()
    }

}
