/*
 * Location kinds, each with a title matched by getLocationType, a display label and an icon
 * resource. AREA and SCENIC_SPOT share the same icon.
 */
package com.jalrorel.app.ui.bill.fragment.details.list

import com.jalrorel.app.R

enum class LocationType(val title:String, val de:String, val icon:Int){
    AREA("AREA", "城市", R.mipmap.tow_scenic_icon),
    SCENIC_SPOT("SCENIC_SPOT", "风景区", R.mipmap.tow_scenic_icon),
    PLAY("PLAY", "游玩", R.mipmap.tow_paly_icon),
    HOTEL("HOTEL", "酒店", R.mipmap.tow_hotel_icon),
    FOOD("FOOD", "美食", R.mipmap.tow_food_icon),
    OTHERS("OTHERS", "其他", R.mipmap.tow_3other_icon)
}
