/*
 * Collects a new site's type, country, administrative region and optional map mark, submits them
 * through AddSiteViewModel, then routes the created site according to the launch extras. initView
 * reads the extras and sets up the rows, and initData observes the view models and starts the type
 * and country loads. Picking a country loads provinces, and each level tapped in the region dialog
 * loads the next level down. The complete button builds an AddSiteInfoDTO from the shared
 * selection state: typeSelectPos, countrySelectPos, chooseSite and mapResultLatLng. The
 * addSiteInfoResult observer then does one of three things: it returns the city to the caller, it
 * adds the site to a schedule day through Step3ViewModel, or it opens JourneyBasicActivity.
 */
package com.jalrorel.app.ui.site

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityAddSiteBinding
import com.jalrorel.app.ui.journey.ed.basic.JourneyBasicActivity
import com.jalrorel.app.ui.journey.ed.step2.Step3DialogUtil
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListBean
import com.jalrorel.app.ui.recommend.CityFrom
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.ui.recommend.RecommendViewModel
import com.jalrorel.app.ui.search.SearchActivity
import com.jalrorel.app.ui.site.add.CountryBean
import com.jalrorel.app.ui.site.add.SiteCountryAdapter
import com.jalrorel.app.ui.site.add.SiteTypeAdapter
import com.jalrorel.app.ui.site.add.SiteTypeBean
import com.jalrorel.app.ui.site.search.SearchSiteActivity
import com.jalrorel.app.widget.chooseAddress.AddressBean
import com.jalrorel.app.widget.chooseAddress.ChooseAddress
import com.jalrorel.app.widget.chooseAddress.ChooseAddressAdapter
import org.koin.android.viewmodel.ext.android.viewModel

class AddSiteActivity : BaseViewModelActivity<ActivityAddSiteBinding>() {

    override val layoutId = R.layout.activity_add_site
    override val viewModel: AddSiteViewModel by viewModel()
    val mRecommendViewModel by viewModel<RecommendViewModel>()
    /**
     * Adds the two extra view models to the base class's viewModels list, next to the main
     * viewModel.
     */
    override fun addObserver() {
        super.addObserver()
        viewModels.add(mRecommendViewModel)
        viewModels.add(step3ViewModel)
    }

    /**
     * Index into typeAdapter.data, taken from the launch extra. Position 0 is the city type, which
     * hides the region and map rows and skips the region check on submit.
     */
    var typeSelectPos = 1 // 类型选择
    /**
     * Stays -1 until a country is tapped, so the complete button refuses to submit before then.
     */
    var countrySelectPos = -1 // 国家选择
    /**
     * Region levels picked in the dialog, in level order with null levels skipped. Index 1
     * supplies the city-level id, name and fallback coordinates, and the last entry is sent as the
     * place.
     */
    var chooseSite = arrayListOf<AddressBean>()
    lateinit var typeAdapter: SiteTypeAdapter
    lateinit var countryAdapter: SiteCountryAdapter
    /**
     * Used only on the fromStep2 path, to list the schedule's days and add the new site to the
     * chosen ones.
     */
    val step3ViewModel by viewModel<Step3ViewModel>()


    override fun initView() {
        typeAdapter = SiteTypeAdapter(R.layout.item_choose_site_type_dialog)
        countryAdapter = SiteCountryAdapter(R.layout.item_choose_site_country_dialog)

        initClickListener()

        // The launch extras must be read here, before the checks further down that hide rows and
        // set the button text.
        fromStep2 = intent.getBooleanExtra("fromStep2",false)
        onlyCity = intent.getBooleanExtra("onlyCity",false)
        scheduleId = intent.getStringExtra("scheduleId")?:""
        typeSelectPos = intent.getIntExtra("typeSelectPos",1)
        defaultSelect = intent.getIntExtra("defaultSelect",0)
        // The site extra must be present because of the !!. Names of 30 or more characters are cut
        // to their first 30, so a 45-character name shows 30.
        findViewById<TextView>(R.id.site_tv).text = (intent.getStringExtra("site")!!).run {
            if (this.length >= 30){
                this.substring(0,30)
            }else{
                this
            }
        }

        findViewById<LinearLayout>(R.id.choose_map_ll).setOnClickListener{
            if (chooseSite.size==0){
                showToast("请先选择所在地区")
                return@setOnClickListener
            }else{
                // Centres the map search on the second picked level when there are at least two,
                // otherwise the first. For example [province, city, district] uses the city. It
                // passes any earlier mark so the search can show it.
                val site = chooseSite[if (chooseSite.size>1) 1 else 0]
                SearchSiteActivity.jump2SearchSiteActivity(this, site.name, site.latitude, site.longitude,mapResultLatLng)
            }

        }

        findViewById<ImageView>(R.id.go_back_iv).setOnClickListener {finish()  }
        // In city-only mode the type is forced to the city position and the type row is locked.
        // This runs after initClickListener because setOnClickListener makes a view clickable
        // again.
        if (onlyCity){
            typeSelectPos = 0
            findViewById<LinearLayout>(R.id.choose_type_ll).run {
                this.isClickable = false
            }
            findViewById<TextView>(R.id.choose_type_tv).text = "城市"
            findViewById<LinearLayout>(R.id.choose_place_root_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.choose_map_ll).visibility = View.GONE
        }
        // Also covers a caller that passed the city type directly. The region and map rows make no
        // sense for a city.
        if (typeSelectPos==0){
            findViewById<LinearLayout>(R.id.choose_place_root_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.choose_map_ll).visibility = View.GONE
        }

        // The button text differs by route: from step 2 it finishes creation, otherwise it creates
        // a journey.
        findViewById<TextView>(R.id.complete_tv).text = if (fromStep2) "完成创建" else "创建行程"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 10019 with RESULT_OK updates the mark. A missing extra sets the mark back
        // to unmarked, so the submit falls back to region coordinates.
        if (requestCode == 10019 && resultCode == RESULT_OK) {
            mapResultLatLng = data?.getParcelableExtra<AddSelectMapResultBean>("mapResultLatLng")
            if (mapResultLatLng != null) {
                findViewById<TextView>(R.id.map_select_tag_tv).text = "已标注"
            } else {
                findViewById<TextView>(R.id.map_select_tag_tv).text = "未标注"
            }
        }
    }

    private fun initClickListener() {

        // Bottom sheet listing site types, built anew on every tap. The item listener is set again
        // each time, replacing the previous one.
        findViewById<LinearLayout>(R.id.choose_type_ll).setOnClickListener {
            SYDialog.Builder(this@AddSiteActivity)
                .setDialogView(R.layout.layout_add_site_choose_type)
                .setWindowBackgroundP(0.5f)
                .setScreenWidthP(1f)
                .setScreenHeightP(0.5f)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(object : IDialog.OnBuildListener {
                    @SuppressLint("SetTextI18n")
                    override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                        view.findViewById<RecyclerView>(R.id.recycler_view_choose_type).let {
                            it.layoutManager = LinearLayoutManager(this@AddSiteActivity)
                            it.adapter = typeAdapter
                        }

                        view.findViewById<View>(R.id.cancel).setOnClickListener {
                            dialog.dismiss()
                        }

                        // Marks only the tapped item as selected, closes the sheet and shows or
                        // hides the region and map rows for the new type.
                        typeAdapter.setOnItemClickListener { adapter, view, position ->
                            typeSelectPos = position
                            adapter.data.mapIndexed { index, any ->
                                (any as SiteTypeBean).isSelect = typeSelectPos == index
                            }
                            adapter.notifyDataSetChanged()
                            dialog.dismiss()
                            findViewById<TextView>(R.id.choose_type_tv).text = (adapter.data[position] as SiteTypeBean).name
                            findViewById<TextView>(R.id.choose_type_tv).setTextColor(resources.getColor(R.color.color_text_4242))

                            // 城市类型无需选择所在地区
                            findViewById<LinearLayout>(R.id.choose_place_root_ll).visibility = if (typeSelectPos==0) View.GONE else View.VISIBLE
                            findViewById<LinearLayout>(R.id.choose_map_ll).visibility = if (typeSelectPos==0) View.GONE else View.VISIBLE

                        }
                    }
                }).show()
        }

        // Bottom sheet listing countries. A new country makes any earlier region and map choice
        // invalid, so all of it is reset below.
        findViewById<LinearLayout>(R.id.choose_country_ll).setOnClickListener {
            SYDialog.Builder(this@AddSiteActivity)
                .setDialogView(R.layout.layout_add_site_choose_country)
                .setWindowBackgroundP(0.5f)
                .setScreenWidthP(1f)
                .setScreenHeightP(0.5f)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(object : IDialog.OnBuildListener {
                    @SuppressLint("SetTextI18n")
                    override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                        view.findViewById<RecyclerView>(R.id.recycler_view_choose_country).let {
                            it.layoutManager = LinearLayoutManager(this@AddSiteActivity)
                            it.adapter = countryAdapter
                        }

                        view.findViewById<View>(R.id.cancel).setOnClickListener {
                            dialog.dismiss()
                        }

                        countryAdapter.setOnItemClickListener { adapter, view, position ->
                            countrySelectPos = position
                            adapter.data.mapIndexed { index, any ->
                                (any as CountryBean).isSelect = countrySelectPos == index
                            }
                            adapter.notifyDataSetChanged()
                            dialog.dismiss()
                            findViewById<TextView>(R.id.choose_country_tv).text = (adapter.data[position] as CountryBean).name
                            findViewById<TextView>(R.id.choose_country_tv).setTextColor(resources.getColor(R.color.color_text_4242))
                            // The loading shown here is dismissed by the provinceBean observer
                            // once the provinces arrive.
                            showLoading()
                            // Requests the first region level, provinces, keyed by the chosen
                            // country's id.
                            viewModel.getPlaceData(CityFrom(null, "PROVINCE", (adapter.data[position] as CountryBean).id))
                            // Clears the picked levels and every level adapter so the region
                            // dialog cannot show places from the previous country.
                            chooseSite.clear()
                            for (chooseAddressAdapter in chooseAddressAdapters) {
                                chooseAddressAdapter.data.clear()
                            }
                            findViewById<TextView>(R.id.choose_place_tv).text = "请选择所在地区"
                            mapResultLatLng = null
                            findViewById<TextView>(R.id.map_select_tag_tv).text = "未标注"
                            findViewById<TextView>(R.id.choose_place_tv).setTextColor(resources.getColor(R.color.color_text_ccc))
                        }
                    }
                }).show()
        }

        // The region dialog needs the province list that a country choice requests. Without it,
        // the first level would be empty.
        findViewById<LinearLayout>(R.id.choose_place_ll).setOnClickListener {
            if (viewModel.provinceBean.value == null){
                showToast("请先选择所属国家")
                return@setOnClickListener
            }

            SYDialog.Builder(this@AddSiteActivity)
                .setDialogView(R.layout.layout_add_site_choose_palce)
                .setWindowBackgroundP(0.5f)
                .setScreenWidthP(1f)
                .setScreenHeightP(0.5f)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setOnDismissListener(object : IDialog.OnDismissListener {
                    // Drops the widget reference so the city, district and town observers stop
                    // feeding a dismissed view.
                    override fun onDismiss(dialog: IDialog) {
                        chooseAddress = null
                    }
                })
                .setBuildChildListener(object : IDialog.OnBuildListener {
                    @SuppressLint("SetTextI18n")
                    override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                        chooseAddress = view.findViewById(R.id.chooseAddress)
                        (chooseAddress?.setAdapters(chooseAddressAdapters, (countryAdapter.data[countrySelectPos] as CountryBean).inChina))
                        chooseAddress?.setmSelectResult(object : ChooseAddress.SelectResult {
                            @SuppressLint("SetTextI18n")
                            override fun result(it: Array<AddressBean?>) {
                                // Joins the non-null levels with '-'. For example Guangdong,
                                // Shenzhen and null give "Guangdong-Shenzhen" and a chooseSite of
                                // two entries.
                                chooseSite.clear()
                                var s = ""
                                it.mapIndexed { index, addressBean ->
                                    addressBean?.let {
                                        s = if (index == 0) it.name else "$s-${it.name}"
                                        chooseSite.add(it)
                                    }
                                }
                                dialog.dismiss()
                                findViewById<TextView>(R.id.choose_place_tv).text = s
                                findViewById<TextView>(R.id.choose_place_tv).setTextColor(resources.getColor(R.color.color_text_4242))
                            }

                            // A tap on level pos loads its children: 0 loads CITY, 1 loads
                            // DISTRICT and 2 loads TOWN. Level 3 loads nothing. Replies arrive
                            // through the cityBean, districtBean and townBean observers.
                            override fun onItemOnclick(pos: Int, bean: AddressBean) {
                                when(pos){
                                    0->{
                                        viewModel.getPlaceData(CityFrom(null, "CITY", bean.id))
                                    }
                                    1->{
                                        viewModel.getPlaceData(CityFrom(null, "DISTRICT", bean.id))
                                    }
                                    2->{
                                        viewModel.getPlaceData(CityFrom(null, "TOWN", bean.id))
                                    }
                                }
                            }

                        })
                        // Cancel keeps whatever levels are picked so far, copied from the widget's
                        // choosePos, instead of discarding them.
                        view.findViewById<View>(R.id.cancel).setOnClickListener {
                            chooseSite.clear()
                            chooseAddress?.choosePos!!.forEach {
                                it?.let { it1 -> chooseSite.add(it1) }
                            }
                            dialog.dismiss()
                        }
                        // Restores the earlier picks when the dialog is reopened.
                        chooseAddress?.initData(chooseSite)
                    }

                }).show()
        }

        findViewById<TextView>(R.id.complete_tv).setOnClickListener {
            // The checks run in order and stop at the first failure: type, then country, then
            // region.
            if (typeSelectPos==-1){
                showToast("请选择目的地类型")
                return@setOnClickListener
            }

            if (countrySelectPos==-1){
                showToast("请选择目的所属国家")
                return@setOnClickListener
            }

            // Non-city sites in China need at least province and city. Outside China any depth,
            // including none, is accepted.
            if (typeSelectPos!=0 && chooseSite.size<2 && (countryAdapter.data[countrySelectPos] as CountryBean).inChina){
                showToast("请选择目的所在地区")
                return@setOnClickListener
            }

            // The place is the last picked level, and the city fields come from index 1. The
            // coordinates come from the map mark when present, otherwise from the city level,
            // otherwise null. For example, with [province, city, district] and no mark, the DTO
            // uses the district as the place and the city's latitude and longitude.
            var dto = AddSiteInfoDTO(
                (typeAdapter.data[typeSelectPos] as SiteTypeBean).type,
                (countryAdapter.data[countrySelectPos] as CountryBean).id,
                (countryAdapter.data[countrySelectPos] as CountryBean).name,
                findViewById<TextView>(R.id.site_tv).text.toString().trim(),
                chooseSite.let { if (it.isNotEmpty()) it.last().name else null },
                chooseSite.let { if (it.isNotEmpty()) it.last().id else null },
                if (mapResultLatLng==null) chooseSite.run {  if (this.size>=2) this[1].latitude else null } else mapResultLatLng?.latitude.toString(),
                if (mapResultLatLng==null) chooseSite.run {  if (this.size>=2) this[1].longitude else null } else mapResultLatLng?.longitude.toString(),
                chooseSite.run {  if (this.size>=2) this[1].id else null },
                chooseSite.run {  if (this.size>=2) this[1].name else null },
            )
            viewModel.addSiteInfo(dto)
            // Loading ends in the addSiteInfoResult observer on the routes that call
            // dismissLoading.
            showLoading()
        }
    }

    override fun initData() {
        // Shows the name at typeSelectPos, so that position must lie inside the loaded list.
        viewModel.typeBeans.observe(this, {
            typeAdapter.setNewData(it)
            findViewById<TextView>(R.id.choose_type_tv).text = it[typeSelectPos].name
        })

        // Ends the loading started at the bottom of initData.
        viewModel.countryBeans.observe(this, {
            countryAdapter.setNewData(it)
            dismissLoading()
        })

        viewModel.provinceBean.observe(this, {
            // Provinces go straight into the first level adapter. Deeper levels go through
            // chooseAddress, so replies that arrive while the dialog is closed are dropped.
            chooseAddressAdapters[0].setNewData(it)
            dismissLoading()
        })

        viewModel.cityBean.observe(this, {
            chooseAddress?.setCityData(it)
            dismissLoading()
        })

        viewModel.districtBean.observe(this, {
            chooseAddress?.setDistrictData(it)
            dismissLoading()
        })

        viewModel.townBean.observe(this, {
            chooseAddress?.setTownData(it)
            dismissLoading()
        })

        // The schedule's segments arrive and the user picks the days to add the site to.
        step3ViewModel.segmentListBean.observe(this, {
            dismissLoading()
            showToDayDialog(it)
        })

        // Once the destinations are added, closes every open SearchActivity and
        // AddDestinationActivity in the app's list, then this screen.
        step3ViewModel.add2DestinationsBean.observe(this, {
            dismissLoading()
            MyApplication.INSTANCE.activities.forEach {
                if (it is SearchActivity || it is AddDestinationActivity) {
                    it.finish()
                }
            }
            finish()
        })

        // The created site is routed three ways: back to the caller with city data, into a
        // schedule day, or into a new journey.
        viewModel.addSiteInfoResult.observe(this,{
            if (fromStep2){
                if (onlyCity){
                    dismissLoading()
                    val intent = Intent()
                    intent.putExtra("cityName", it.citysName)
                    intent.putExtra("citId", it.citysId)
                    // The caller reads cityName and citId in its onActivityResult for
                    // JUMP_TO_ADD_SITE_REQUEST_CODE.
                    setResult(RESULT_OK,intent)
                    finish()
                }else{
                    // Matches the returned type string to an enum name. Any unmatched value,
                    // including FOOD itself, falls to FOOD.
                    val type = when (it.types) {
                        DestinationType.SCENIC_SPOT.name -> {
                            DestinationType.SCENIC_SPOT
                        }
                        DestinationType.HOTEL.name -> {
                            DestinationType.HOTEL
                        }
                        DestinationType.AREA.name -> {
                            DestinationType.AREA
                        }
                        DestinationType.OTHERS.name -> {
                            DestinationType.OTHERS
                        }
                        else -> {
                            DestinationType.FOOD
                        }
                    }
                    // The result comes back through segmentListBean, which opens the day dialog.
                    step3ViewModel.getSegmentList(
                            scheduleId,
                            arrayListOf<Destination>(Destination(it.id,it.types)) ,
                            destinationType = type
                        )
                        showLoading()
                }
            }else{
                // Outside step 2 the new site seeds a new journey, and this screen closes.
                JourneyBasicActivity.toJourneyBasic(this, arrayListOf(it))
                finish()
            }
        })

        // Starts both lists loading behind a single loading indicator, which the countryBeans
        // observer dismisses.
        viewModel.getTypeBeans()
        viewModel.getCountry()
        showLoading()

    }

    // 地址选择各级列表的适配器
    private val chooseAddressAdapters = arrayOf(
        ChooseAddressAdapter(R.layout.item_choose_address),
        ChooseAddressAdapter(R.layout.item_choose_address),
        ChooseAddressAdapter(R.layout.item_choose_address),
        ChooseAddressAdapter(R.layout.item_choose_address)
    )

    /**
     * Makes the status bar fully transparent.
     */
    override fun initBar() {
        ImmersionBar.with(this).run {
            statusBarAlpha(0f)
            init()
        }
    }

    /**
     * Non-null only between the region dialog's build and its dismissal.
     */
    var chooseAddress: ChooseAddress? = null
    /**
     * When set, its coordinates replace the region's coordinates in the DTO.
     */
    var mapResultLatLng : AddSelectMapResultBean ?= null

    /**
     * Preselects defaultSelect. The chosen day ids and the segment's destinations go to
     * add2Destinations, and the add2DestinationsBean observer finishes the flow.
     */
    private fun showToDayDialog(bean: SegmentListBean) {
        Step3DialogUtil.showToDayDialog(bean, this@AddSiteActivity, object :
            Step3DialogUtil.SelectPos{
            override fun selectIds(ids: Array<String>) {
                super.selectIds(ids)
                step3ViewModel.add2Destinations(
                    Add2DestinationForm(bean.destinations, ids, true)
                )
                showLoading()
            }

        }, defaultSelect)
    }
    /**
     * Filled from the launch extras in initView.
     */
    var fromStep2: Boolean  = false
    var onlyCity: Boolean  = false
    var scheduleId: String = ""
    var defaultSelect = 0
    companion object{

        /**
         * Callers match this code in onActivityResult. Only the city-only route sets a result.
         */
        const val JUMP_TO_ADD_SITE_REQUEST_CODE = 10011

        /**
         * Converts the type name into typeSelectPos: AREA gives 0, SCENIC_SPOT 1, HOTEL 2 and FOOD
         * 3. Null or any other value gives 1, the same as the default in initView.
         */
        fun jump2AddSiteActivity(context: Activity,site: String,fromStep2: Boolean,scheduleId: String,type: String?,defaultSelect: Int,onlyCity: Boolean = false){
            val intent = Intent(context, AddSiteActivity::class.java)
            intent.putExtra("site",site)
            intent.putExtra("fromStep2",fromStep2)
            intent.putExtra("scheduleId",scheduleId)
            intent.putExtra("defaultSelect",defaultSelect)
            intent.putExtra("onlyCity",onlyCity)
            intent.putExtra("typeSelectPos",when(type){
                DestinationType.AREA.name ->{ 0}
                DestinationType.SCENIC_SPOT.name ->{ 1}
                DestinationType.HOTEL.name ->{ 2}
                DestinationType.FOOD.name ->{ 3}
                else->{1}
        })

            context.startActivityForResult(intent, JUMP_TO_ADD_SITE_REQUEST_CODE)
        }
    }
}
