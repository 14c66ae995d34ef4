/*
 * Adds one header section to the indexed city list that shows the given cities as a four-column
 * grid. Tapping a grid cell passes that city's name and id to the callback. The header is
 * registered under the index "#" with a single empty placeholder entity, so bind runs for that one
 * row. Bind ignores the entity and draws its cells from the data list instead.
 */
package com.jalrorel.app.ui.search.city

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrorel.app.R

import me.yokeyword.indexablerv.IndexableHeaderAdapter

class SearchSelectCityAdapter(val mContext: Context,
                              var data: ArrayList<SearchWithCityListDTO.SearchWithCityInfo>,
                              val callBack: (String, String) -> Unit)
    : IndexableHeaderAdapter<SearchWithCityListDTO.SearchWithCityInfo>(
        "#", null, arrayListOf(SearchWithCityListDTO.SearchWithCityInfo())) {


    lateinit var mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(mContext)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return ContentVH(mInflater.inflate(R.layout.item_search_choose_city_select, parent, false))
    }

    /**
     * A fixed view type that the library uses to tell this header's rows apart from others.
     */
    override fun getItemViewType(): Int {
        return 1
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: SearchWithCityListDTO.SearchWithCityInfo?) {
        val vh = holder as ContentVH
        // A new layout manager and grid adapter are built on each bind, so rebinding resets the
        // grid and shows the current contents of data.
        vh.recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        val mAdapter: SearchSelectCityHeaderAdapter = SearchSelectCityHeaderAdapter()
        mAdapter.setNewData(data)
        vh.recyclerView.adapter = mAdapter
        // The tapped city is read back from the grid adapter's own data, so position i matches the
        // cell that was shown.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val add = adapter.data[i] as SearchWithCityListDTO.SearchWithCityInfo
            callBack.invoke(add.cityName, add.cityId)
        }
    }

    private class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var recyclerView: RecyclerView

        init {
            recyclerView = itemView.findViewById<View>(R.id.city_hot_rv) as RecyclerView
        }
    }
}
