/*
 * Carries post text and images tied to a schedule id, with an optional location and a Boolean
 * photo flag.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.bean

data class PublishForm(
    val content: String,
    val images: List<Image>,
    val location: Location?,
    val scheduleId: String,
    val storePhoto: Boolean
) {
    /**
     * Nested record for one image: a URL string plus its ratio and size.
     */
    data class Image(
        val picUrl: String,
        val ratio: Float,
        val size: Double
    )
    /**
     * Nullable in the parent form, so a post can omit location entirely.
     */
    data class Location(
        val address: String,
        val destinationName: String,
        val latitude: Double,
        val longitude: Double
    )
}
