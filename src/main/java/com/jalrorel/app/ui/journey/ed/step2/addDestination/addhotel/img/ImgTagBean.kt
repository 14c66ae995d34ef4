/*
 * A named image group with its size label, URLs and selection flag.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img

data class ImgTagBean(
    var name: String,
    var size: String,
    var images: ArrayList<String>,
    var select: Boolean = false
)
