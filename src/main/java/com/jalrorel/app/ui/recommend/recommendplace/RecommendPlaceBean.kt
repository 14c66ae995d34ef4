/*
 * Parcelable request parameters for recommending places, made up of schedule, destination, city
 * and hotel or scenic preferences, with paging that starts at page 1 and uses ten items per page.
 */
package com.jalrorel.app.ui.recommend.recommendplace

import android.annotation.SuppressLint
import android.os.Parcelable

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class RecommendPlaceBean(
    var scheduleId: String,
    var destinationType: String? = null,
    var destinationName:String? = null,
    var destinationId:String? = null,
    var cityId: String?,
    var cityName: String?,
    var hotelPreference:ArrayList<String>?,
    var scenicPreference:ArrayList<String>?,
    var page:Int=1,
    val size:Int=10
): Parcelable
