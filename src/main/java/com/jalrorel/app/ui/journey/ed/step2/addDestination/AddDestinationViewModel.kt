/*
 * Backs a screen for adding a scenic spot, hotel or food stop to a journey segment, with three
 * parallel categories. For each category, a first call loads the city filter tags and type filter
 * tags and the first page for the city the server marks as selected. Later paging and count calls
 * rebuild an AddForm from whichever tags are currently selected in those LiveData lists.
 * scheduleId and segmentId must be assigned before any of these calls. Results reach observers
 * through postValue, so a value is not readable on the next line right after posting.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrafficDateBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.AddHotelDTO
import com.jalrorel.app.ui.recommend.DestinationType

class AddDestinationViewModel(val res: AddDestinationRepository) : BaseViewModel() {

    /**
     * lateinit fields that every tag-loading, paging and count method reads; touching any of those
     * methods before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var scheduleId:String
    lateinit var segmentId:String

    //地图marker点
    val changMapMarker: MutableLiveData<ArrayList<MarkInfoBean>> by lazy {
        MutableLiveData<ArrayList<MarkInfoBean>>()
    }

    //景点城市筛选条件
    val scenicCityTagBean: MutableLiveData<ArrayList<TagsBean>> by lazy {
        MutableLiveData<ArrayList<TagsBean>>()
    }
    //景点类型筛选条件
    val scenicTypeTagBean: MutableLiveData<ArrayList<TagsBean>> by lazy {
        MutableLiveData<ArrayList<TagsBean>>()
    }
    //景点列表
    val addscenicspotBean: MutableLiveData<List<AddScenicDTO>> by lazy {
        MutableLiveData<List<AddScenicDTO>>()
    }
    /**
     * City name shown for the scenic list; set on first filter load, with a fixed fallback name
     * when no city is selected.
     */
    val scenicsCityName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Total scenic results for the current filters, posted by getScenicDestinationCount.
     */
    val scenicsConut: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }


    //酒店城市筛选条件
    @get:JvmName("getHotelCityTagBean_2")
    val hotelCityTagBean: MutableLiveData<ArrayList<TagsBean>> by lazy {
        MutableLiveData<ArrayList<TagsBean>>()
    }
    //酒店类型筛选条件
    val hotelPriceTagBean: MutableLiveData<ArrayList<TagsBean>> by lazy {
        MutableLiveData<ArrayList<TagsBean>>()
    }
    //酒店列表
    val addHotelBean: MutableLiveData<List<AddHotelDTO>> by lazy {
        MutableLiveData<List<AddHotelDTO>>()
    }
    //当前酒店所属城市
    val hotelCityName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    //酒店总条数
    val hotelsConut: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    var hotelDefaultCityPos = 0


    //美食城市筛选条件
    val foodCityTagBean: MutableLiveData<ArrayList<TagsBean>> by lazy {
        MutableLiveData<ArrayList<TagsBean>>()
    }
    //美食类型筛选条件
    val foodTypeTagBean: MutableLiveData<ArrayList<TagsBean>> by lazy {
        MutableLiveData<ArrayList<TagsBean>>()
    }
    //美食列表
    val addFoodBean: MutableLiveData<List<AddFoodDTO>> by lazy {
        MutableLiveData<List<AddFoodDTO>>()
    }
    //当前美食所属城市
    val foodCityName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    //美食总条数
    val foodConut: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    var foodDefaultCityPos = 0

    //行程的城市列表
    val cityListBean: MutableLiveData<ArrayList<CityInfo>> by lazy {
        // Starts with an empty list, so reading value before getCityList finishes gives an empty
        // list rather than null.
        MutableLiveData<ArrayList<CityInfo>>(arrayListOf())
    }

    /**
     * Uses the scheduleId argument, not the lateinit field, so this works before scheduleId is
     * assigned.
     */
    fun getCityList(scheduleId:String)=launchUI {
        val resultBean = res.getCityList(scheduleId)
        cityListBean.postValue(resultBean)
    }

    //行程的时间列表
    val dateListBean: MutableLiveData<ArrayList<AddTrafficDateBean>> by lazy {
        MutableLiveData<ArrayList<AddTrafficDateBean>>(arrayListOf())
    }
    fun getDateList(scheduleId:String)=launchUI {
        val resultBean = res.getDateList(scheduleId)
        // Numbers the dates from 1 in list order, changing the beans in place, so the third date
        // gets index 3.
        resultBean.forEachIndexed { index, addTrafficDateBean ->
            addTrafficDateBean.index = index + 1
        }
        dateListBean.postValue(resultBean)
    }

    //获取酒店城市列表和筛选条件
    fun getHotelCityTagBean() = launchDialogUI {
        // A non-empty city tag list means this category is already loaded; returning here keeps
        // the user's current tag selections instead of resetting them.
        if (!hotelCityTagBean.value.isNullOrEmpty()) {
            return@launchDialogUI
        }
        val resultBean = res.getHotelCityTagBean(scheduleId,segmentId)
       val cityList = arrayListOf<TagsBean>()
        resultBean.cityInfos.forEach {
            // City tags keep the server's isSelect flag, which later decides the cityId sent by
            // getCityId.
            cityList.add(TagsBean(name = it.cityName, id = it.cityId, isSelect = it.isSelect))
        }
        //价格筛选条件
        val levelStar = arrayListOf<TagsBean>()
        resultBean.typeList.forEach {
            // Type tags all start unselected, so the first page request below sends no type
            // filter.
            levelStar.add(TagsBean(name = it.name, id = it.id, isSelect = false))
        }
        // Both filter lists are posted before the list request is made.
        hotelPriceTagBean.postValue(levelStar)
        hotelCityTagBean.postValue(cityList)
       // The default city is the first city flagged isSelect. If none is flagged, the form gets an
       // empty cityId and the fallback name.
       val defaultCity =  resultBean.cityInfos.find {
             it.isSelect
        }
        val defaultCityName = defaultCity?.cityName ?: "未知"
        hotelCityName.postValue(defaultCityName)
        //首次获取城市列表时，默认获取选中城市酒店数据
        val tagList = getTagList(levelStar)
        // The first page is requested as page 1. An empty tag list becomes null, so the type
        // filter is omitted rather than sent empty.
        val addForm = AddForm(defaultCity?.cityId ?: "", defaultCityName,
            1, tagList.ifEmpty { null })
        addHotelBean.postValue(res.getAddHotelData(addForm,scheduleId).records)
    }

    //获取景点城市列表和筛选条件
    fun getScenicTagBean() = launchDialogUI {
        // Same flow as getHotelCityTagBean, using scenic filters and scenic data.
        if (!scenicCityTagBean.value.isNullOrEmpty()) {
            return@launchDialogUI
        }
        val resultBean = res.getScenicTagBean(scheduleId,segmentId)
       val cityList = arrayListOf<TagsBean>()
        resultBean.cityInfos.forEach {
            cityList.add(TagsBean(name = it.cityName, id = it.cityId, isSelect = it.isSelect))
        }
        //景点筛选条件
        val levelStar = arrayListOf<TagsBean>()
        resultBean.typeList.forEach {
            levelStar.add(TagsBean(name = it.name, id = it.id, isSelect = false))
        }
        scenicTypeTagBean.postValue(levelStar)
        scenicCityTagBean.postValue(cityList)
        val defaultCity =  resultBean.cityInfos.find {
            it.isSelect
        }
        val defaultCityName = defaultCity?.cityName ?: "未知"
        scenicsCityName.postValue(defaultCityName)
        //首次获取城市列表时，默认获取选中城市景点数据
        val tagList = getTagList(levelStar)
        val addForm =
            AddForm(defaultCity?.cityId ?: "", defaultCityName, 1, tagList.ifEmpty { null })
        addscenicspotBean.postValue(res.getAddScenicData(addForm,scheduleId).records)
    }


    //获取美食城市列表和筛选条件
    fun getFoodTagBean() = launchDialogUI {
        // Same flow as getHotelCityTagBean, using food filters and food data.
        if (!foodCityTagBean.value.isNullOrEmpty()) {
            return@launchDialogUI
        }
        val resultBean = res.getFoodTagBean(scheduleId,segmentId)
       val cityList = arrayListOf<TagsBean>()
        resultBean.cityInfos.forEach {
            cityList.add(TagsBean(name = it.cityName, id = it.cityId, isSelect = it.isSelect))
        }
        //美食筛选条件
        val levelStar = arrayListOf<TagsBean>()
        resultBean.typeList.forEach {
            levelStar.add(TagsBean(name = it.name, id = it.id, isSelect = false))
        }
        foodTypeTagBean.postValue(levelStar)
        foodCityTagBean.postValue(cityList)
        val defaultCity =  resultBean.cityInfos.find {
            it.isSelect
        }
        val defaultCityName = defaultCity?.cityName ?: "未知"
        foodCityName.postValue(defaultCityName)
        //首次获取城市列表时，默认获取选中城市美食数据
        val tagList = getTagList(levelStar)
        val addForm =
            AddForm(defaultCity?.cityId ?: "", defaultCityName, 1, tagList.ifEmpty { null })
        addFoodBean.postValue(res.getFoodData(addForm,scheduleId).records)
    }

    //改变Marker
    fun setChangMapMarker(list: ArrayList<MarkInfoBean>) = launchUI {
        // An empty list is ignored, so the map keeps its previous markers.
        if (list.isNotEmpty()) {
            changMapMarker.postValue(list)
        }
    }

    //设置景点分页
    fun getAddScenicData(page: Int, cityName: String) = launchDialogUI {
        // The city comes from the selected city tag, but cityName comes from the caller, so the
        // two are not checked against each other. Example: with city tags [A selected, B] and type
        // tags [x selected, y], the form gets A's id and the tags [x].
        val cityId = getCityId(scenicCityTagBean.value)
        val typeTagList = getTagList(scenicTypeTagBean.value)
        val addForm = AddForm(cityId, cityName, page, typeTagList.ifEmpty { null })
        addscenicspotBean.postValue(res.getAddScenicData(addForm,scheduleId).records)
    }


    //设置美食分页
    fun getAddFoodData(page: Int, cityName: String) = launchDialogUI {
        // Food paging; same form building as scenic paging.
        val cityId = getCityId(foodCityTagBean.value)
        val typeTagList = getTagList(foodTypeTagBean.value)
        val addForm = AddForm(cityId, cityName, page, typeTagList.ifEmpty { null })
        addFoodBean.postValue(res.getFoodData(addForm,scheduleId).records)
    }

    //设置酒店分页
    fun getAddHotelData(page: Int, cityName: String) = launchDialogUI {
        // Hotel paging; here the type filter is the price tag list.
        val cityId = getCityId(hotelCityTagBean.value)
        val typeTagList = getTagList(hotelPriceTagBean.value)
        val addForm = AddForm(cityId, cityName, page, typeTagList.ifEmpty { null })
        addHotelBean.postValue(res.getAddHotelData(addForm,scheduleId).records)
    }

    fun getScenicDestinationCount(cityName: String) = launchUI {
        val cityId = getCityId(scenicCityTagBean.value)
        val tagList = getTagList(scenicTypeTagBean.value)
        // Count requests send a null page and name the category through the DestinationType enum
        // name; the result fills scenicsConut.
        val addForm = AddForm(cityId, cityName, null, tagList.ifEmpty { null }, destinationType = DestinationType.SCENIC_SPOT.name)
        scenicsConut.postValue(res.getDestinationCount(addForm,scheduleId))
    }

    fun getHotelDestinationCount(cityName: String) = launchUI {
        val cityId = getCityId(hotelCityTagBean.value)
        val tagList = getTagList(hotelPriceTagBean.value)
        // Same as the scenic count, but with hotel tags and the HOTEL type.
        val addForm = AddForm(cityId, cityName, null, tagList.ifEmpty { null }, destinationType = DestinationType.HOTEL.name)
        hotelsConut.postValue(res.getDestinationCount(addForm,scheduleId))
    }

    fun getFoodDestinationCount(cityName: String) = launchUI {
        val cityId = getCityId(foodCityTagBean.value)
        val tagList = getTagList(foodTypeTagBean.value)
        // Same as the scenic count, but with food tags and the FOOD type.
        val addForm = AddForm(cityId, cityName, null, tagList.ifEmpty { null }, destinationType = DestinationType.FOOD.name)
        foodConut.postValue(res.getDestinationCount(addForm,scheduleId))
    }

    /**
     * Collects the ids of the selected tags in list order. Null or empty input gives an empty
     * list, which callers turn into null with ifEmpty.
     */
    private  fun getTagList(data: List<TagsBean>?): ArrayList<String> {
        val tagList: ArrayList<String> = arrayListOf()
        if (!data.isNullOrEmpty()) {
            data.forEach { bean ->
                if (bean.isSelect) {
                    tagList.add(bean.id)
                }
            }
        }
        return tagList
    }

    /**
     * Returns the id of the first selected tag, or an empty string when the list is null or empty
     * or has no selected tag.
     */
    private fun getCityId(data: List<TagsBean>?): String {
        var cityId = ""
        if (!data.isNullOrEmpty()) {
            data.find {
                it.isSelect
            }?.let {
                cityId = it.id
            }
        }
        return cityId
    }

}
