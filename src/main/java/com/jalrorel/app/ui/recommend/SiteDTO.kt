package com.jalrorel.app.ui.recommend

/**
"cityId": 0,                  #目的地Id
"cityName": "string",         #目的地名称
"destinationId": 0,           #目的地Id
"firstSpell": "string",       #首字母
"id": 0,                      #站点Id
"inChina": 0,                 #是否在中国
"latitude": 0,                #纬度
"locationName": "string",     #地点名称
"longitude": 0,              #经度
 */
data class SiteDTO(
    var locationName: String,
    var id: String,
    var destinationId: String,
    var firstSpell: String? = null,
    var latitude: String,
    var longitude: String,
    var cityId: String,
    var cityName: String?,
    var inChina: Boolean
)
