/*
 * Info window for AMap markers: getInfoWindow inflates a fresh layout on each call, shows the
 * marker title and hides the secondary title. Because it never returns null, the SDK uses this
 * layout as the whole window.
 */
package com.jalrorel.app.ui.site.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.jalrorel.app.R

class AddDesWindowAdapter(var context: Context) : AMap.InfoWindowAdapter {

    override fun getInfoWindow(p0: Marker?): View {
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_map_info_window, null)
        layout.findViewById<TextView>(R.id.first_letter_tv).text = p0?.title
        layout.findViewById<View>(R.id.min_title).visibility = View.GONE
        return layout
    }

    override fun getInfoContents(p0: Marker?): View? = null
}
