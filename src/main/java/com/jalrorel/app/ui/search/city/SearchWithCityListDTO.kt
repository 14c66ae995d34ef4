/*
 * Holds the city-list result: header entries in cityInfos and cities grouped by firstSpell in
 * searchCityGroups, which the fragment flattens into one list. SearchCitys implements the
 * indexable library's entity interface, so that list is indexed by cityName.
 */
package com.jalrorel.app.ui.search.city

import me.yokeyword.indexablerv.IndexableEntity

class SearchWithCityListDTO {



    var cityInfos = ArrayList<SearchWithCityInfo>()
    var searchCityGroups= ArrayList<SearchWithCityGroups>()

    class SearchWithCityInfo{
        var cityName = ""
        var dragCityId = ""
        var cityId = ""
        var isSelect = false
    }


     class SearchWithCityGroups{
        var firstSpell = ""
        var searchCitys= ArrayList<SearchCitys>()


        class SearchCitys: IndexableEntity {
            var cityId = ""
            var cityName = ""
            var firstSpell = ""
            var latitude = ""
            var level = ""
            var longitude = ""

            // The index value passed in replaces cityName, with null becoming empty; the pinyin
            // setter below ignores its input.
            override fun setFieldIndexBy(indexField: String?) {
                cityName=indexField?:""
            }

            override fun setFieldPinyinIndexBy(pinyin: String?) {
            }

            override fun getFieldIndexBy(): String {
                return cityName
            }
        }

    }

}
