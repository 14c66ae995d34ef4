/*
 * Team partner entry for a schedule: edit, organizer and current-user flags plus id, avatar,
 * nickname and ID number, all with defaults.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

class UserPartnerInfos(
    //是否可以编辑
    val editing: Boolean = false,
    //是否是创建者
    val organizer: Boolean = false,
    //是否是当前用户
    val activeUser: Boolean = false,

    val id: String? = null,
    //头像
    val headPortrait: String? = null,
    //昵称
    val nickName: String? = null,
    //身份证
    val idNum: String? = null
)
