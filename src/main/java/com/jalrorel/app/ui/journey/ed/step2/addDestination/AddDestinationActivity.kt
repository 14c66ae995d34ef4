/*
 * Hosts a screen for adding a scenic spot, hotel, food, traffic or remark entry to one segment of
 * a schedule, with a map above a drop-down type selector. `jumpFromEd2` launches it with the ids
 * and starting tab as extras. `initView` reads those extras, builds the five fragments and the
 * selector, and `showFragment` switches tabs and keeps the title, map and search icon in step.
 * `AddDestinationViewModel.changMapMarker` redraws the map markers. `Step3ViewModel` first opens a
 * day-picker dialog, then closes the screen once the chosen destinations are added, and the
 * `MapView` lifecycle is forwarded from the activity callbacks.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.http.ApiException
import cn.nortebex.baselib.utils.FragmentController

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityAddDestinationBinding
import com.jalrorel.app.ui.bill.CurrencyViewModel
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark.AddRemarkFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicSpotFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrafficFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.AddHotelFragment
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListBean
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.ui.search.SearchActivity
import com.jalrorel.app.ui.site.search.AddDesWindowAdapter
import com.jalrorel.app.util.UiUtils

import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * 旅程进入新的编辑模式后的第2步 中 添加目的地的界面
 */
open class AddDestinationActivity : BaseViewModelActivity<ActivityAddDestinationBinding>(),
    View.OnClickListener {


    /**
     * Filled in `initView` from intent extras with `!!`, so starting the activity without
     * "scheduleId" or "segmentId" throws a NullPointerException there.
     */
    lateinit var scheduleId: String
    lateinit var segmentId: String
    /**
     * Passed on to the scenic, hotel and food fragments, to `SearchActivity` and to the day-picker
     * dialog; it is 0 when the extra is absent.
     */
    var defaultSelect: Int = 0

    companion object {

        /**
         * Request code for `startActivityForResult` in `jumpFromEd2`; the calling activity matches
         * its result against this value.
         */
        const val REQUEST_CODE = 10010

        /**
         * scheduleId 行程ID
         * segmentId  段落ID
         */
        fun jumpFromEd2(
            activity: Activity, pos: Int, scheduleId: String, defaultSelect: Int,
            segmentId: String
        ) {
            // Only "pos", "scheduleId", "segmentId" and "defaultSelect" are set here, so the
            // transportation and remark extras read in `initView` arrive as null on this path.
            val intent = Intent(activity, AddDestinationActivity::class.java)
            intent.putExtra("pos", pos)
            intent.putExtra("scheduleId", scheduleId)
            intent.putExtra("segmentId", segmentId)
            intent.putExtra("defaultSelect", defaultSelect)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

    }

    /**
     * Holds the five tab fragments; its `currPosition` is read with `!!` by search,
     * `repeatRequest` and `onActivityResult`, which all assume it was created in `initView`.
     */
    private var fragmentController: FragmentController? = null

    /**
     * Resolved lazily through Koin's `getViewModel`; `addObserver` adds this one and
     * `currencyViewModel` to the base class's `viewModels` list.
     */
    val step3ViewModel: Step3ViewModel by lazy {
        getViewModel(Step3ViewModel::class)
    }
    private val viewModelInstance: AddDestinationViewModel by lazy {
        getViewModel(AddDestinationViewModel::class)
    }
    val currencyViewModel: CurrencyViewModel by lazy {
        getViewModel(CurrencyViewModel::class)
    }
    override val layoutId = R.layout.activity_add_destination

    /**
     * The base class reaches the same lazily created `AddDestinationViewModel` through this
     * getter, so both work on one instance.
     */
    override val viewModel: AddDestinationViewModel get() = viewModelInstance
    override fun initView() {
        scheduleId = intent.getStringExtra("scheduleId")!!
        segmentId = intent.getStringExtra("segmentId")!!
        // The view model gets its own copy of the ids so that requests it makes are tied to this
        // schedule segment.
        viewModel.scheduleId = scheduleId
        viewModel.segmentId = segmentId
        defaultSelect = intent.getIntExtra("defaultSelect", 0)

        val transportationId = intent.getStringExtra("transportationId")
        val transportationType = intent.getStringExtra("transportationType")
        val remark = intent.getStringExtra("remark")
        val remarkId = intent.getStringExtra("remarkId")


        // Order is hotel, food, traffic, remark, scenic; `hidePopuItem` compares by identity
        // against these views, so any new entry must be added here too.
        popuItem = arrayOf(
            findViewById(R.id.add_zs_ll),
            findViewById(R.id.add_ms_ll),
            findViewById(R.id.add_jt_ll),
            findViewById(R.id.add_bz_ll),
            findViewById(R.id.add_jd_ll)
        )

        // Toggles the selector only when it is fully closed (0) or fully open (231dp). During an
        // animation the height lies in between, so the tap is ignored.
        findViewById<LinearLayout>(R.id.select_ll).setOnClickListener {
            if (findViewById<View>(R.id.des_popu).height == 0) {
                popuAnimator(0, UiUtils.dip2Px(231))
            } else if (findViewById<View>(R.id.des_popu).height == UiUtils.dip2Px(231)) {
                popuAnimator(UiUtils.dip2Px(231), 0)
            }
        }
        // Every entry routes to `onClick`, which maps the view id to a destination type.
        for (item in popuItem) {
            item.setOnClickListener(this)
        }
        // Tapping the dim backdrop closes the selector the same way as the toggle.
        findViewById<View>(R.id.back_ground_view).setOnClickListener {
            popuAnimator(UiUtils.dip2Px(231), 0)
        }

        // List order fixes the positions: scenic 0, hotel 1, food 2, traffic 3, remark 4.
        // `showFragment` passes a `DestinationType` id straight to the controller, and the search
        // branch below reads positions 0 to 2, so both rely on the ids matching these indices.
        val fragmentList: ArrayList<Fragment> = ArrayList()
        fragmentList.add(AddScenicSpotFragment.newInstance(defaultSelect))
        fragmentList.add(AddHotelFragment.newInstance(defaultSelect))
        fragmentList.add(AddFoodFragment.newInstance(defaultSelect))
        fragmentList.add(AddTrafficFragment.newInstance(scheduleId, segmentId, transportationId,transportationType))
        fragmentList.add(AddRemarkFragment.newInstance(scheduleId, segmentId, remark,remarkId))
        fragmentController = FragmentController(this, R.id.fragment, fragmentList)
        fragmentController?.showFragment(0)

        //搜索
        findViewById<ImageView>(R.id.search_iv).setOnClickListener {
            var cityName: String? = null
            // The city is taken from the selected city tag of the current tab. Positions 3 and 4
            // leave it null, but the search icon is hidden on those tabs.
            when (fragmentController?.currPosition) {
                0 -> {
                    cityName = viewModel.scenicCityTagBean.value?.find {
                        it.isSelect
                    }?.name
                }
                1 -> {
                    cityName = viewModel.hotelCityTagBean.value?.find {
                        it.isSelect
                    }?.name
                }
                2 -> {
                    cityName = viewModel.foodCityTagBean.value?.find {
                        it.isSelect
                    }?.name
                }
            }

            // The current position is passed on so `SearchActivity` knows which type to search,
            // e.g. 1 for hotels.
            SearchActivity.jumpFromAddDes(this, fragmentController?.currPosition!!, scheduleId, defaultSelect, segmentId, cityName)
        }

        //返回
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        initMap()
        showFragment(intent.getIntExtra("pos", 0))

    }

    private fun initMap() {
        // The privacy calls are made before `.map` is read, so the map SDK has consent set before
        // the map is obtained.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        // Fills the lateinit `aMap`, which `addMarkersToMap` needs before it can run.
        aMap = findViewById<MapView>(R.id.mapView).map
        aMap.uiSettings.isZoomControlsEnabled = false


        aMap.setInfoWindowAdapter(AddDesWindowAdapter(this))

        // Gives the clicked marker the selected icon and resets all others by comparing positions.
        // Returning false leaves the click unconsumed, so the info window from
        // `AddDesWindowAdapter` can still show.
        aMap.setOnMarkerClickListener {
            for (i in mapMarkers) {
                if (it.position == i.position) {
                    i.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_select_select))
                } else {
                    i.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_select))
                }
            }
            false
        }
    }

    override fun initData() {
        // Each new marker set first destroys and forgets the previous markers, so only the latest
        // list stays on the map and in `mapMarkers`.
        viewModel.changMapMarker.observe(this) {
            for (marker in mapMarkers) {
                marker.destroy()
            }
            mapMarkers.clear()
            addMarkersToMap(it)
        }

        // Emits once the segment's days are known; the dialog lets the user pick which days
        // receive the destinations.
        step3ViewModel.segmentListBean.observe(this) {
            //选择天数之后，添加目的地
            showToDayDialog(it)
        }
        // The add request has finished, so this closes the loading shown in `showToDayDialog` and
        // leaves the screen.
        step3ViewModel.add2DestinationsBean.observe(this) {
            dismissLoading()
            finish()
        }

    }

    lateinit var aMap: AMap
    /**
     * Markers currently on the map; the click listener recolours them and the `changMapMarker`
     * observer destroys them.
     */
    var mapMarkers = ArrayList<Marker>()

    private fun addMarkersToMap(points: ArrayList<MarkInfoBean>) {

        // Collects every point so the camera can fit them all, keeping 40dp of padding at the map
        // edges.
        val builder = LatLngBounds.Builder()
        for (latLng in points) {
            builder.include(latLng.mLatLng)
        }
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                UiUtils.dip2Px(40)
            )
        )
        //动态添加多个点标记
        val markOptions: ArrayList<MarkerOptions> = ArrayList()
        for (p in points) {
            markOptions.add(
                MarkerOptions()
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.mipmap.map_marker_icon_select
                        )
                    )
                    .position(
                        p.mLatLng
                    ).title(p.title)
                    .draggable(false)
            )
        }
        // The markers that `aMap` returns are kept so they can be recoloured on click and removed
        // on the next update.
        mapMarkers.addAll(aMap.addMarkers(markOptions, false))

    }

    lateinit var popuItem: Array<LinearLayout>

    /**
     * Hides the selector entry of the tab now shown and shows the other four, so the menu only
     * offers types to switch to.
     */
    private fun hidePopuItem(view: LinearLayout) {
        for (linearLayout in popuItem) {
            if (linearLayout == view) {
                linearLayout.visibility = View.GONE
            } else {
                linearLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * For every known type this closes the selector, hides that type's entry, sets the title and
     * shows the fragment. Scenic, hotel and food show the map and search icon; traffic and remark
     * hide both and clear the network-error view. An unknown `pos` changes nothing.
     */
    private fun showFragment(pos: Int, refresh: Boolean = false) {
        if (pos == DestinationType.SCENIC_SPOT.id) {
            popuAnimator(UiUtils.dip2Px(231), 0)
            hidePopuItem(findViewById(R.id.add_jd_ll))
            findViewById<TextView>(R.id.now_title_tv).text = "添加景点"
            fragmentController?.showFragment(pos)
            findViewById<MapView>(R.id.mapView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.search_iv).visibility = View.VISIBLE
        } else if (pos == DestinationType.HOTEL.id) {
            popuAnimator(UiUtils.dip2Px(231), 0)
            hidePopuItem(findViewById(R.id.add_zs_ll))
            findViewById<TextView>(R.id.now_title_tv).text = "添加住宿"
            fragmentController?.showFragment(pos)
            findViewById<MapView>(R.id.mapView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.search_iv).visibility = View.VISIBLE
        } else if (pos == DestinationType.FOOD.id) {
            popuAnimator(UiUtils.dip2Px(231), 0)
            hidePopuItem(findViewById(R.id.add_ms_ll))
            findViewById<TextView>(R.id.now_title_tv).text = "添加美食"
            fragmentController?.showFragment(pos)
            findViewById<MapView>(R.id.mapView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.search_iv).visibility = View.VISIBLE
        } else if (pos == DestinationType.TRAFFIC.id) {
            popuAnimator(UiUtils.dip2Px(231), 0)
            hidePopuItem(findViewById(R.id.add_jt_ll))
            findViewById<TextView>(R.id.now_title_tv).text = "添加交通"
            fragmentController?.showFragment(pos)
            findViewById<MapView>(R.id.mapView).visibility = View.GONE
            findViewById<ImageView>(R.id.search_iv).visibility = View.GONE
            hideNetworkErrorView()
        } else if (pos == DestinationType.REMARK.id) {
            popuAnimator(UiUtils.dip2Px(231), 0)
            hidePopuItem(findViewById(R.id.add_bz_ll))
            findViewById<TextView>(R.id.now_title_tv).text = "添加备注"
            fragmentController?.showFragment(pos)
            findViewById<MapView>(R.id.mapView).visibility = View.GONE
            findViewById<ImageView>(R.id.search_iv).visibility = View.GONE
            hideNetworkErrorView()
        }
    }

    /**
     * Lets the base class handle the error first, then shows the error view over the content.
     */
    override fun onNetworkError() {
        super.onNetworkError()
        showNetworkErrorView()
    }

    /**
     * A retry reloads by re-showing the current tab, using the same path as a normal tab switch.
     */
    override fun repeatRequest() {
        super.repeatRequest()
        showFragment(fragmentController?.currPosition!!, true)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result where both the request code and the result code are 645 re-shows the
        // current tab; any other result is ignored here.
        if (requestCode == 645 && resultCode == 645
        ) {
            showFragment(fragmentController?.currPosition!!, true)
        }
    }

    /**
     * Each selector entry opens its matching tab, e.g. `add_zs_ll` opens the hotel tab. Other
     * views do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_jd_ll -> {
                showFragment(DestinationType.SCENIC_SPOT.id)
            }
            R.id.add_bz_ll -> {
                showFragment(DestinationType.REMARK.id)
            }
            R.id.add_jt_ll -> {
                showFragment(DestinationType.TRAFFIC.id)
            }
            R.id.add_ms_ll -> {
                showFragment(DestinationType.FOOD.id)
            }
            R.id.add_zs_ll -> {
                showFragment(DestinationType.HOTEL.id)
            }
            else -> {
            }
        }
    }

    /**
     * step3 选择天数
     */
    fun showToDayDialog(bean: SegmentListBean) {
        // When the user confirms day ids, this posts an `Add2DestinationForm` built from the
        // bean's destinations and those ids, along with the bean's remark. It then shows loading
        // until `add2DestinationsBean` emits.
        Step3DialogUtil.showToDayDialog(
            bean,
            this,
            object : Step3DialogUtil.SelectPos {
                override fun selectIds(ids: Array<String>) {
                    super.selectIds(ids)
                    step3ViewModel.add2Destinations(
                        Add2DestinationForm(bean.destinations, ids),
                        bean.remark
                    )
                    showLoading()
                }
            }, defaultSelect, false
        )
    }

    /**
     * 0为关闭，231dp为打开
     */
    private fun popuAnimator(start: Int, end: Int) {
//        动画
        ObjectAnimator.ofInt(start, end).apply {
            // On each frame the animated value is written into the popup's height and the layout
            // params are reassigned, so the view is laid out again at the new size.
            addUpdateListener {
                findViewById<View>(R.id.des_popu).layoutParams =
                    findViewById<View>(R.id.des_popu).layoutParams.apply {
                        height = it.animatedValue as Int
                }
            }
            addListener(object : Animator.AnimatorListener {
                // `start == 0` means the selector is opening: the backdrop appears and the arrow
                // turns to 180°. On closing, the arrow turns back to 0°.
                override fun onAnimationStart(animation: Animator?) {
                    if (start == 0) {
                        findViewById<View>(R.id.back_ground_view).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.add_des_popu_arrow_down_iv).animate().rotation(
                            180f
                        ).start()

                    } else {
                        findViewById<ImageView>(R.id.add_des_popu_arrow_down_iv).animate().rotation(
                            0f
                        ).start()
                    }
                }

                // The backdrop is hidden only after a close has finished, so it stays on screen
                // for the whole collapse.
                override fun onAnimationEnd(animation: Animator?) {
                    if (start != 0) {
                        findViewById<View>(R.id.back_ground_view).visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
            start()
        }
    }


    /**
     * Makes the status bar transparent with dark icons and pushes the title bar below it;
     * `keyboardEnable` makes ImmersionBar adjust the layout for the soft keyboard.
     */
    override fun initBar() {
        ImmersionBar.with(this)
            .run {
                transparentStatusBar()
                titleBarMarginTop(findViewById<RelativeLayout>(R.id.title_bar_rl))
                statusBarDarkFont(true)
                keyboardEnable(true)
                init()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        findViewById<MapView>(R.id.mapView).onDestroy()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        findViewById<MapView>(R.id.mapView).onResume()
    }

    /**
     * An `ApiException` with code "10012" shows its friendly message and closes the screen without
     * the base error handling. Every other error goes to `super`.
     */
    override fun requestError(exception: Exception?) {
        if (exception is ApiException) {
            if (exception.getCode() == "10012") {
                showToast(exception.friendlyMsg)
                finish()
                return
            }
        }
        super.requestError(exception)
    }

    /**
     * Adds the two shared view models to the base list next to this activity's own view model.
     */
    override fun addObserver() {
        super.addObserver()
        viewModels.add(step3ViewModel)
        viewModels.add(currencyViewModel)
    }
}
