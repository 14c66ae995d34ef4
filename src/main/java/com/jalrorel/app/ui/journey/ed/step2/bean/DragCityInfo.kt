/*
 * Parcelable city record whose Parcel code is generated by @Parcelize, which is why the
 * ParcelCreator lint warning is suppressed.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class DragCityInfo(
  var cityId: String = "",
  var cityName: String? = "",
  var dragCityId: String = ""
) : Parcelable
