/*
 * Parcelable route segment holding node coordinates and a mutable selection flag, so it can be
 * passed through Android bundles.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class SegmentCoordinates(
    var isSelect:Boolean = false,
    val nodeCoordinates: ArrayList<NodeCoordinates>? = null
) : Parcelable
