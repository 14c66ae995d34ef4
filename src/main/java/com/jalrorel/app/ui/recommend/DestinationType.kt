/*
 * Destination categories, each with a numeric id that differs from its declaration position, so
 * compare or store by id rather than by ordinal.
 */
package com.jalrorel.app.ui.recommend

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
enum class DestinationType constructor(var id: Int) : Parcelable {
    AREA(5),SCENIC_SPOT(0), PLAY(6), HOTEL(1), FOOD(2), OTHERS(7), TRAFFIC(3), REMARK(4);
}
