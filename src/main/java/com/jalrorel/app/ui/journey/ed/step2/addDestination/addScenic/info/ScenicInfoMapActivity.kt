/*
 * Displays a map centred on one place passed in through intent extras, marks that place, and
 * offers a bottom dialog that hands navigation to an installed external map app. The companion's
 * launcher parses the coordinate strings into doubles and puts them and both texts into the
 * intent. initView then calls initMap, which copies the extras into the activity's fields, obtains
 * the map from the fragment and adds the marker. The click handlers in showNavDialog later read
 * those same fields as the navigation destination.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.TextureSupportMapFragment
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityScenicInfoMapBinding
import com.jalrorel.app.ui.site.search.InfoWindowAdapter
import com.jalrorel.app.util.MapUtil
import org.koin.android.viewmodel.ext.android.viewModel

class ScenicInfoMapActivity :
    BaseViewModelActivity<ActivityScenicInfoMapBinding>() {

    override val viewModel: ScenicInfoMapViewModel by viewModel()
    override val layoutId = R.layout.activity_scenic_info_map
    /**
     * Set by initMap from the intent; 0.0 when the extra is absent. The navigation buttons read
     * this and longitude as the destination.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Assigned in initMap; read by the navigation buttons as the destination name.
     */
    lateinit var title: String
    /**
     * Assigned in initMap, so addMarkersToMap can only run after the map has been taken from the
     * fragment.
     */
    lateinit var aMap: AMap
    override fun initView() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.nav_ll).setOnClickListener {
            showNavDialog()
        }
        initMap()
    }

    private fun initMap() {
        // Privacy consent is reported to the map SDK before the map object is obtained from the
        // fragment below.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)
        // Non-null assertion: launching without a "title" extra throws here. The launcher in the
        // companion object always supplies it.
        title = intent.getStringExtra("title")!!
        val subTitle = intent.getStringExtra("subTitle")
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.bdmap) as TextureSupportMapFragment
        aMap = supportMapFragment.map
        val uiSettings = aMap.uiSettings
        uiSettings.isZoomControlsEnabled = false
        //设置缩放等级和显示的中心点
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(latitude, longitude),
                    9f,
                    0f,
                    30f
                )
            )
        )
        // The adapter is installed before the marker is added, so the marker's title and snippet
        // are shown through it.
        aMap.setInfoWindowAdapter(InfoWindowAdapter(this))
        val lng = LatLng(latitude, longitude)
        // subTitle must be present as well, or the non-null assertion throws.
        addMarkersToMap(lng, title, subTitle!!)
    }

    private fun addMarkersToMap(latlng: LatLng, title: String, subTitle: String) {
        val bookmarkIcon = R.mipmap.map_marker_icon_select
        val markerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(bookmarkIcon)).position(latlng).title(title)
            .snippet(subTitle)
        aMap.addMarker(markerOptions)
    }

    override fun initData() {

        viewModel.scenicinfomapBean.observe(this, Observer {

        })
    }

    override fun initBar() {
        ImmersionBar.with(this)
            .statusBarAlpha(0.0f)
            .statusBarDarkFont(true)
            .init()
    }

    fun showNavDialog() {
        // Bottom sheet spanning the full screen width, with the window background at 0.5. Tapping
        // outside the dialog closes it.
        SYDialog.Builder(this)
            .setDialogView(R.layout.layout_nav_bottom_up)
            .setWindowBackgroundP(0.5f)
            .setAnimStyle(R.style.AnimUp)
            .setCancelableOutSide(true)
            .setCancelableOutSide(true)
            .setBuildChildListener(IDialog.OnBuildListener { dialog, view, _ ->
                val baiduBtn: Button = view.findViewById(R.id.btn_baidu)
                val gaodeBtn: Button = view.findViewById(R.id.btn_gaode)
                val tencentBtn: Button = view.findViewById(R.id.btn_tencent)
                val cancelButton: Button = view.findViewById(R.id.btn_cancel_dialog)
                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }
                // Each map button first checks that its app is installed, and shows a toast
                // otherwise.
                baiduBtn.setOnClickListener {
                    if (MapUtil.isBaiduMapInstalled()) {
                        // The first three MapUtil arguments are fixed at 0.0, 0.0 and ""; only the
                        // destination comes from the activity's fields.
                        MapUtil.openBaiDuNavi(this, 0.0, 0.0, "", latitude, longitude, title)
                    } else {
                        showToast("尚未安装百度地图")
                    }
                }
                gaodeBtn.setOnClickListener {
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(this, 0.0, 0.0, "", latitude, longitude, title)
                    } else {
                        showToast("尚未安装高德地图")
                    }
                }
                tencentBtn.setOnClickListener {
                    if (MapUtil.isTencentMapInstalled()) {
                        MapUtil.openTencentMap(this, 0.0, 0.0, "", latitude, longitude, title)
                    } else {
                        showToast("尚未安装腾讯地图")
                    }
                }
            })
            .setScreenWidthP(1.0f)
            .setGravity(Gravity.BOTTOM)
            .show()

    }

    companion object {
        fun jump2ScenicInfoMapActivity(
            context: Context,
            latitude: String,
            longitude: String,
            title: String,
            subTitle: String
        ) {
            val intent = Intent(context, ScenicInfoMapActivity::class.java)
            // An unparsable or empty string falls back to 0.0. For example, "30.5" becomes 30.5,
            // while "abc" becomes 0.0, which centres the map at 0,0.
            intent.putExtra("latitude", latitude.toDoubleOrNull() ?: 0.0)
            intent.putExtra("longitude", longitude.toDoubleOrNull() ?: 0.0)
            intent.putExtra("title", title)
            intent.putExtra("subTitle", subTitle)
            context.startActivity(intent)
        }
    }

}
