/*
 * Data holder carrying a single integer id, extending BaseBean.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.bean

import cn.nortebex.baselib.base.BaseBean

data class BillPrivacyBean(
    val id: Int
) : BaseBean()
