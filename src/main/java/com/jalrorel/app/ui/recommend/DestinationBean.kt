/*
 * Parcelable Room entity holding selected destinations in tb_select_destination, together with a
 * lookup that turns a stored type string into DestinationType.
 */
package com.jalrorel.app.ui.recommend

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@Entity(tableName = "tb_select_destination")
open class DestinationBean(
    open var types: String,
    open var name: String = "",
    open var id: String,
    open var citysId: String,
    open var citysName: String,
    open var isSelect: Boolean =false,//用于选择
    open var isSelfBuilt: Boolean =false,//自建
    @PrimaryKey(autoGenerate = true)val dbId:Int =0,
    open var step1Select:Boolean =false,
    open var timestamp: Long = 0L
) : Parcelable

/** 用来判断目的地类型 */
fun getDestinationType(type: String): DestinationType {
    // Matches exact enum names only. Any other string, such as "area" or an empty string, falls
    // back to PLAY.
    return when (type) {
        DestinationType.AREA.name -> DestinationType.AREA
        DestinationType.SCENIC_SPOT.name -> DestinationType.SCENIC_SPOT
        DestinationType.HOTEL.name -> DestinationType.HOTEL
        DestinationType.FOOD.name -> DestinationType.FOOD
        DestinationType.OTHERS.name -> DestinationType.OTHERS
        DestinationType.TRAFFIC.name -> DestinationType.TRAFFIC
        DestinationType.REMARK.name -> DestinationType.REMARK
        else -> {
            DestinationType.PLAY
        }
    }
}
