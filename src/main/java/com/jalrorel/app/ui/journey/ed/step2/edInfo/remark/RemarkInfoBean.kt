/*
 * Holds one remark entry as nullable strings that can be passed in a Parcel. transitionRemarkInfo
 * fills it from a RemarkInfo, and isEmpty checks whether the user entered nothing for a given
 * type.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo.remark

import android.annotation.SuppressLint
import android.os.Parcelable
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.RemarkInfo
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class RemarkInfoBean (
    var count :String? = null,
    var currencyUnit :String? = "",
    var nodeId :String? = "",
    var inTime :String? = "",
    var leaveTime :String? = "",
    var link :String? = "",
    var remark :String? = "",
    var segmentId :String? = "",
    var unitPrice:String? = "",
    var remarkId : String? = ""
) :Parcelable{

    //bean转RemarkInfoBean
    fun transitionRemarkInfo(bean: RemarkInfo?){
        // A null source leaves every field unchanged. segmentId is never copied, so it keeps
        // whatever value it had.
        bean?.let {
            count = bean.count?.toString()
            currencyUnit = bean.currencyUnit
            nodeId = bean.nodeId
            inTime = bean.checkInTime
            leaveTime = bean.getOutTime
            link = bean.referenceLink
            remark = bean.remark
            // Rounds half-up to two decimals, so 12.345 becomes "12.35". A null price stays null.
            unitPrice = bean.unitPrice?.setScale(2, BigDecimal.ROUND_HALF_UP)?.toString()
            remarkId = bean.id
        }
    }

    //判空  type = 1 时还检查 inTime 和 leaveTime
    fun isEmpty(type:Int): Boolean {
        // Any type other than 0, 1 or 2 always counts as empty.
        return when(type) {
            // Type 1 also needs both times blank to count as empty.
            1 -> count.isNullOrEmpty() && unitPrice.isNullOrEmpty() && link.isNullOrEmpty() && remark.isNullOrEmpty() && inTime.isNullOrEmpty() && leaveTime.isNullOrEmpty()
            0,2 -> count.isNullOrEmpty() && unitPrice.isNullOrEmpty() && link.isNullOrEmpty() && remark.isNullOrEmpty()
            else -> true
        }
    }
}
