/*
 * Mutable data class pairing a tag's text with its colour kept as a string.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

data class TagInfos(
    var tag:String,
    var tagColor:String
)
