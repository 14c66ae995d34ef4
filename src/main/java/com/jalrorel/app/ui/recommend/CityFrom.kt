/*
 * City query parameters that extend PageFrom(0, -1) and read a stored batch id from shared
 * preferences at construction.
 */
package com.jalrorel.app.ui.recommend

import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.bean.PageFrom

data class CityFrom(
   var cityType: String?=null,
   var locationLevel: String,
   var parentLocationId: String?=null
): PageFrom(0, -1){
   var batchId = RxSPTool.getString(MyApplication.INSTANCE, "SP_BATCH_ID")
}
