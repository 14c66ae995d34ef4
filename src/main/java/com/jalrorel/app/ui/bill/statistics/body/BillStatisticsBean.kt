/*
 * Carries a statistics record identified only by an integer id.
 */
package com.jalrorel.app.ui.bill.statistics.body

import cn.nortebex.baselib.base.BaseBean

data class BillStatisticsBean(val id: Int) : BaseBean()
