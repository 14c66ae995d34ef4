/*
 * Parcelable result of picking a map place; title is mutable, and either coordinate may be null.
 */
package com.jalrorel.app.ui.site

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AddSelectMapResultBean(
    var title: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable
