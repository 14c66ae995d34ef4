/*
 * Parcelable pairing of city points and segment data, where either list may be null rather than
 * just empty.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class MapCoordinate(
    val cityCoordinates: ArrayList<CityCoordinates>? = null,
    val segmentCoordinates: ArrayList<SegmentCoordinates>? = null
) : Parcelable
