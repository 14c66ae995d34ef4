/*
 * Holds one companion search result; the matched user may be null.
 */
package com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body

import cn.nortebex.baselib.base.BaseBean

data class CompanionSearchBean(
    val invitedUserVO: RecentCompanionBean.User?,
) : BaseBean()
