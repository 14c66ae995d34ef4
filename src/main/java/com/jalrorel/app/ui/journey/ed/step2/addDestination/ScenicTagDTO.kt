/*
 * Holds a city list together with the current city's scenic-spot tags.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

data class ScenicTagDTO(var cityInfos: ArrayList<CityInfo>, //城市列表,城市信息
                        var typeList: ArrayList<TagBean> //当前城市景点标签的集合
)
