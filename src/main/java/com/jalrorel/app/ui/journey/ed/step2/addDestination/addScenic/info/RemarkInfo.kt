/*
 * Holds a node's remark details with a unit price and count, and builds the price-times-count text
 * shown for them.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import cn.nortebex.baselib.base.BaseBean
import com.jalrorel.app.util.amountFormat
import java.math.BigDecimal

class RemarkInfo : BaseBean() {

    //入住时间
    var checkInTime: String = ""

    //离店时间
    var getOutTime: String = ""

    //备注
    var remark: String = ""

    //参考链接
    var referenceLink: String = ""
    val nodeId: String = ""
    val id: String = ""
    var unitPrice: BigDecimal? = 0.toBigDecimal()
        get() {
            // Rounds half-down to two decimals on every read, so 1.005 reads as 1.00; null stays
            // null.
            return field?.setScale(2, BigDecimal.ROUND_HALF_DOWN)
        }
        set(value) {
            field = value
        }
    var currencyUnit: String? = ""
    var count: BigDecimal? = 1.toBigDecimal()

    //空的
    fun isAllNull(): Boolean =
        checkInTime.isEmpty()
                && getOutTime.isEmpty()
                && referenceLink.isEmpty()
                && remark.isEmpty()
                && unitPrice == null

    //计算文字
    fun getCalculateText(): String {
        return StringBuilder().apply {
            // A null price prints as 0 here; the total below passes null to amountFormat.
            append(amountFormat((unitPrice?.setScale(2, BigDecimal.ROUND_HALF_DOWN) ?: 0.toBigDecimal()).toDouble()))
            append('*')
            // Count skips amountFormat, so price 12.5 and count 3 give formatted 12.50, then
            // '*3=', then formatted 37.50.
            append(count ?: 1.toBigDecimal())
            append('=')
            append(amountFormat((unitPrice?.multiply(count ?: 1.toBigDecimal()))?.toDouble()))
        }.toString()
    }
}
