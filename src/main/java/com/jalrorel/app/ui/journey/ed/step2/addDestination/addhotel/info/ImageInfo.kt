/*
 * Holds a list of image strings with a type tag, parcelable so it can travel in Android bundles.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class ImageInfo (
    var images: ArrayList<String>,
    var type: String
):Parcelable
