/*
 * Gives AMap a custom marker window built from the marker's title and snippet; because
 * getInfoContents returns null, getInfoWindow supplies the whole window.
 */
package com.jalrorel.app.ui.site.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.jalrorel.app.R

class InfoWindowAdapter(var context: Context):AMap.InfoWindowAdapter {

    override fun getInfoWindow(p0: Marker?): View {
        val inflater: LayoutInflater = LayoutInflater.from(context)

        // The layout is inflated fresh on each call with no parent, so no view is shared between
        // markers.
        val layout: View = inflater.inflate(R.layout.layout_map_info_window, null)
        val tv = layout.findViewById<TextView>(R.id.first_letter_tv)
        val minTitle = layout.findViewById<TextView>(R.id.min_title)
        tv.setText(p0?.title)
        // The subtitle line is removed when the marker has no snippet.
        if (p0?.snippet.isNullOrEmpty()) {
            minTitle.visibility = View.GONE
        } else {
            minTitle.visibility = View.VISIBLE
            minTitle.setText(p0?.snippet?: "")
        }

        return layout
    }

    override fun getInfoContents(p0: Marker?): View? {

        return null
    }
}
