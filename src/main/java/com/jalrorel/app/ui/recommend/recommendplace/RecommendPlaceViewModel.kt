/*
 * Loads paged food, hotel and scenic recommendations for one schedule, tracks which loaded items
 * the user has ticked, and turns the ticked items into destinations to add to the schedule's
 * segments. Each loader builds its request from fromBean with the asked-for page and posts the
 * records to its own LiveData. A per-type flag switches that loader to requests without
 * preferences once page 1 comes back empty. The three adapter lists are not filled here;
 * setSelectCount, clearSelect and getSegmentList all read or change the isSelect flags of whatever
 * lists callers assign. fromBean must be assigned before any loader or getSegmentList runs, or the
 * lateinit access throws.
 */
package com.jalrorel.app.ui.recommend.recommendplace

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.AddHotelDTO
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListBean
import com.jalrorel.app.ui.recommend.DestinationType

class RecommendPlaceViewModel(val res: RecommendPlaceRepository) : BaseViewModel() {
    /**
     * Template for every request; each request sets page and clears preferences on
     * fromBean.copy(), not on this bean itself.
     */
    lateinit var fromBean: RecommendPlaceBean
    val recommendplaceBean by lazy { MutableLiveData<RecommendPlaceBean>() }
    val addFoodBean by lazy { MutableLiveData<List<AddFoodDTO>>() }
    val addHotelBean by lazy { MutableLiveData<List<AddHotelDTO>>() }
    val addScenicBean by lazy { MutableLiveData<List<AddScenicDTO>>() }
    /**
     * Starts at 0 and is reset to 0 after add2Destinations returns.
     */
    val selectCountBean by lazy { MutableLiveData(0) }
    val segmentListBean by lazy { MutableLiveData<SegmentListBean>() }
    val add2DestinationsSuccessBean by lazy { MutableLiveData<Int>() }
    val clearSelect by lazy { MutableLiveData<Boolean>() }


    var adapterFoodData : MutableList<AddFoodDTO>? = null
    /**
     * Starts true and is cleared only when page 1 of the preference request is empty; nothing here
     * sets it back, so every later food page skips the preferences.
     */
    var hasRecommendFoodData = true
    var adapterHotelData : MutableList<AddHotelDTO>? = null
    var hasRecommendHotelData = true
    var adapterScenicData : MutableList<AddScenicDTO>? = null
    var hasRecommendScenicData = true

    /**
     * Example: page 1 with preferences returns no records, so the flag turns false and the
     * preference-free page 1 is posted; a later getFoodBean(2) then goes straight to the else
     * branch.
     */
    fun getFoodBean(pages: Int) = launchDialogUI {
        if (hasRecommendFoodData) {
            val data = fromBean.copy().apply { this.page = pages }
            val result = res.getFoodData(data)
            result.records.let {
                // Nothing matches the preferences on the first page: fall back to results without them
                if (it.isNullOrEmpty() && pages == 1) {
                    // Cleared so that pages 2 onward query the same preference-free list that page
                    // 1 came from.
                    hasRecommendFoodData = false
                    val data2 =
                        fromBean.copy().apply { this.page = pages; hotelPreference = null; scenicPreference = null }
                    val result2 = res.getFoodData(data2)
                    addFoodBean.postValue(result2.records)
                } else {
                    // Reached for a non-empty page, or for an empty page above 1, which is posted
                    // as it is.
                    addFoodBean.postValue(result.records)
                }
            }
        } else {
            // Same request as the fallback above, used for every page once the flag is false.
            val data = fromBean.copy().apply { this.page = pages; hotelPreference = null; scenicPreference = null }
            val result = res.getFoodData(data)
            addFoodBean.postValue(result.records)
        }
    }

    /**
     * Works like getFoodBean, with getAddHotelData and hasRecommendHotelData.
     */
    fun getHotelBean(pages: Int) = launchDialogUI {
        if (hasRecommendHotelData) {
            val data = fromBean.copy().apply { this.page = pages }
            val result = res.getAddHotelData(data)
            result.records.let {
                if (it.isNullOrEmpty() && pages == 1) {
                    hasRecommendHotelData = false
                    val data2 =
                        fromBean.copy().apply { this.page = pages; hotelPreference = null; scenicPreference = null }
                    val result2 = res.getAddHotelData(data2)
                    addHotelBean.postValue(result2.records)
                } else {
                    addHotelBean.postValue(result.records)
                }
            }
        } else {
            val data = fromBean.copy().apply { this.page = pages; hotelPreference = null; scenicPreference = null }
            val result = res.getAddHotelData(data)
            addHotelBean.postValue(result.records)
        }
    }

    /**
     * Works like getFoodBean, with getAddScenicData and hasRecommendScenicData.
     */
    fun getScenicBean(pages: Int) = launchDialogUI {
        if (hasRecommendScenicData) {
            val data = fromBean.copy().apply { this.page = pages }
            val result = res.getAddScenicData(data)
            result.records.let {
                if (it.isNullOrEmpty() && pages == 1) {
                    hasRecommendScenicData = false
                    val data2 =
                        fromBean.copy().apply { this.page = pages; hotelPreference = null; scenicPreference = null }
                    val result2 = res.getAddScenicData(data2)
                    addScenicBean.postValue(result2.records)
                } else {
                    addScenicBean.postValue(result.records)
                }
            }
        } else {
            val data = fromBean.copy().apply { this.page = pages; hotelPreference = null; scenicPreference = null }
            val result = res.getAddScenicData(data)
            addScenicBean.postValue(result.records)
        }
    }

    /**
     * A null list counts as zero; example: 2 ticked food items, no hotel list and 1 ticked scenic
     * item post 3.
     */
    fun setSelectCount() = launchUI {
        var index = 0
        adapterFoodData?.forEach {
            if (it.isSelect) index++
        }
        adapterHotelData?.forEach {
            if (it.isSelect) index++
        }
        adapterScenicData?.forEach {
            if (it.isSelect) index++
        }
        selectCountBean.postValue(index)
    }

    /**
     * Unticks the items in place, so the same objects held by the adapter lists change;
     * selectCountBean is not posted here.
     */
    fun clearSelect() = launchUI {
        adapterFoodData?.forEach {
            it.isSelect = false
        }
        adapterScenicData?.forEach {
            it.isSelect = false
        }
        adapterHotelData?.forEach {
            it.isSelect = false
        }
        clearSelect.postValue(false)
    }

    fun add2Destinations(form: Add2DestinationForm) = launchDialogUI {
        res.add2Destinations(form)
        // Posted only after res.add2Destinations returns, with the count of destinations in the
        // form sent.
        add2DestinationsSuccessBean.postValue(form.destinations.size)
        selectCountBean.postValue(0)
    }

    /**
     * Fetches the segments of fromBean.scheduleId, then collects the ticked items in food, hotel,
     * scenic order, each tagged with the name of its DestinationType.
     */
    fun getSegmentList() = launchDialogUI {
        val result = res.getSegmentList(fromBean.scheduleId, null, null)
        val destinationForm = ArrayList<Destination>()
        adapterFoodData?.let {
            it.filter { it.isSelect }.forEach {
                val destination = Destination(it.destinationId, DestinationType.FOOD.name)
                destinationForm.add(destination)
            }
        }
        adapterHotelData?.let {
            it.filter { it.isSelect }.forEach {
                val destination = Destination(it.destinationId, DestinationType.HOTEL.name)
                destinationForm.add(destination)
            }
        }
        adapterScenicData?.let {
            it.filter { it.isSelect }.forEach {
                val destination = Destination(it.destinationId, DestinationType.SCENIC_SPOT.name)
                destinationForm.add(destination)
            }
        }
        // Posts the fetched segments together with the collected destinations, an empty string and
        // DestinationType.OTHERS in one SegmentListBean.
        segmentListBean.postValue(SegmentListBean(result, destinationForm, "", DestinationType.OTHERS))
    }

}
