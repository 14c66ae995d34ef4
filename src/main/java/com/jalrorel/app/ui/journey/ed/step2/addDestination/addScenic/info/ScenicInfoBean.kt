/*
 * Carries a scenic spot's basic data and derives display tags from its level and type fields on
 * each read.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import cn.nortebex.baselib.base.BaseBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.around.PoiAroundBean

open class ScenicInfoBean : BaseBean() {
    var destinationId: String = ""
    var destinationName: String? = null
    var destinationEnName: String? = ""

    var businessArea: String? = ""
    var location: String = ""

    /**星级**/
    var star: String = ""


    /**热度**/
    var score: String? = null
    var price: String? = null
    var imgs: ArrayList<String> = arrayListOf()

    /**简介**/
    var introduction: String = ""
        get() = field ?: ""
    var level: String = ""
        get() {
            // Returns the length of the stored text, not the text: 'AAAA' reads '4', '5' reads
            // '1', empty reads '0'.
            return if (field.isEmpty()) "0" else "${field.length}"
        }
    var middleType: String = ""
    var smallType: String = ""


    /**纬度**/
    var latitude: String? = null

    /**经度**/
    var longitude: String? = null

    /**周边信息**/
    var poiAround: PoiAroundBean? = null

    /**联系电话**/
    var phones: Array<String>? = null

    /**开放时间**/
    var openTime: String? = null

    var tagInfos: ArrayList<TagInfos>? = arrayListOf()
        get() {
            // Rebuilds the list on every read, so items added to it or a list assigned to it are
            // lost at the next read.
            field = arrayListOf()
            // level reads "0" when no level is set
            if (level != "0") {
                field!!.add(TagInfos("${level}A级景区", TagColor.COLOR_ZERO.name))
            }
            // Tags keep the order level, middle type, small type, each with its own color.
            if (middleType.isNotEmpty()) {
                field!!.add(TagInfos(middleType, TagColor.COLOR_ONE.name))
            }
            if (smallType.isNotEmpty()) {
                field!!.add(TagInfos(smallType, TagColor.COLOR_TWO.name))
            }
            return field
        }

}
