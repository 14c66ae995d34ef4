/*
 * Holds one hotel entry for the add-hotel list: dayIndex lists the days it is already added to,
 * and the mutable isSelect flag drives the select icon, separately from the string field selected.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel

data class AddHotelDTO(
    var dayIndex :ArrayList<Int>?=null,
    var destinationId: String,//	目的地ID
    var destinationName: String,//	目的地名
    var destinationType: String,//	目的地类型
    var img: String,//	图片
    var latitude: String,
    var longitude: String,
    var location: String,//	位置
    var price: String="",//	价格
    var selected: String,//	是否选中
    var tag: String,
    var star: Int?,
    var score: String,//	评分
    var type: String="",//类型
    var distance: Double?,
    var isSelect: Boolean = false
)
