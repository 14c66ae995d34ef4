/*
 * Models a content report (id, reason, type) and keeps the fixed set of reasons a user can pick
 * from.
 */
package com.jalrorel.app.ui.setting.userinfo

import com.jalrorel.app.ui.chat.dialog.SelectItemBean

import kotlin.collections.arrayListOf

data class ContentInformForm(

    val id:String?,
    val reason: String?,
    val type: String?
){
    companion object{
        /**
         * One shared, mutable list of five labels, each wrapped in SelectItemBean; the last is a
         * catch-all.
         */
        val arrayListOf = arrayListOf(
            SelectItemBean("色情暴力"),
            SelectItemBean("广告信息或骚扰"),
            SelectItemBean("危害国家安全"),
            SelectItemBean("人身攻击"),
            SelectItemBean("其他"),
        )
    }

}
