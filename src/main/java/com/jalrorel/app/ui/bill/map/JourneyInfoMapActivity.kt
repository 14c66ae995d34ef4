/*
 * Shows one day's route at a time on a map, using a list of SegmentCoordinates passed in the
 * Intent under "list". initView sets up the map, marks the first day selected, fills the day strip
 * and draws day 0. Tapping a day moves the single selection flag and redraws. addLineAndMarker
 * uses aMap, so initMap must run before it.
 */
package com.jalrorel.app.ui.bill.map

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.SupportMapFragment
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityJourneyInfoMapBinding
import com.jalrorel.app.ui.bill.fragment.details.body.SegmentCoordinates
import com.jalrorel.app.ui.site.search.InfoWindowAdapter
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.util.createCustomerMarker
import org.koin.android.viewmodel.ext.android.viewModel

class JourneyInfoMapActivity : BaseViewModelActivity<ActivityJourneyInfoMapBinding>() {
    lateinit var aMap: AMap
    override val viewModel: JourneyInfoMapViewModel by viewModel()
    override val layoutId = R.layout.activity_journey_info_map

    val adapter = JourneyInfoAdapter()

    companion object {

        // The list goes in as a parcelable extra under the same key that initView reads back.
        fun jump2JourneyInfoMapActivity(activity: Activity, list: ArrayList<SegmentCoordinates>) {
            val intent = Intent(activity, JourneyInfoMapActivity::class.java).apply {
                putParcelableArrayListExtra("list", list)
            }
            activity.startActivity(intent)
        }
    }

    override fun initBar() {
        ImmersionBar.with(this).statusBarAlpha(0f).statusBarDarkFont(true).init()
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        initMap()
        val list = intent.getParcelableArrayListExtra<SegmentCoordinates>("list")
        // With no days the strip stays empty and nothing is drawn, though the map is already set
        // up.
        if (list == null || list.isEmpty()) return
        // Marking the first day before binding makes its tab highlighted, matching the route drawn
        // by the last call in initView.
        list[0].isSelect = true
        adapter.setNewData(list)
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val selectList = baseQuickAdapter.data.filter { (it as SegmentCoordinates).isSelect }
            selectList.forEach { (it as SegmentCoordinates).isSelect = false }
            (baseQuickAdapter.data[i] as SegmentCoordinates).isSelect = true
            baseQuickAdapter.notifyDataSetChanged()
            addLineAndMarker(i)
        }
        findViewById<RecyclerView>(R.id.day_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@JourneyInfoMapActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@JourneyInfoMapActivity.adapter
        }
        addLineAndMarker(0)
    }

    private fun addLineAndMarker(pos: Int) {
        val builder = LatLngBounds.Builder()
        val titleList = arrayListOf<String?>()
        val lineList = adapter.data[pos] as SegmentCoordinates
        // Nodes with a null latitude are dropped. Each kept node widens the camera bounds and adds
        // its name to titleList at the same index, which keeps titles aligned with markers.
        val latLngs = lineList.nodeCoordinates?.filter { it.latitude!=null }?.map {
            val latLng = LatLng(it.latitude!!, it.longitude!!)
            builder.include(latLng)
            titleList.add(it.nodeName)
            latLng
        }
        // Removes the previous day's line and markers before the new ones are added.
        aMap.clear()
        aMap.addPolyline(PolylineOptions().addAll(latLngs).width(10f).color(Color.argb(255, 68, 215, 182)))
        if (latLngs != null) {
            val markerList = arrayListOf<MarkerOptions>()
            // Markers are numbered from 1 in route order, so the third kept node gets 3. A null
            // name becomes an empty title.
            latLngs.forEachIndexed { index, latLng ->
                markerList.add(createCustomerMarker(this@JourneyInfoMapActivity, latLng, index + 1, titleList[index] ?: ""))
            }
            aMap.addMarkers(markerList, false)
            // Fits the camera to all kept nodes, with 40 dp of padding converted to pixels.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), UiUtils.dip2Px(40)))
        }
    }

    private fun initMap() {
        // The privacy flags are set before the map is taken from the fragment.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        aMap = (supportFragmentManager.findFragmentById(R.id.amap) as SupportMapFragment).map
        val uiSettings = aMap.uiSettings
        uiSettings.isZoomControlsEnabled = false
        // Marker info windows are built by InfoWindowAdapter.
        aMap.setInfoWindowAdapter(InfoWindowAdapter(this))

    }

    override fun initData() {
    }
}
