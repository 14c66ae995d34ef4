package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood

/**
 * 添加美食数据结构
 */
data class AddFoodDTO(

        var dayIndex:ArrayList<Int>? = null,
        var destinationId: String,
        var destinationName: String,
        var img: String,
        var latitude: String,
        var longitude: String,
        var location: String,
        var price: String?,
        var score: String = "",
        var tag: String = "",
        var distance:Double?,
        var isSelect:Boolean = false
)
