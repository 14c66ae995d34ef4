/*
 * An image URL plus the selection flag driving its highlight.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img

data class HotelImgBean(
    var url: String,
    var select: Boolean = false
)
