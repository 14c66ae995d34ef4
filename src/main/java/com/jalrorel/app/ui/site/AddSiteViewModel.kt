/*
 * Builds the option lists for an add-site screen and posts each result to its own lazily created
 * LiveData. The four site types are fixed in code, while countries, place levels and the add-site
 * call go through the repository `res`, inside `launchUI`. Place data at any level shares one
 * method, and the request's `locationLevel` decides which of the four LiveData receives it.
 */
package com.jalrorel.app.ui.site

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.recommend.CityFrom
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.ui.site.add.CountryBean
import com.jalrorel.app.ui.site.add.SiteTypeBean
import com.jalrorel.app.widget.chooseAddress.AddressBean

class AddSiteViewModel(val res: AddSiteRepository) : BaseViewModel() {
    /**
     * The JVM name avoids a signature clash between this property's getter and the
     * `getTypeBeans()` function below.
     */
    @get:JvmName("getTypeBeans_2")
    val typeBeans by lazy {
        MutableLiveData<List<SiteTypeBean>>()
    }

    /**
     * The list is built locally with no repository call, and every type starts unselected.
     */
    fun getTypeBeans() = launchUI {
        val typeBeans = mutableListOf<SiteTypeBean>()
        typeBeans.add(
            SiteTypeBean("城市", false, DestinationType.AREA.name)
        )
        typeBeans.add(
            SiteTypeBean("景点", false, DestinationType.SCENIC_SPOT.name)
        )
        typeBeans.add(
            SiteTypeBean("住宿", false, DestinationType.HOTEL.name)
        )
        typeBeans.add(
            SiteTypeBean("美食", false, DestinationType.FOOD.name)
        )
        // The `this@` qualifier is needed because the local `typeBeans` list shadows the property.
        this@AddSiteViewModel.typeBeans.postValue(typeBeans)
    }

    val countryBeans by lazy {
        MutableLiveData<ArrayList<CountryBean>>()
    }

    fun getCountry() = launchUI {
        val countryPage = res.getCountry()
        val newCountryList = arrayListOf<CountryBean>()
        // Each record becomes an unselected CountryBean carrying the record's name and id.
        countryPage.records.forEach {
            val countryBean = CountryBean(it.firstSpell, it.inChina)
            countryBean.apply {
                isSelect = false
                name = it.locationName
                id = it.id
            }
            newCountryList.add(countryBean)
        }
        countryBeans.postValue(newCountryList)
    }

    val provinceBean by lazy {
        MutableLiveData<ArrayList<AddressBean>>()
    }

    val cityBean by lazy {
        MutableLiveData<ArrayList<AddressBean>>()
    }

    val districtBean by lazy {
        MutableLiveData<ArrayList<AddressBean>>()
    }

    val townBean by lazy {
        MutableLiveData<ArrayList<AddressBean>>()
    }

    fun getPlaceData(page: CityFrom) = launchUI {
        val placePage = res.getPlaceData(page)
        val newCityList = arrayListOf<AddressBean>()
        placePage.records.forEach {
            // Every entry gets the same `false` and `-1` arguments, with coordinates copied from
            // the record.
            val provinceBean =
                AddressBean(it.locationName, it.id, false, -1, it.latitude, it.longitude)
 
            newCityList.add(provinceBean)
        }
        // Levels other than these four strings post nothing, so the built list is discarded.
        when (page.locationLevel) {
            "PROVINCE" -> provinceBean.postValue(newCityList)
            "CITY" -> cityBean.postValue(newCityList)
            "TOWN" -> townBean.postValue(newCityList)
            "DISTRICT" -> districtBean.postValue(newCityList)
        }

    }

    val addSiteInfoResult by lazy {
        MutableLiveData<DestinationBean>()
    }

    fun addSiteInfo(bean: AddSiteInfoDTO) = launchUI {
        val siteId = res.addSiteInfo(bean)
        // With a null `cityId`, for example, the new site uses its own id and name as its city.
        val newSite = DestinationBean(
            bean.additionType,
            bean.destinationName,
            siteId,
            bean.cityId ?: siteId,
            bean.cityName ?: bean.destinationName,
            true,
            true
        )
        addSiteInfoResult.postValue(newSite)
    }
}
