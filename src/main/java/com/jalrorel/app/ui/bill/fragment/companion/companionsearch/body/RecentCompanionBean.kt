/*
 * Carries a list of recent companions plus the fields for sharing an invite: link, paths, detail
 * image, title, user name, share type and product type.
 */
package com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body

import cn.nortebex.baselib.base.BaseBean
import com.jalrorel.app.ui.journey.ProductTypeEnum
import com.jalrorel.app.ui.journey.ShareTypeEnum

data class RecentCompanionBean(
    val partnerLasts: List<User>,
    val shareLink: String,
    val invitePath: String,
    val detailImgUrl: String,
    val title: String,
    val userName: String,
    val path: String,
    val shareType: ShareTypeEnum,
    val productType: ProductTypeEnum
) : BaseBean() {
    /**
     * invitedEnum is the only var, so a user's invite status can be changed in place.
     */
    data class User(
        val tel: String,
        val id: String,
        val nickName: String,
        val headPortrait: String,//头像
        val userDesc: String,//身份简述
        var invitedEnum: String,
        val sex: String
    )
}
