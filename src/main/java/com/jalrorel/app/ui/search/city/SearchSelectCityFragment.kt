/*
 * Shows a city picker and passes the chosen city's name and id to callBack. The picker is an
 * indexed list of cities with a header list above it. initView sets up the list, both adapters and
 * the click handler. initData then observes the view model's city data and requests it with the
 * type and ids stored in the arguments. Each result fills both adapters, so those lateinit
 * adapters must be set in initView before any data arrives.
 */
package com.jalrorel.app.ui.search.city

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseViewModelFragment
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentSearchSelectCityDialogBinding
import com.jalrorel.app.ui.search.SearchViewModel
import me.yokeyword.indexablerv.IndexableAdapter
import me.yokeyword.indexablerv.IndexableLayout
import org.koin.android.viewmodel.ext.android.viewModel

class SearchSelectCityFragment()
    : BaseViewModelFragment<FragmentSearchSelectCityDialogBinding>() {

    constructor(type: String, scheduleId: String, segmentId: String, callBack: ((cityName: String, cityId: String) -> Unit)) : this() {
        arguments = Bundle().apply {
            putString("type", type)
            putString("scheduleId", scheduleId)
            putString("segmentId", segmentId)
        }
        this.callBack = callBack
    }

    // Kept in the arguments, so a fragment that the system rebuilds still asks for the same cities.
    val type: String get() = requireArguments().getString("type")!!
    /**
     * requireArguments throws if no arguments were set, and !! throws if a key is missing, so a
     * fragment made only with the empty constructor fails once initData reads these.
     */
    val scheduleId: String get() = requireArguments().getString("scheduleId")!!
    val segmentId: String get() = requireArguments().getString("segmentId")!!

    /** A function can't be saved: after a rebuild the host hands it in again; until then a pick does nothing. */
    var callBack: ((cityName: String, cityId: String) -> Unit) = { _, _ -> }

    override val layoutId: Int = R.layout.fragment_search_select_city_dialog

    override val viewModel: SearchViewModel by viewModel()

    lateinit var cityAdapter:IndexableCityAdapter

    lateinit var headerAdapter:SearchSelectCityAdapter

    override fun initView() {
        super.initView()
        view!!.findViewById<IndexableLayout>(R.id.indexableLayout).layoutManager = LinearLayoutManager(activity)

        view!!.findViewById<IndexableLayout>(R.id.indexableLayout).setOverlayStyle_Center()

        cityAdapter=IndexableCityAdapter(context!!)

        view!!.findViewById<IndexableLayout>(R.id.indexableLayout)
            .adapter=cityAdapter
        // The header adapter gets callBack as it is at this moment, while the indexed list's click
        // handler reads the field at click time.
        headerAdapter=SearchSelectCityAdapter(context!!, arrayListOf(),callBack)
        view!!.findViewById<IndexableLayout>(R.id.indexableLayout).addHeaderAdapter(headerAdapter)


        // Clicks on index titles or headers don't reach this listener; entity!! expects the
        // library to always pass the clicked city.
        cityAdapter.setOnItemContentClickListener(object :IndexableAdapter.OnItemContentClickListener<SearchWithCityListDTO.SearchWithCityGroups.SearchCitys>{
            override fun onItemClick(
                v: View?,
                originalPosition: Int,
                currentPosition: Int,
                entity: SearchWithCityListDTO.SearchWithCityGroups.SearchCitys?
            ) {
                callBack(entity!!.cityName,entity.cityId)
            }

        })


    }

    override fun initData() {
        viewModel.searchCityBeans.observe(this, Observer {
            // Flatten all grouped cities into a single list for the indexable adapter
            val adapterDatas= arrayListOf<SearchWithCityListDTO.SearchWithCityGroups.SearchCitys>()
            // map is used only for its side effect, so a result whose group A has 2 cities and
            // group B has 3 gives one list of 5, in group order.
            it.searchCityGroups.map {
                adapterDatas.addAll(it.searchCitys)
            }
            // The header list is replaced as a whole and redrawn before the indexed list gets its
            // new data.
            headerAdapter.data = it.cityInfos
            headerAdapter.notifyDataSetChanged()
            cityAdapter.setDatas(adapterDatas)
        })

        // The result arrives through the observer above, not as a return value.
        viewModel.getCityList(type,scheduleId,segmentId)


    }


}
