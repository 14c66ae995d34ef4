/*
 * Wraps a list of users, each with a nickname, portrait and userPay flag.
 */
package com.jalrorel.app.ui.bill.newbill.body

import cn.nortebex.baselib.base.BaseBean

import java.io.Serializable

data class NewBillUserPickBean(
    val userVOS: List<Uservos>
) : BaseBean() {
    data class Uservos(
        val id: String,
        val nickName: String,
        val headPortrait: String,
        val userPay: Boolean
    ):Serializable {
        // Two users are considered the same when their ids match
        override fun equals(other: Any?): Boolean {
            return if (other is Uservos){
                other.id == this.id
            }else{
                // Any.equals is reference equality, so any argument that is not a Uservos yields
                // false.
                super.equals(other)
            }
        }

        /**
         * Keeps hashing consistent with equals, so entries that share an id collapse to one in a
         * HashSet.
         */
        override fun hashCode(): Int {
            return id.hashCode()
        }
    }
}
