/*
 * Parcelable holder for a city's id, name and selection flag, so it can pass through Intents or
 * Bundles.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class CityInfo(
    var cityId: String="",
    var cityName: String="",
    var isSelect: Boolean
) :Parcelable{
}
