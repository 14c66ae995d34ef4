/*
 * Fills an indexed city list with two kinds of row: title rows show the index text, and content
 * rows show each city's name. The library calls the create methods to inflate a row layout into a
 * private holder, which looks up its TextView once. It then calls the bind methods to fill that
 * holder. Each bind casts the holder to the type that its matching create method returned.
 */
package com.jalrorel.app.ui.search.city

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrorel.app.R

import me.yokeyword.indexablerv.IndexableAdapter

class IndexableCityAdapter(val mContext: Context) : IndexableAdapter<SearchWithCityListDTO.SearchWithCityGroups.SearchCitys>() {
    /**
     * Built once from the given context and reused for every row that is inflated.
     */
    lateinit var mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(mContext)
    }

    /**
     * The cast relies on the library passing only holders made by onCreateContentViewHolder; a
     * title holder here would throw ClassCastException.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: SearchWithCityListDTO.SearchWithCityGroups.SearchCitys) {
        (holder as ContentVH).tv.text = entity.cityName
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        (holder as IndexVH).tv.text = indexTitle
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself; parent only
        // supplies the layout params.
        return ContentVH(mInflater.inflate(R.layout.item_search_choose_city_citys, parent, false))
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return IndexVH(mInflater.inflate(R.layout.item_search_choose_city_first_spell, parent, false))
    }

    private class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: TextView = itemView.findViewById<View>(R.id.first_spell_tv) as TextView
    }

    private class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: TextView = itemView.findViewById<View>(R.id.city_name_tv) as TextView
    }
}
