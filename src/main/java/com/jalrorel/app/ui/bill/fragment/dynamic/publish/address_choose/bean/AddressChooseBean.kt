/*
 * Pairs a moment id with its locations, each of which keeps its coordinates as strings.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.bean

data class AddressChooseBean(
    val momentId: String,
    val momentsLocations: List<MomentsLocation>
) {
    data class MomentsLocation(
        var type:String,
        val address: String,
        val cityId: String,
        val destinationName: String,
        val destinationId: String,
        val latitude: String,
        val longitude: String
    )
}
