/*
 * Permission option entries with helpers that scan a list in order and return the msg of the first
 * entry whose type or btype matches, or an empty string when none does.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.bean

data class PermissionBean(val msg: String, val type: String, val btype: Boolean = false) {

    companion object {
        fun getMsgForType(list: List<PermissionBean>, type: String?): String {
            list.forEach {
                // A null type never equals a non-null type, so it falls through to the empty
                // result.
                if (type == it.type)
                    return it.msg
            }
            return ""
        }

        fun getMsgForBType(list: List<PermissionBean>, btype: Boolean): String {
            list.forEach {
                if (btype == it.btype)
                    return it.msg
            }
            return ""
        }
    }
}
