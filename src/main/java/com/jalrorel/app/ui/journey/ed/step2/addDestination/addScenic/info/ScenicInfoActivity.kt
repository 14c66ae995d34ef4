/*
 * Shows the detail screen for one scenic-spot destination and lets the user add it to a day of a
 * schedule. The companion launcher puts the ids and flags into the intent, and initView reads them
 * back, wires the click handlers and keeps the map. initData registers three observers and then
 * requests the spot's info. The info result fills the shared fields (name, coordinates, image
 * list) that the navigation and image click handlers read later. The add button starts a
 * segment-list request, then a day-picker dialog, then an add request whose result closes the
 * screen.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.jalrorel.app.databinding.ActivityScenicInfoBinding
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.DestinationOpenTimeInfoView
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img.HotelImageListActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.ImageInfo
import com.jalrorel.app.ui.journey.ed.step2.addDestination.around.AroundListView
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListBean
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.util.loadImg
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText

import org.koin.android.viewmodel.ext.android.getViewModel

class ScenicInfoActivity : BaseViewModelActivity<ActivityScenicInfoBinding>() {

    /**
     * The base class reads viewModel, which returns the same lazily created scenic view model that
     * initData observes and calls.
     */
    override val viewModel: ScenicInfoViewModel get() = scenicInfoViewModel
    private val scenicInfoViewModel: ScenicInfoViewModel by lazy {
        getViewModel(ScenicInfoViewModel::class)
    }

    /**
     * addObserver puts this second view model into the base class's viewModels list, and its
     * results drive the add-to-journey flow.
     */
    val step3ViewModel: Step3ViewModel by lazy {
        getViewModel(Step3ViewModel::class)
    }
    override val layoutId: Int = R.layout.activity_scenic_info
    /**
     * Both ids are lateinit and are set only in initView, so any read before initView has run
     * throws.
     */
    lateinit var destinationId: String
    lateinit var scheduleId: String
    var defaultSelect = 0
    var destinationName = ""
    var subTitle = ""
    /**
     * The coordinates stay 0.0 until initMap parses the info result, so a navigation click before
     * that sends 0.0, 0.0.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    /**
     * A click on the header image opens the image list only when this list is non-empty; each info
     * emission that has images appends one more entry.
     */
    var imageInfoList = ArrayList<ImageInfo>()
    lateinit var aMap: AMap
    /**
     * When add2Day is false, the add button is hidden and the opposite flag, true, goes to
     * AroundListView.
     */
    var add2Day = true

    override fun addObserver() {
        super.addObserver()
        viewModels.add(step3ViewModel)
    }

    override fun initView() {
        // These keys match the ones written by jump2ScenicInfoActivity.
        destinationId = intent.getStringExtra("destinationId")
        scheduleId = intent.getStringExtra("scheduleId")
        defaultSelect = intent.getIntExtra("defaultSelect", 0)
        add2Day = intent.getBooleanExtra("add2Day", true)
        findViewById<TextView>(R.id.add_to_journey_tv).visibility =
            if (add2Day) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.add_to_journey_tv).setOnClickListener {
            showLoading()
            // A single SCENIC_SPOT destination is sent. The result comes back through the
            // segmentListBean observer, which dismisses the loading indicator and opens the day
            // dialog.
            step3ViewModel.getSegmentList(
                scheduleId, arrayListOf(
                    Destination(destinationId, DestinationType.SCENIC_SPOT.name)
                ),
                DestinationType.SCENIC_SPOT
            )
        }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.nav_ll).setOnClickListener {
            // The extras are read when the user clicks, so they carry whatever values the latest
            // info result left in the fields.
            val intent = Intent(this, ScenicInfoMapActivity::class.java)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            intent.putExtra("title", destinationName)
            intent.putExtra("subTitle", subTitle)
            startActivity(intent)
        }
        (supportFragmentManager.findFragmentById(R.id.bdmap) as TextureSupportMapFragment).map.apply {
            aMap = this
            val mUiSettings = this.uiSettings //获取UiSettings对象
            mUiSettings.isZoomControlsEnabled = false //隐藏缩放按钮
        }
        // The RichText cache is set up here, before initData calls RichText.fromHtml.
        RichText.initCacheDir(this)
        findViewById<ImageView>(R.id.head_img).setOnClickListener {
            if (imageInfoList.isEmpty()) {
                showToast("暂无图片")
                return@setOnClickListener
            }
            val intent = Intent(this, HotelImageListActivity::class.java)
            intent.putParcelableArrayListExtra("imageInfoList", imageInfoList)
            intent.putExtra("destinationName", destinationName)
            startActivity(intent)
        }
    }

    /**
     * tag adapter
     */
    private fun setTagAdapter(tagValue: List<TagInfos>) {
        // Each tag becomes an inflated TextView styled by matching tagColor against enum names.
        // For example, "COLOR_TWO" gets the COLOR_TWO border and text. COLOR_ZERO gets its own
        // background but COLOR_ONE's text colour, and the "0A级景区" tag is hidden. Any other
        // tagColor keeps the layout's default look.
        findViewById<TagFlowLayout>(R.id.flow_layout).adapter =
            object : TagAdapter<TagInfos>(tagValue) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: TagInfos
                ): View {
                    val inflate = LayoutInflater.from(this@ScenicInfoActivity)
                        .inflate(R.layout.layout_scenic_info, findViewById<TagFlowLayout>(R.id.flow_layout), false)
                    // The cast assumes the root view of layout_scenic_info is a TextView.
                    val tag_tv: TextView = inflate as TextView
                    tag_tv.setText(t.tag)
                    //0A级景区
                    if (t.tagColor == TagColor.COLOR_ZERO.name) {
                        tag_tv.setBackgroundResource(TagColor.COLOR_ZERO.boderColor)
                        tag_tv.setTextColor(TagColor.COLOR_ONE.textColor)
                        if (t.tag == "0A级景区") {
                            tag_tv.visibility = View.GONE
                        }
                    } else if (t.tagColor == TagColor.COLOR_ONE.name) {
                        tag_tv.setBackgroundResource(TagColor.COLOR_ONE.boderColor)
                        tag_tv.setTextColor(TagColor.COLOR_ONE.textColor)
                    } else if (t.tagColor == TagColor.COLOR_TWO.name) {
                        tag_tv.setBackgroundResource(TagColor.COLOR_TWO.boderColor)
                        tag_tv.setTextColor(TagColor.COLOR_TWO.textColor)
                    }
                    return tag_tv
                }
            }
    }

    private fun showToDayDialog(bean: SegmentListBean) {
        // When the user confirms the chosen day ids, they are sent with the segment's
        // destinations. defaultSelect sets the day that is selected first. The loading indicator
        // shown here is dismissed by the add2DestinationsBean observer.
        Step3DialogUtil.showToDayDialog(bean, this, object : Step3DialogUtil.SelectPos {
            override fun selectIds(list: Array<String>) {
                super.selectIds(list)
                step3ViewModel.add2Destinations(
                    Add2DestinationForm(
                        bean.destinations,
                        list
                    )
                )
                showLoading()
            }
        }, defaultSelect)
    }

    override fun initData() {
        scenicInfoViewModel.scenicinfoBean.observe(this, {
            dismissLoading()
            // Null name or business area falls back to an empty string, so the empty check below
            // only tests emptiness.
            destinationName = it.destinationName ?: ""
            subTitle = it.businessArea ?: ""
            if (subTitle.isNullOrEmpty()) {
                findViewById<TextView>(R.id.destinationEnName_tv).visibility = View.GONE
            }
            // The last argument is true when either coordinate is null or empty.
            findViewById<DestinationOpenTimeInfoView>(R.id.destinationOpentimInfoView).setData(
                this,
                it.location,
                it.openTime ?: "",
                it.phones,
                it.latitude.isNullOrEmpty() || it.longitude.isNullOrEmpty()
            )
            // A null tagInfos throws a NullPointerException here.
            setTagAdapter(it.tagInfos!!)
            // The introduction section is hidden when there is no HTML, but the HTML is still
            // handed to RichText.
            findViewById<LinearLayout>(R.id.html_info_ll).visibility =
                if (it.introduction.isNullOrEmpty()) View.GONE else View.VISIBLE
            RichText.fromHtml(it.introduction).autoFix(true).noImage(false)
                .scaleType(ImageHolder.ScaleType.center_crop).size(
                    Int.MAX_VALUE,
                    Int.MIN_VALUE
                ).into(findViewById<TextView>(R.id.scenic_html_info_tv))
            // The first image is shown in the header and the total count in img_num_tv, and all
            // URLs are kept as one "全部" group for the image list screen.
            if (!it.imgs.isNullOrEmpty()) {
                val imgUrl = it.imgs!![0]
                loadImg(imgUrl, findViewById<ImageView>(R.id.head_img), R.drawable.two_adapter_scen, R.drawable.two_adapter_scen)
                findViewById<TextView>(R.id.img_num_tv).text = it.imgs!!.size.toString()
                imageInfoList.add(ImageInfo(it.imgs, "全部"))
            } else {
                loadImg(null, findViewById<ImageView>(R.id.head_img), R.drawable.two_adapter_scen, R.drawable.two_adapter_scen)
            }
            initMap(
                it.latitude?.ifEmpty { "0.0" } ?: "0.0",
                it.longitude?.ifEmpty { "0.0" } ?: "0.0"
            )
            findViewById<AroundListView>(R.id.aroundListView).setData(
                it.poiAround,
                scheduleId,
                defaultSelect,
                !add2Day
            )
        })
        step3ViewModel.segmentListBean.observe(this, {
            dismissLoading()
            showToDayDialog(it)
        })
        step3ViewModel.add2DestinationsBean.observe(this, { bean ->
            dismissLoading()
            showToast("添加成功")
            finish()
        })
        // The observers are registered before the request, and the info observer dismisses the
        // loading indicator shown next.
        viewModel.getScenicInfoData(destinationId)
        showLoading()
    }

    private fun initMap(mLatitude: String, mLongitude: String) {
        // Privacy consent is recorded with the map SDK before the camera and markers are used.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        latitude = mLatitude.toDouble()
        longitude = mLongitude.toDouble()
        // The camera first jumps to the spot at zoom 9, tilt 0 and bearing 30, and then the next
        // call animates the zoom to 14.
        aMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(latitude, longitude),
                    9f,
                    0f,
                    30f
                )
            )
        )
        aMap.animateCamera(CameraUpdateFactory.zoomTo(14f))
        addMarkersToMap(LatLng(latitude, longitude))
    }

    /**
     * 在地图中添加某地位置标记
     */
    private fun addMarkersToMap(latlng: LatLng) {
        // One marker with the unselected icon is added each time; earlier markers are not removed.
        val option = MarkerOptions().icon(
            BitmapDescriptorFactory
                .fromResource(R.mipmap.map_marker_icon_un_select)
        )
        option.position(latlng)
        aMap.addMarker(option)
    }

    override fun initBar() {
        // The status bar is made fully transparent.
        ImmersionBar.with(this).statusBarAlpha(0f)
            .init()
    }

    companion object {
        /**
         * add2Day defaults to true, so callers that leave it out get the add button shown.
         */
        fun jump2ScenicInfoActivity(
            activity: Context,
            destinationId: String,
            scheduleId: String,
            defaultSelect: Int,
            add2Day: Boolean = true
        ) {
            val intent = Intent(activity, ScenicInfoActivity::class.java)
            intent.putExtra("destinationId", destinationId)
            intent.putExtra("scheduleId", scheduleId)
            intent.putExtra("defaultSelect", defaultSelect)
            intent.putExtra("add2Day", add2Day)
            activity.startActivity(intent)
        }
    }
}
