/*
 * Holds one trip's companion data: the organizer, the other partners, a string flag for whether
 * deletion is allowed, and the details for sharing an invitation, all as immutable values.
 */
package com.jalrorel.app.ui.bill.fragment.companion.body

import cn.nortebex.baselib.base.BaseBean
import com.jalrorel.app.ui.journey.ProductTypeEnum
import com.jalrorel.app.ui.journey.ShareTypeEnum

/**
 * 同行人信息
 */
data class CompanionBean(
    val organizerUser: User,
    val partnerList: List<User>,
    val canDeleted: String,
    val partnerShareResponse: PartnerShareResponse
) : BaseBean() {

    /**
     * One person in the companion list; every field, including sex, is kept as a string.
     */
    data class User(
        val tel: String, val id: String,
        val nickName: String, val userDesc: String,
        val headPortrait: String, val sex: String
    )


    /**
     * Share payload for inviting partners; only shareLink and detailImgUrl are var, so they can be
     * replaced after construction.
     */
    data class PartnerShareResponse(
        var shareLink: String,
        val invitePath: String,
        var detailImgUrl: String,
        val title: String,
        val userName: String,
        val path: String,
        val shareType: ShareTypeEnum,
        val productType: ProductTypeEnum
    )

}
