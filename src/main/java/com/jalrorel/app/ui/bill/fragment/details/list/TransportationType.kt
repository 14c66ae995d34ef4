/*
 * Transport kinds, each with a title matched by getTransportationType, a display label and two
 * icon resources. Unmatched names resolve to RENT_DRIVE.
 */
package com.jalrorel.app.ui.bill.fragment.details.list

import com.jalrorel.app.R

/**
 * Each title equals the constant's name, so a matched string maps back to the same-named constant.
 */
enum class TransportationType(val title:String, val de:String, val icon:Int, val icon2:Int){
    AIRPLANE("AIRPLANE", "飞机", R.mipmap.tow_down_airplane_icon, R.mipmap.step3_right_airplane_icon),
    TRAIN("TRAIN", "火车", R.mipmap.tow_down_train_icon, R.mipmap.step3_traffic_train_icon),
    SELF_DRIVE("SELF_DRIVE", "自驾", R.mipmap.tow_down_self_drive_icon, R.mipmap.step3_traffic_self_drive_icon),
    SHIP("SHIP", "船", R.mipmap.tow_down_ship_icon, R.mipmap.step3_traffic_ship_icon),
    BUS("BUS", "公车", R.mipmap.tow_down_bus_icon, R.mipmap.step3_traffic_bus_icon),
    RENT_DRIVE("RENT_DRIVE", "租车", R.mipmap.tow_down_rent_drive_icon, R.mipmap.step3_traffic_rent_drive_icon)
}
