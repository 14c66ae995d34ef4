/*
 * Describes one vote tally: approve and disapprove counts, target id, vote type, and an optional
 * attitude.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

import cn.nortebex.baselib.base.BaseBean

data class VoteBean(
    val approveNumber: Int,    //通过数量
    val disapproveNumber: Int, //反对数量
    val targetId: String,
    val voteAttitude: String?, //投票态度
    val voteType: String       //投票类型
) : BaseBean()
