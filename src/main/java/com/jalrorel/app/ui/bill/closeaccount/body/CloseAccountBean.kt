/*
 * Nested immutable data classes, under a BaseBean subclass, hold a close-account result in which
 * each person entry links one first user to a list of second-user rows.
 */
package com.jalrorel.app.ui.bill.closeaccount.body

import cn.nortebex.baselib.base.BaseBean

data class CloseAccountBean(
    val personEndList: List<Personendlist>
):BaseBean() {
    data class Personendlist(
        val firstUser: Firstuser,
        val secondPersonList: List<Secondpersonlist>,
        val userId: String
    )

    data class Firstuser(
        val headPortrait: String,
        val id: String,
        val nickName: String
    )

    /**
     * Each row pairs one second user with a Double money amount, its currency abbreviation and a
     * payOrBack string.
     */
    data class Secondpersonlist(
        val currencyNameAbbreviation: String,
        val secondUser: Seconduser,
        val payOrBack: String,
        val money: Double
    )

    data class Seconduser(
        val headPortrait: String,
        val nickName: String,
        val id: String
    )
}
