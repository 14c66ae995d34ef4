/*
 * Parcelable node summary whose parcel code is generated by Parcelize, and every constructor
 * parameter has a default.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import com.jalrorel.app.ui.recommend.DestinationType

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class NodeBriefInfo(
        var nodeId: String? = null,
        var type: DestinationType? = null,
        var selfBuilt: Boolean = false,
        var defaultImg: String? = null
) : Parcelable
