/*
 * Shows a hotel's detail screen, loading the hotel's info by destination id through
 * HotelInfoViewModel and filling the header image, star label, ratings, bottom views and an AMap
 * marker when that data arrives. Callers start it through the companion helper, whose four extras
 * initView reads back. Adding the hotel to a journey runs through Step3ViewModel in a fixed order:
 * getSegmentList, then the segmentListBean observer opens a day dialog, its chosen ids go to
 * add2Destinations, and the add2DestinationsBean observer toasts and finishes. A loading indicator
 * is shown before each request and dismissed in the matching observer. aMap must be assigned in
 * initView before any info arrives, because initMap draws on it.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import cn.nortebex.baselib.base.BaseViewModelActivity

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
import com.jalrorel.app.databinding.ActivityHotelInfoBinding
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoMapActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img.HotelImageListActivity
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListBean
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.util.loadImg

import kotlinx.android.synthetic.main.activity_hotel_info.*

import org.koin.android.viewmodel.ext.android.viewModel

class HotelInfoActivity : BaseViewModelActivity<ActivityHotelInfoBinding>() {
    /**
     * Set from the loaded info; the header click checks it for null or empty before opening the
     * image list.
     */
    var imageInfoList: ArrayList<ImageInfo>? = null

    companion object {
        /**
         * The extra keys here must match those read in initView; add2Day defaults to true, which
         * shows the add-to-journey button.
         */
        fun jump2HotelInfoActivity(
            activity: Context,
            destinationId: String,
            scheduleId: String,
            defaultSelect: Int,
            add2Day: Boolean = true
        ) {
            val intent = Intent(activity, HotelInfoActivity::class.java)
            intent.putExtra("destinationId", destinationId)
            intent.putExtra("scheduleId", scheduleId)
            intent.putExtra("defaultSelect", defaultSelect)
            intent.putExtra("add2Day", add2Day)
            activity.startActivity(intent)
        }
    }

    override val layoutId: Int = R.layout.activity_hotel_info

    override fun initBar() {
        ImmersionBar.with(this).statusBarAlpha(0f).init()
    }

    override fun addObserver() {
        super.addObserver()
        // Adds step3ViewModel to the base class's viewModels list alongside viewModel.
        viewModels.add(step3ViewModel)
    }

    lateinit var destinationId: String
    lateinit var scheduleId: String
    var destinationName: String = ""
    var subTitle: String = ""
    var defaultSelect: Int = 0
    var add2Day: Boolean = true
    override fun initView() {
        destinationId = intent.getStringExtra("destinationId")
        scheduleId = intent.getStringExtra("scheduleId")
        defaultSelect = intent.getIntExtra("defaultSelect", 0)
        add2Day = intent.getBooleanExtra("add2Day", true)
        add_to_journey_tv.visibility = if (add2Day) View.VISIBLE else View.GONE
        add_to_journey_tv.setOnClickListener {
            showLoading()
            // Requests segments for this single hotel; the reply is handled by the segmentListBean
            // observer in initData.
            step3ViewModel.getSegmentList(
                scheduleId,
                arrayListOf(Destination(destinationId, DestinationType.HOTEL.name)),
                DestinationType.HOTEL
            )
        }
        back_iv.setOnClickListener { finish() }
        nav_ll.setOnClickListener {
            val intent = Intent(this, ScenicInfoMapActivity::class.java)
            // These are the coordinates parsed in initMap, so they stay 0.0 until the info has
            // loaded.
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            intent.putExtra("title", destinationName)
            intent.putExtra("subTitle", subTitle)
            startActivity(intent)
        }
        // The fragment with id bdmap must be a TextureSupportMapFragment, or this cast throws.
        aMap = (supportFragmentManager.findFragmentById(R.id.bdmap) as TextureSupportMapFragment).map
        aMap.uiSettings.isZoomControlsEnabled = false
        head_img.setOnClickListener {
            if (imageInfoList.isNullOrEmpty()) {
                showToast("暂无图片")
                return@setOnClickListener
            }
            val intent = Intent(this, HotelImageListActivity::class.java)
            intent.putParcelableArrayListExtra("imageInfoList", imageInfoList)
            intent.putExtra("destinationName", destinationName)
            startActivity(intent)
        }
        // Placeholder shown until the hotel info loads.
        head_img.setImageResource(R.drawable.two_adapter_hetol)
    }

    private fun showToDayDialog(bean: SegmentListBean) {
        // The dialog preselects defaultSelect; the chosen ids and bean.destinations go to
        // add2Destinations, and loading stays shown until add2DestinationsBean emits.
        Step3DialogUtil.showToDayDialog(bean, this, object : Step3DialogUtil.SelectPos {
            override fun selectIds(list: Array<String>) {
                super.selectIds(list)
                step3ViewModel.add2Destinations(Add2DestinationForm(bean.destinations, list))
                showLoading()
            }
        }, defaultSelect)
    }

    override fun initData() {
        step3ViewModel.segmentListBean.observe(this, Observer {
            dismissLoading()
            showToDayDialog(it)
        })
        step3ViewModel.add2DestinationsBean.observe(this, Observer {
            dismissLoading()
            showToast("添加成功")
            finish()
        })
        viewModel.scenicinfoBean.observe(this, Observer {
            dismissLoading()
            destinationName = it.destinationName
            // A null business area becomes empty, which hides destinationEnName_tv below and gives
            // the map screen an empty subtitle.
            subTitle = it.businessArea ?: ""
            hotelInfoBottomView.setData(it)
            // The last argument is the inverse of add2Day, the flag that also controls the add
            // button's visibility.
            hotelInfoBottomView.setAroundListViewData(
                it.poiAround,
                scheduleId,
                defaultSelect,
                !add2Day
            )
            if (subTitle.isEmpty()) destinationEnName_tv.visibility = View.GONE
            destinationOpenTimeInfoView.setData(
                this,
                it.location,
                it.openTime ?: "",
                it.phone,
                it.latitude.isNullOrEmpty() || it.longitude.isNullOrEmpty()
            )
            // Only the first image group is used: its first image fills the header and its size is
            // the count, so groups of 5 and 3 images show "5".
            if (!it.imageInfoList.isNullOrEmpty() && !it.imageInfoList[0].images.isNullOrEmpty()) {
                it.imageInfoList[0].images.apply {
                    get(0).loadImg(
                        head_img,
                        R.drawable.two_adapter_hetol,
                        R.drawable.two_adapter_hetol
                    )
                    img_num_tv.text = it.imageInfoList[0].images.size.toString()
                }
            } else null.loadImg(
                head_img,
                R.drawable.two_adapter_hetol,
                R.drawable.two_adapter_hetol
            )
            imageInfoList = it.imageInfoList
            star_tv.text = it.star.toString() + "星"
            // A star value of 0 hides the label instead of showing "0星".
            star_tv.visibility = if (it.star == 0) View.GONE else View.VISIBLE
            faciRatingTv.text = "设施: ${it.faciRating}"
            healthRatingTv.text = "卫生: ${it.healthRating}"
            environmentRatingTv.text = "环境: ${it.environmentRating}"
            serviceRatingTv.text = "服务: ${it.serviceRating}"
            // Null or empty coordinates become "0.0", so the map centres on 0,0 rather than
            // failing to parse an empty string.
            initMap(it.latitude?.ifEmpty { "0.0" } ?: "0.0", it.longitude?.ifEmpty { "0.0" } ?: "0.0")
        })
        // Sent after the observers are registered so the result is handled; the scenicinfoBean
        // observer dismisses the loading shown next.
        viewModel.getScenicInfoData(destinationId)
        showLoading()
    }

    var latitude = 0.0
    var longitude = 0.0
    lateinit var aMap: AMap
    private fun initMap(mLatitude: String, mLongitude: String) {
        // The privacy state is set on every load, before the camera is moved.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        latitude = mLatitude.toDouble()
        longitude = mLongitude.toDouble()
        // The CameraPosition arguments are target, zoom 9, tilt 0 and bearing 30.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(latitude, longitude), 9f, 0f, 30f
                )
            )
        )
        // Each call adds a new marker; markers from earlier calls are not removed.
        addMarkersToMap(LatLng(latitude, longitude))
    }

    private fun addMarkersToMap(latlng: LatLng) {
        val markerOptions = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource((R.mipmap.map_marker_icon_un_select)))
            .position(latlng)
        aMap.addMarker(markerOptions)
    }

    /**
     * viewModel supplies the hotel info, while step3ViewModel handles the add-to-journey flow.
     */
    override val viewModel: HotelInfoViewModel by viewModel()
    val step3ViewModel: Step3ViewModel by viewModel()
}
