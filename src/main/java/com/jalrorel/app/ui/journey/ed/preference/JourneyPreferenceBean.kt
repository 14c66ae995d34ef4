/*
 * Holds the hotel and scenic preference lists that the screen shows.
 */
package com.jalrorel.app.ui.journey.ed.preference

data class JourneyPreferenceBean(
    val hotelPreferenceType: List<PreferenceType>,
    val scenicPreferenceType: List<PreferenceType>
)
