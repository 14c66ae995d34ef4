/*
 * Lets the user pick one location on an AMap map, either by tapping the map, by keyword POI
 * search, or by tapping a search-result marker, and returns it to the calling screen as an
 * AddSelectMapResultBean. Three marker references share the state: markers holds the search
 * results, touchMarker holds the single tapped or preloaded point, and selectMarker points at
 * whichever of these is chosen. The canEd flag switches between edit mode, where taps change the
 * selection, and view mode. isEd re-syncs the buttons and hint text after each change to canEd or
 * selectMarker. Leaving through goBack returns the selection only when one exists.
 */
package com.jalrorel.app.ui.site.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.SupportMapFragment
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivitySearchSiteBinding
import com.jalrorel.app.ui.site.AddSelectMapResultBean
import com.jalrorel.app.util.MapUtil
import org.koin.android.viewmodel.ext.android.viewModel

class SearchSiteActivity : BaseViewModelActivity<ActivitySearchSiteBinding>() {
    companion object {
        /**
         * Request code passed to startActivityForResult, so the caller can match the returned
         * result in onActivityResult.
         */
        const val INTENT_TO_SEARCH_SITE_CODE = 10019
        fun jump2SearchSiteActivity(
            context: Activity,
            cityName: String,
            cityLatitude: String? = null,
            cityLongitude: String? = null,
            mapResultLatLng: AddSelectMapResultBean? = null
        ) {
            val intent = Intent(context, SearchSiteActivity::class.java)
            intent.putExtra("cityLatitude", cityLatitude)
            intent.putExtra("cityLongitude", cityLongitude)
            intent.putExtra("mapResultLatLng", mapResultLatLng)
            intent.putExtra("cityName", cityName)
            context.startActivityForResult(intent, INTENT_TO_SEARCH_SITE_CODE)
        }
    }

    /**
     * Assigned in initMap from the map fragment; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aMap: AMap
    /**
     * Edit-mode flag: while true, map taps and marker taps may replace the selection; isEd reads
     * it to choose which controls are shown.
     */
    var canEd = false
    /**
     * Created in initMap with its listener attached; getAddressByLatlng sends reverse-geocode
     * requests through it.
     */
    lateinit var geocodeSearch: GeocodeSearch
    /**
     * The marker whose title and position goBack returns; it can be touchMarker or one entry of
     * markers, and null means nothing is chosen.
     */
    var selectMarker: Marker? = null
    /**
     * At most one exists on the map, because touchAddMarkersToMap destroys the previous one before
     * adding a new one.
     */
    var touchMarker: Marker? = null

    /**
     * ViewModel
     */
    override val viewModel: SearchSiteViewModel by viewModel()

    override val layoutId = R.layout.activity_search_site


    /**
     * 初始化控件, 进入前的准备参数获取等
     */
    override fun initView() {
        // initMap assigns aMap and geocodeSearch, which the listener callbacks use later; it also
        // applies any preloaded selection.
        initMap()
        initListener()
        // 地址获取
        findViewById<TextView>(R.id.city_tv).text = intent.getStringExtra("cityName")
    }

    /**
     * A result is set only when selectMarker is non-null; otherwise the activity finishes without
     * setResult and the caller receives Android's default RESULT_CANCELED.
     */
    fun goBack() {
        val intent = Intent()
        selectMarker?.let {
            intent.putExtra(
                "mapResultLatLng",
                AddSelectMapResultBean(
                    it.title,
                    it.position?.latitude,
                    it.position?.longitude
                )
            )
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Sends the system back action through goBack as well, so the selection is returned however
     * the user leaves.
     */
    override fun onBackPressed() {
        goBack()
    }

    private fun initListener() {
        findViewById<EditText>(R.id.search_et).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            // The clear icon depends on the trimmed text, so input made only of spaces keeps the
            // icon hidden.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    findViewById<ImageView>(R.id.clear_search_key_iv).visibility = View.INVISIBLE
                } else {
                    findViewById<ImageView>(R.id.clear_search_key_iv).visibility = View.VISIBLE

                }
            }
        })
        // 搜索地址
        findViewById<EditText>(R.id.search_et).setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            when (actionId) {
                // The keyboard search action hides the keyboard, searches the trimmed text and
                // returns true to consume the action. An empty query is not filtered here; every
                // other action returns false.
                EditorInfo.IME_ACTION_SEARCH -> {
                    //  搜索功能
                    closeSoftInput(findViewById<EditText>(R.id.search_et))
                    val s = findViewById<EditText>(R.id.search_et).text.toString()
                    searchByPOI(s.trim())
                    return@setOnEditorActionListener true
                }
                else -> {
                }
            }
            false
        }

        // 清除搜索关键词
        findViewById<ImageView>(R.id.clear_search_key_iv).setOnClickListener {
            // Setting empty text fires afterTextChanged, which then hides this clear icon again.
            findViewById<EditText>(R.id.search_et).setText("")
        }
        // 编辑完成
        findViewById<TextView>(R.id.complete_tv).setOnClickListener {
            // Leaves edit mode and removes every search marker except the selected one.
            // touchMarker is destroyed unless it is the selection, though the field still refers
            // to it.
            canEd = false
            findViewById<EditText>(R.id.search_et).setText("")
            isEd()
            markers.forEach {
                if (it != selectMarker) {
                    it.destroy()
                }
            }
            markers.clear()
            if (selectMarker != touchMarker) {
                touchMarker?.destroy()
            }

        }
        // 清除搜索marker
        findViewById<TextView>(R.id.clear_search_marker).setOnClickListener {
            // Search markers stay on the map but are all reset to the unselected icon with their
            // info windows hidden. The tapped marker and the current selection are destroyed, and
            // clearing selectMarker makes the next tap start a new selection.
            markers.forEach {
                it.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_un_select))
                it.hideInfoWindow()
            }
            touchMarker?.destroy()
            selectMarker?.destroy()
            selectMarker = null
        }
        // 编辑
        findViewById<ImageView>(R.id.ed_iv).setOnClickListener {
            // Re-enters edit mode so the existing selection can be replaced.
            canEd = true
            isEd()
        }

        // back
        findViewById<ImageView>(R.id.left_icon).setOnClickListener {
            goBack()
        }
        // nav
        findViewById<RelativeLayout>(R.id.nav_rl).setOnClickListener {
            showBottomDialog()
        }
    }

    private fun initMap() {
        // These privacy calls run before the map and the GeocodeSearch object are obtained, which
        // the AMap SDK expects before use.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        // The cast assumes the R.id.amap fragment is a SupportMapFragment; any other type throws
        // ClassCastException.
        aMap = (supportFragmentManager.findFragmentById(R.id.amap) as SupportMapFragment).map
        aMap.uiSettings.isZoomControlsEnabled = false
        // 获取待编辑的站点
        val cityLatitude = intent.getStringExtra("cityLatitude")
        val selectMapResult =
            intent.getParcelableExtra<AddSelectMapResultBean>(
                "mapResultLatLng"
            )
        // 初始化聚焦
        if (cityLatitude != null) {
            // The camera moves only when a latitude was passed in. The longitude extra is then
            // read and parsed as well, and the camera zooms to level 9 with the two extra angle
            // arguments 0 and 30.
            val cityLongitude = intent.getStringExtra("cityLongitude")
            //地图设置
            var target = LatLng(cityLatitude.toDouble(), cityLongitude.toDouble())
            val cameraUpdate: CameraUpdate =
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        target,
                        9f,
                        0f, 30f
                    )
                )
            changeCamera(cameraUpdate)
        }
        if (selectMapResult != null) {
            // A preloaded result becomes the tapped marker and the selection, and the screen opens
            // in view mode. The !! on latitude and longitude throws if the bean carries a null
            // coordinate.
            touchAddMarkersToMap(
                LatLng(
                    selectMapResult.latitude!!,
                    selectMapResult.longitude!!
                )
            )
            selectMapResult.title?.let { touchMarker?.title = it }
            selectMarker = touchMarker
            canEd = false
            isEd()
        }
        // 地图点击监听【新增地址】
        aMap.setOnMapClickListener {
            // A tap places a new point only in edit mode or when nothing is selected. All search
            // markers are first dimmed, and the tapped marker then becomes the selection in edit
            // mode.
            if (canEd || selectMarker == null) {
                markers.forEach { marker ->
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_un_select))
                    marker.hideInfoWindow()
                }
                touchAddMarkersToMap(it)
                canEd = true
                isEd()
                // When there are no search results, the previous selection is also destroyed, so
                // only the new tap marker remains. If results exist, a previously selected search
                // marker stays, shown as unselected.
                if (markers.size == 0) {
                    selectMarker?.destroy()
                }
                selectMarker = touchMarker
            }
            // Reverse geocoding runs on every tap, even in view mode, and refreshes the city
            // label.
            getAddressByLatlng(it)
        }
        // 图标点击事件
        aMap.setOnMarkerClickListener { clickMarker ->
            if (canEd || selectMarker == null) {
                // In edit mode or with no selection, the tapped marker is selected and
                // highlighted, and every other search marker is dimmed. touchMarker's icon follows
                // whether it was the marker tapped.
                selectMarker = clickMarker
                for (marker in markers.iterator()) {
                    if (marker == clickMarker) {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_select))
                        marker.showInfoWindow()
                    } else {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_un_select))
                        marker.hideInfoWindow()
                    }
                }
                if (clickMarker == touchMarker) {
                    touchMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_select))
                } else {
                    touchMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_un_select))
                }
                canEd = true
                isEd()
            } else {
                // In view mode a tap only opens the info window, and only for markers with a
                // non-empty title; a tap marker without a title shows nothing.
                val title = clickMarker.title
                if (!title.isNullOrEmpty()) {
                    clickMarker.showInfoWindow()
                }
            }
            // Returning true consumes the tap, so AMap's default marker-click handling does not
            // run.
            return@setOnMarkerClickListener true
        }
        // 点击弹窗监听
        aMap.setInfoWindowAdapter(InfoWindowAdapter(this))
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // 地址和经纬度之间的转换
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Only the city part of the reverse-geocoded address is shown. rCode is ignored,
                // and a null result leaves the label unchanged.
                if (result != null) {
                    findViewById<TextView>(R.id.city_tv).text =
                        result.regeocodeAddress.city
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        })
    }

    // 获取地址通过经纬度
    private fun getAddressByLatlng(latLng: LatLng?) {
        if (latLng != null) {
            //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
            val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
            // Searches within a 500 m radius of the point, with coordinates given in the
            // "autonavi" type; the reply arrives in onRegeocodeSearched.
            val query = RegeocodeQuery(latLonPoint, 500f, "autonavi")
            geocodeSearch.getFromLocationAsyn(query) // 设置异步逆地理编码请求
        }
    }

    /**
     * POI搜索
     */
    private fun searchByPOI(key: String) {
        // Clears earlier search markers before searching, keeping the selected one on the map. The
        // query uses an empty type and a fixed city string, and only the first page of up to 100
        // results is requested.
        showLoading()
        removeAllMarker()
        val query = PoiSearch.Query(key, "", "成都")
        query.pageSize = 100// 设置每页数量
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
                // Loading is dismissed on every reply; a failed or empty search simply adds no
                // markers.
                dismissLoading()
                val pois = poiResult?.pois
                if (pois != null && pois.size > 0) {
                    for (p in pois) {
                        val latLonPoint: LatLonPoint = p.latLonPoint
                        val latLng = LatLng(
                            latLonPoint.latitude,
                            latLonPoint.longitude
                        )
                        // Each POI becomes an unselected marker titled with the POI name and is
                        // appended to markers, so later marker taps can select it.
                        val title = p.title
                        // 绘制 markers
                        addMarkersToMap(latLng, title)
                    }
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {}

        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * Three layouts result: edit mode shows the clear and complete buttons; view mode with a
     * selection shows the edit and navigate controls; view mode without a selection shows ed_rl.
     * Call it after each change to canEd or selectMarker.
     */
    fun isEd() {
        if (canEd) {
            findViewById<TextView>(R.id.hint_tv).text =
                resources.getString(R.string.add_site_map_clear_hint)
            findViewById<TextView>(R.id.clear_search_marker).visibility = View.VISIBLE
            findViewById<TextView>(R.id.complete_tv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ed_iv).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.nav_rl).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.ed_rl).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.hint_tv).text =
                resources.getString(R.string.add_site_map_touch_add_hint)
            findViewById<TextView>(R.id.clear_search_marker).visibility = View.GONE
            findViewById<TextView>(R.id.complete_tv).visibility = View.GONE
            if (selectMarker != null) {
                findViewById<ImageView>(R.id.ed_iv).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.nav_rl).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.ed_rl).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ed_iv).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.nav_rl).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ed_rl).visibility = View.VISIBLE
            }
        }
    }

    // =================================================== initData =============================================
    /**
     * 实行监听的数据
     */
    override fun initData() {
        viewModel.searchsiteBean.observe(this, Observer {

        })
    }

    // 移动地图
    private fun changeCamera(update: CameraUpdate) {
        // The camera moves with animation rather than jumping.
        aMap.animateCamera(update)
    }

    // 构造标点的集合
    var markers = ArrayList<Marker>()

    // 构建 Marker 对象
    private fun touchAddMarkersToMap(latlng: LatLng) {
        // Destroying the previous tap marker keeps at most one on the map. The new marker starts
        // with the selected icon and no title; initMap sets the title separately for a preloaded
        // result.
        touchMarker?.destroy()
        val markerOption: MarkerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_select))
            .position(latlng)
            .draggable(true)
        touchMarker = aMap.addMarker(markerOption)
    }

    // 构建 Marker 对象
    private fun addMarkersToMap(latlng: LatLng, snippet: String) {
        // The parameter named snippet is used as the marker title, which the view-mode info window
        // and goBack's result both read.
        val markerOption: MarkerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_un_select))
            .position(latlng)
            .draggable(true)
            .title(snippet)
        val marker = aMap.addMarker(markerOption)
        markers.add(marker)
    }

    /**
     * A selected search marker stays on the map but leaves the list, so later dimming and
     * highlighting loops no longer reach it. The tapped marker is destroyed unless it is the
     * selection.
     */
    private fun removeAllMarker() {
        for (marker in markers) {
            if (marker != selectMarker) {
                marker.destroy()
            }
        }
        markers.clear()
        if (selectMarker != touchMarker) {
            touchMarker?.destroy()
        }
    }

    // 导航方式选择弹窗
    fun showBottomDialog() {
        // Opens a bottom sheet offering three navigation apps. Each button first checks through
        // MapUtil whether that app is installed, then passes a zero start point and the selected
        // marker's coordinates, with fixed fallback values when nothing is selected; otherwise it
        // shows a toast.
        SYDialog.Builder(this)
            .setDialogView(R.layout.layout_nav_bottom_up)
            .setWindowBackgroundP(0.5f)
            .setAnimStyle(R.style.AnimUp)
            .setCancelableOutSide(true)
            .setCancelableOutSide(true)
            .setBuildChildListener(IDialog.OnBuildListener { dialog, view, _ ->
                val btnBaidu = view.findViewById<Button>(R.id.btn_baidu)
                val btnGaode = view.findViewById<Button>(R.id.btn_gaode)
                val btnTencent = view.findViewById<Button>(R.id.btn_tencent)
                view.findViewById<Button>(R.id.btn_cancel_dialog).setOnClickListener {
                    dialog.dismiss()
                }
                btnBaidu.setOnClickListener {
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(
                            this@SearchSiteActivity, 0.0, 0.0, "",
                            selectMarker?.position?.latitude ?: 116.4,
                            selectMarker?.position?.longitude ?: 39.9, ""
                        )
                    } else {
                        showToast("尚未安装百度地图")
                    }
                }
                btnGaode.setOnClickListener {
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(
                            this@SearchSiteActivity, 0.0, 0.0, "",
                            selectMarker?.position?.latitude ?: 116.4,
                            selectMarker?.position?.longitude ?: 39.9, ""
                        )
                    } else {
                        showToast("尚未安装高德地图")
                    }
                }
                btnTencent.setOnClickListener {
                    if (MapUtil.isTencentMapInstalled()) {
                        MapUtil.openTencentMap(
                            this@SearchSiteActivity, 0.0, 0.0, "",
                            selectMarker?.position?.latitude ?: 116.4,
                            selectMarker?.position?.longitude ?: 39.9, ""
                        )
                    } else {
                        showToast("尚未安装腾讯地图")
                    }
                }
            })
            .setScreenWidthP(1.0f)
            .setGravity(Gravity.BOTTOM)
            .show()
    }
}
