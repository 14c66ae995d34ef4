/*
 * Wraps the list of bill type strings in a BaseBean subclass.
 */
package com.jalrorel.app.ui.bill.newbill.body

import cn.nortebex.baselib.base.BaseBean

data class NewBillTypeBean(
    val billTypes: List<String>
) : BaseBean() {

}
