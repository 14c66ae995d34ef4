/*
 * Shows the detail screen for a food destination. initView reads the ids and flags from the
 * launching intent, wires up the buttons and takes the map from its fragment. initData then
 * registers the observers and asks FoodInfoViewModel for the data, showing a loading state until
 * it arrives. When the data arrives, its observer fills the texts, tag lists, introduction, header
 * image and image list, centres the map and hands nearby places to AroundListView. Adding the
 * destination to the journey takes two Step3ViewModel round trips: the segment list opens a
 * day-picker dialog, and the chosen days are sent back as an add request whose result closes the
 * screen.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.jalrorel.app.databinding.ActivityFoodInfoBinding
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.DestinationOpenTimeInfoView
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoMapActivity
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
import com.zzhoujay.richtext.RichText

import org.koin.android.viewmodel.ext.android.viewModel

class FoodInfoActivity : BaseViewModelActivity<ActivityFoodInfoBinding>() {

    override val layoutId: Int = R.layout.activity_food_info

    lateinit var aMap: AMap

    /**
     * Puts step3ViewModel into the base class's viewModels list next to the screen's own view
     * model; what the list is used for is decided in the base class.
     */
    override fun addObserver() {
        super.addObserver()
        viewModels.add(step3ViewModel)
    }

    override val viewModel: FoodInfoViewModel by viewModel()
    lateinit var destinationId: String
    lateinit var scheduleId: String
    val step3ViewModel: Step3ViewModel by viewModel()
    /**
     * Both stay 0.0 until initMap receives two parsable coordinates. The navigation click sends
     * whatever is stored at the time of the tap, so a tap before the data arrives sends 0.0, 0.0.
     */
    var latitude = 0.0
    var longitude = 0.0
    var destinationName = ""
    var subTitle = ""
    /**
     * Filled by the food-info observer with a "全部" group of all image URLs. While it is empty,
     * tapping the header shows a toast instead of opening the image list.
     */
    var imageInfoList: ArrayList<ImageInfo> = arrayListOf()
    /**
     * When false, the add-to-journey button is hidden, and AroundListView receives the negated
     * value.
     */
    var add2Day = true
    override fun initView() {
        destinationId = intent.getStringExtra("destinationId")
        scheduleId = intent.getStringExtra("scheduleId")
        // Read here, before initData runs, and later used to preselect in the day dialog and
        // passed to AroundListView.
        defaultSelect = intent.getIntExtra("defaultSelect",0)
        add2Day = intent.getBooleanExtra("add2Day", true)
        findViewById<TextView>(R.id.add_to_journey_tv).visibility=if (add2Day) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.add_to_journey_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Loading stays visible until the segmentListBean observer dismisses it and opens
                // the day dialog for this single FOOD destination.
                showLoading()
                step3ViewModel.getSegmentList(scheduleId, arrayListOf(Destination(destinationId,
                    DestinationType.FOOD.name
                )), DestinationType.FOOD)

            }
        })
        findViewById<ImageView>(R.id.back_iv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                finish()
            }
        })


        // Opens the map screen with the coordinates and names stored by the data observer, not
        // values taken from the layout.
        val nav_ll = findViewById<LinearLayout>(R.id.nav_ll)
        nav_ll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(
                    Intent(
                        this@FoodInfoActivity,
                        ScenicInfoMapActivity::class.java
                    ).apply {
                        putExtra("latitude", latitude)
                        putExtra("longitude", longitude)
                        putExtra("title", destinationName)
                        putExtra("subTitle", subTitle)
                    })
            }
        })
        // The layout must hold a TextureSupportMapFragment with id bdmap, or this cast throws;
        // aMap must be set here before initMap uses it.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.bdmap) as TextureSupportMapFragment
        aMap = mapFragment.map
        val mUiSettings = aMap.uiSettings //实例化UiSettings类对象
        mUiSettings.isZoomControlsEnabled = false
        // Sets up the RichText cache before the data observer calls RichText.fromHtml for the
        // introduction.
        RichText.initCacheDir(this)
        findViewById<ImageView>(R.id.head_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (imageInfoList.isEmpty()) {
                    showToast("暂无图片")
                    return
                }
                startActivity(
                    Intent(
                        this@FoodInfoActivity,
                        HotelImageListActivity::class.java
                    ).apply {
                        putParcelableArrayListExtra("imageInfoList", imageInfoList)
                        putExtra("destinationName",destinationName)
                    })
            }
        })
        // A placeholder shown until the data observer calls loadImg with the first image, or with
        // null.
        findViewById<ImageView>(R.id.head_img).setImageResource(R.drawable.two_adapter_food)
    }


    /**
     * Shows each special dish as a TextView inflated from layout_food_info. It is inflated without
     * attaching, so the adapter returns it and TagFlowLayout adds it itself.
     */
    private fun setTagAdapter(tagValue: List<String>) {
        val tagFlowLayout = findViewById<TagFlowLayout>(R.id.flow_layout)
        tagFlowLayout.adapter = object : TagAdapter<String>(tagValue) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val textViewAndImage = LayoutInflater.from(this@FoodInfoActivity)
                    .inflate(
                        R.layout.layout_food_info, findViewById<TagFlowLayout>(R.id.flow_layout),
                        false
                    ) as TextView
                textViewAndImage.text = t
                return textViewAndImage
            }
        }
    }

    /**
     * Works like setTagAdapter with layout_food_info_addition, but adds a separator after every
     * entry except the last. For example, ["a","b","c"] renders "a  |  ", "b  |  ", "c".
     */
    private fun setAdditionTagAdapter(tagValue: Array<String>) {
        val tagFlowLayout = findViewById<TagFlowLayout>(R.id.addition_flow_layout)
        tagFlowLayout.adapter = object : TagAdapter<String>(tagValue) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val textViewAndImage = LayoutInflater.from(this@FoodInfoActivity)
                    .inflate(
                        R.layout.layout_food_info_addition, findViewById<TagFlowLayout>(R.id.flow_layout),
                        false
                    ) as TextView
                // the last tag has no separator
                if (position == tagValue.size-1){
                    textViewAndImage.text = t
                }else{
                    textViewAndImage.text = "$t  |  "
                }

                return textViewAndImage
            }
        }
    }

    /**
     * When the user confirms days, this sends bean.destinations and the selected ids as an
     * Add2DestinationForm and shows loading. The add2DestinationsBean observer then dismisses
     * loading and closes the screen. defaultSelect picks the preselected entry.
     */
    private fun showToDayDialog(bean: SegmentListBean) {
        Step3DialogUtil.showToDayDialog(bean, this, object : Step3DialogUtil.SelectPos {
            override fun selectIds(list: Array<String>) {
                super.selectIds(list)
                step3ViewModel.add2Destinations(
                    Add2DestinationForm(
                        bean.destinations, list
                    )
                )
                showLoading()

            }
        }, defaultSelect)
    }

    var defaultSelect = 0
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The observers are registered before getFoodInfoData is called, so the first emission is
        // caught.
        step3ViewModel.segmentListBean.observe(this, object : Observer<SegmentListBean> {
            override fun onChanged(bean: SegmentListBean) {
                dismissLoading()
                showToDayDialog(bean)
            }

        })
        // The emitted Boolean is not inspected: any emission dismisses loading, shows a toast and
        // finishes the activity.
        step3ViewModel.add2DestinationsBean.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                dismissLoading()
                showToast("添加成功")
                finish()
            }

        })

        viewModel.foodInfoBean.observe(this, object : Observer<FoodInfoBean> {
            override fun onChanged(bean: FoodInfoBean) {
                dismissLoading()
                destinationName = bean.destinationName ?: ""
                subTitle = bean.businessArea ?: ""

                // The last argument is true when either coordinate string is null or empty.
                findViewById<DestinationOpenTimeInfoView>(R.id.destinationOpenTimeInfoView)
                    .setData(
                        this@FoodInfoActivity,
                        bean.location,
                        bean.openTime ?: "", bean.phones,
                        bean.latitude.isNullOrEmpty() || bean.longitude.isNullOrEmpty()
                    )

                // The business-area label is hidden when the data has no businessArea.
                if (subTitle.isEmpty()) {
                    findViewById<TextView>(R.id.businessCircleNameTv).visibility = View.GONE
                }
                // At most two tags are shown. For ["a","b","c"], tv1 shows "a", tv2 shows "b", and
                // "c" is not shown.
                if (bean.tag.isNotEmpty()) {
                    findViewById<TextView>(R.id.food_tag_type_tv1).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.food_tag_type_tv1).text = bean.tag[0]
                }
                if (bean.tag.size >= 2) {
                    findViewById<TextView>(R.id.food_tag_type_tv2).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.food_tag_type_tv2).text = bean.tag[1]

                }
                findViewById<TextView>(R.id.tasteRatingTv).text = "口味: ${bean.tasteRating}"
                findViewById<TextView>(R.id.environmentRatingTv).text =
                    "环境: ${bean.environmentRating}"
                findViewById<TextView>(R.id.serviceRatingTv).text = "服务: ${bean.serviceRating}"
                // The title carries the dish count, for example "特色菜(3)" for three specials.
                findViewById<TextView>(R.id.specialTitleTv).text = "特色菜(${bean.special.size})"
                setTagAdapter(bean.special)
                setAdditionTagAdapter(bean.addition)
                // The introduction is HTML rendered with images allowed; a null introduce renders
                // as empty text.
                RichText.fromHtml(bean.introduce ?: "").autoFix(true)
                    .noImage(false)
                    .into(findViewById<TextView>(R.id.introduceTv))
                // With five image URLs, the first becomes the header, img_num_tv shows "5", and
                // all five go into one ImageInfo group. Each emission appends another group.
                if (!bean.imgs.isNullOrEmpty()) {
                    val url = bean.imgs!![0]
                    loadImg(
                        url, findViewById<ImageView>(R.id.head_img), R.drawable.two_adapter_food,
                        R.drawable.two_adapter_food
                    )
                    findViewById<TextView>(R.id.img_num_tv).text = "${bean.imgs!!.size}"
                    imageInfoList.add(
                        ImageInfo(
                            bean.imgs!!, "全部"
                        )
                    )
                } else {
                    // With no images, loadImg gets a null URL and the food placeholder stays in
                    // place.
                    loadImg(
                        null, findViewById<ImageView>(R.id.head_img), R.drawable.two_adapter_food,
                        R.drawable.two_adapter_food
                    )
                }
                // Unparsable or missing coordinates become null, so initMap skips the camera and
                // marker, and the stored latitude and longitude keep their earlier values.
                initMap(bean.latitude?.toDoubleOrNull(), bean.longitude?.toDoubleOrNull())

                // Hands the nearby places, scheduleId and defaultSelect to AroundListView,
                // together with the inverse of add2Day.
                findViewById<AroundListView>(R.id.aroundListView).setData(bean.poiAround,scheduleId,defaultSelect,!add2Day)

            }
        })
        // Starts the request; the foodInfoBean observer dismisses the loading shown next.
        viewModel.getFoodInfoData(destinationId)
        showLoading()
    }

    /**
     * Sets the map privacy flags on every call before the map is used. With both coordinates
     * present, it stores them, jumps the camera there at zoom 9, animates the zoom to 14 and drops
     * one marker.
     */
    private fun initMap(latitude: Double?, longitude: Double?) {

        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        if (latitude != null && longitude != null) {
            this.latitude = latitude
            this.longitude = longitude
            aMap.moveCamera(
                CameraUpdateFactory.newCameraPosition( //newCameraPosition 需要传入CameraPosition 参数 //参数依次是：视角调整区域的中心点坐标、希望调整到的缩放级别、俯仰角0°~45°（垂直与地图时为0）、偏航角 0~360° (正北方为0)
                    CameraPosition(
                        LatLng(latitude, longitude),
                        9f, 0f, 30f
                    )
                )
            )
            // 设置地图缩放级别
            aMap.animateCamera(CameraUpdateFactory.zoomTo(14f))
            addMarkersToMap(LatLng(latitude, longitude))
        }
    }

    /**
     * Adds a single marker using the unselected marker icon; earlier markers are not removed.
     */
    private fun addMarkersToMap(latlng: LatLng) {
        val option = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_icon_un_select))
            .position(latlng)
        aMap.addMarker(option)
    }

    /**
     * Makes the status bar fully transparent over the header.
     */
    override fun initBar() {
        ImmersionBar.with(this)
            .statusBarAlpha(0f).init()
    }


    /**
     * Builds the intent with the same extra keys that initView reads, so the keys in both places
     * must match. add2Day defaults to true, which shows the add button.
     */
    companion object {
        // add2Day 是否显示添加到行程按钮
        fun jump2FoodInfoActivity(
            activity: Context,
            destinationId: String,
            scheduleId: String,
            defaultSelect: Int,
            add2Day: Boolean = true
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    FoodInfoActivity::class.java
                )
                    .apply {
                        putExtra("destinationId", destinationId)
                        putExtra("scheduleId", scheduleId)
                        putExtra("defaultSelect", defaultSelect)
                        putExtra("add2Day", add2Day)
                    }
            )
        }
    }
}
