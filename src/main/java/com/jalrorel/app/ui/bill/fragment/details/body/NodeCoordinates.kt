/*
 * Parcelable named point whose latitude, longitude and name are all nullable, so a node can lack a
 * position.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class NodeCoordinates(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val nodeName: String? = null
) : Parcelable
