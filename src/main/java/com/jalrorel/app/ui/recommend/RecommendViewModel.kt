/*
 * Holds the destination-picker state for the recommend screen as LiveData. That state is a
 * selected-destinations list plus an inland province/city tree and a foreign
 * continent/country/city tree. Each tree is loaded one level at a time through the repository, and
 * each child list is cached on its parent bean, so opening the same parent again reposts the
 * cached list without fetching. Selection changes go through the repository, and the list it
 * returns replaces selectCount; every newly built city bean takes its isSelect flag from that
 * list. The CITY branches read the parent level's current LiveData value, so the parent level must
 * be loaded first.
 */
package com.jalrorel.app.ui.recommend

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalrorel.app.ui.recommend.foreign.ForeignCityBean
import com.jalrorel.app.ui.recommend.foreign.ForeignContinentBean
import com.jalrorel.app.ui.recommend.foreign.ForeignCountryBean
import com.jalrorel.app.ui.recommend.inland.InlandCityBean
import com.jalrorel.app.ui.recommend.inland.InlandProvinceBean
import com.jalrorel.app.ui.recommend.recommend.bean.OverSeasCityBean
import com.jalrorel.app.ui.recommend.recommend.bean.RecommendBean

class RecommendViewModel(val res: RecommendRepository) : BaseViewModel() {
    //选择的旅游地
    val selectCount by lazy { MutableLiveData<ArrayList<DestinationBean>>(arrayListOf()) }

    //国内 省
    val provinceBeans by lazy { MutableLiveData<List<InlandProvinceBean>>() }

    //推荐目的地
    val recommendData by lazy { MutableLiveData<ArrayList<RecommendBean>>() }

    //国内 市
    val cityBeans by lazy { MutableLiveData<List<InlandCityBean>>() }

    //国外 州
    val foreignBeans by lazy { MutableLiveData<List<ForeignContinentBean>>() }

    //国外 国家
    val foreignCountryBeans by lazy { MutableLiveData<List<MultiItemEntity>>() }

    //国外 城市
    val foreignCityBeans by lazy { MutableLiveData<Int>() }

    /**
     * Receives the destination removed by deleteDestination, posted only after the cached tree
     * flags have been cleared.
     */
    val removedBeans by lazy { MutableLiveData<DestinationBean>() }
    /**
     * The repository decides how the bean changes the stored selection; its returned list replaces
     * the whole selection.
     */
    fun changeSelectCount(bean: DestinationBean) = launchUI {
        selectCount.postValue(res.updateDestinationCacheByDb(bean))
    }

    /**
     * Besides updating the stored selection, clears isSelect on the matching city in both cached
     * trees, so a reopened list no longer shows it as chosen.
     */
    fun deleteDestination(bean: DestinationBean) = launchUI {
        selectCount.postValue(res.deleteDestination(bean))
        if (foreignBeans.value != null) {
            for (item in foreignBeans.value!!) {
                if (item.countrys != null) {
                    // Walks a copy of the continent's list and skips every entry that is not a
                    // ForeignCityBean.
                    for (country in ArrayList<Any>(item.countrys!!)) {
                        if (country !is ForeignCityBean) {
                            continue
                        }
                        // A match needs both the destination id and types to be equal; break
                        // clears only the first match in each continent.
                        if ((country as ForeignCityBean).destinationId == bean.id && country.types == bean.types) {
                            country.isSelect = false
                            break
                        }
                    }


                }

            }
        }
        if (provinceBeans.value != null) {
            for (province in provinceBeans.value!!) {
                if (province.citys != null) {
                    for (city in province.citys!!) {

                        // Same matching rule for inland cities, with at most one city cleared per
                        // province.
                        if (city.destinationId == bean.id && city.types == bean.types) {

                            city.isSelect = false

                            break
                        }
                    }
                }
            }
        }
        // postValue delivers on the main thread later, so observers see this after the flag
        // changes above.
        removedBeans.postValue(bean)

    }

    /**
     * Linear scan of the current selection by id and types. selectCount starts as an empty list,
     * so this returns false before anything is loaded. Because updates use postValue, a read right
     * after a post may still see the previous list.
     */
    fun isSelectEd(id: String, type: String): Boolean {
        for (item in selectCount.value!!) {
            if (id == item.id && type == item.types) {
                return true
            }
        }
        return false
    }

    /**
     * 获取推荐的列表
     */
    fun getRecommendData(page: Int) = launchDialogUI {
        // Page 1 puts the hot-city sections before the themes, and later pages hold only themes.
        // For example, page 1 with 2 inland hot cities, no overseas ones and 3 themes gives
        // header, 2 cities, header, 3 themes: 7 entries. Item types are 3 for headers, 1 for
        // inland, 0 for overseas and 2 for themes.
        val data = arrayListOf<RecommendBean>()
        if (page == 1) {
            val hot = res.getHotBeans()
            if (hot.chinaCites.isNotEmpty()) {
                data.add(RecommendBean(null, null, 3, "热门城市", false))

                // When destinationId is null, the city id is used in its place.
                data.addAll(hot.chinaCites.map {
                    val city = OverSeasCityBean(
                        it.cityName,
                        it.cityId,
                        it.destinationId ?: it.cityId,
                        it.img,
                        it.selected
                    )
                    city.isSelect = isSelectEd(city.id, city.types)
                    RecommendBean(city, null, 1, null)
                })
            }
            if (hot.overSeasCites.isNotEmpty()) {
                data.add(RecommendBean(null, null, 3, "海外热门", false))
                data.addAll(hot.overSeasCites.map {
                    val city = OverSeasCityBean(
                        it.cityName,
                        it.cityId, it.destinationId ?: it.cityId, it.img, it.selected
                    )
                    city.isSelect = isSelectEd(city.id, city.types)
                    RecommendBean(city, null, 0, null)
                })

            }
        }

        val theme = res.getHotThemeBeans(page)

        if (theme.records.isNotEmpty()) {
            data.add(RecommendBean(null, null, 3, "主题推荐", false))

            data.addAll(theme.records.map {
                RecommendBean(null, it, 2, null)
            })

        }
        // An empty result posts nothing, so observers keep the list they already had.
        if (data.isNotEmpty()) {

            recommendData.postValue(data)
        }

    }

    //获取城市
    fun getCity(page: CityFrom) = launchUI {
        // A PROVINCE load replaces the whole province list, and the new beans start with no cached
        // cities.
        if (page.locationLevel == "PROVINCE") {
            val beans = res.getCity(page)
            provinceBeans.postValue(beans.records.map { InlandProvinceBean(it.locationName, it.id) })

        } else if (page.locationLevel == "CITY") {
            // Requires provinceBeans to be loaded already; the parent is found by id.
            for ((i, province) in provinceBeans.value!!.withIndex()) {
                val bean = provinceBeans.value!![i]
                if (bean.id == page.parentLocationId) {
                    // Fetches only on the first request; later requests repost the same cached
                    // list objects, whose isSelect flags deleteDestination keeps current.
                    if (bean.citys == null) {
                        val beans = res.getCity(page)
                        val data = beans.records.map {
                            val city = InlandCityBean(
                                it.locationName,
                                it.id,
                                it.destinationId,
                                it.cityId,
                                it.firstSpell,
                                false
                            )
                            city.isSelect = isSelectEd(city.id, city.types)
                            city
                        }
                        bean.citys = data
                        cityBeans.postValue(data)
                    } else {
                        cityBeans.postValue(bean.citys)
                    }
                    break
                }

            }

        }
    }


    //获取国外城市
    fun getForeignData(page: CityFrom) = launchUI {
        // The foreign tree works like the inland one, with one more level: continent, then
        // country, then city.
        if (page.locationLevel == "CONTINENT") {
            val beans = res.getCity(page)
            foreignBeans.postValue(beans.records.map { ForeignContinentBean(it.locationName, it.id) })

        } else if (page.locationLevel == "COUNTRY") {
            // Requires foreignBeans to be loaded; only the first continent with a matching id is
            // used.
            for (province in foreignBeans.value!!) {
                if (province.id == page.parentLocationId) {
                    LogUtils.e("==locationLevel===" + province.id + "======" + page.parentLocationId)
                    if (province.countrys == null) {

                        val beans = res.getCity(page)
                        val data = beans.records.map {
                            ForeignCountryBean(it.locationName, it.id)
                        }
                        province.countrys = data
                        foreignCountryBeans.postValue(data)
                    } else {
                        foreignCountryBeans.postValue(province.countrys)
                    }
                    break
                }
            }
        } else if (page.locationLevel == "CITY") {
            // Entries in foreignCountryBeans that are not ForeignCountryBean are ignored. Cities
            // are attached to the country's subItems rather than posted as their own list.
            for (province in foreignCountryBeans.value!!) {
                if (province is ForeignCountryBean) {
                    if (page.parentLocationId == province.id) {
                        if (province.subItems == null) {
                            val beans = res.getCity(page)
                            val data = beans.records.map {
                                val city = ForeignCityBean(
                                    it.locationName,
                                    it.id,
                                    it.destinationId,
                                    it.cityId,
                                    it.cityName ?: "未知",
                                    false
                                )
                                city.isSelect = isSelectEd(city.id, city.types)

                                city
                            }
                            province.subItems = data
                            // Reposts the LiveData's own current Int, not the city data, so
                            // observers are only told to refresh and read the cities from the
                            // country bean.
                            foreignCityBeans.postValue(foreignCityBeans.value)
                        } else {
                            foreignCityBeans.postValue(foreignCityBeans.value)

                        }
                    }

                }

            }
        }
    }
    /**
     * Posts pos as the position observers get from foreignCityBeans; the CITY branch later reposts
     * that same value once the cities are attached.
     */
    fun getForeignCityData(page: CityFrom, pos: Int) {

        getForeignData(page)

        foreignCityBeans.postValue(pos)
    }

    /**
     * Loads the stored selection. isSelectEd reads selectCount, so this should finish before lists
     * are built for their isSelect flags to be right.
     */
    fun getDestinationCacheByDb() = launchUI {

        selectCount.postValue(res.getDestinationCacheByDb())
    }
}
