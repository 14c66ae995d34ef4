/*
 * Parcelable city point with a name, coordinates and transport type, where every field is nullable
 * and defaults to null, so readers must handle missing coordinates.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

import android.annotation.SuppressLint
import android.os.Parcelable
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.TransportationType
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class CityCoordinates(
    val cityName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val transportationType: TransportationType? = null
) : Parcelable
