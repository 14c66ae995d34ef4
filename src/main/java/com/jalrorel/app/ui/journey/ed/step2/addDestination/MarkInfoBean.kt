/*
 * Pairs an AMap map coordinate with a title string.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import com.amap.api.maps.model.LatLng

data class MarkInfoBean(val mLatLng:LatLng,val title:String) {


}
