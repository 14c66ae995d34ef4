/*
 * Models one date-grouped section of a moment feed: date labels plus the moments in it, each with
 * images, location strings and a type.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BillDynamicListBean(
    val day: String,
    val moments: List<Moment>,
    val month: String,
    val time: String,
    val year: String
) {

    data class Moment(
        val commentCount: Int,
        val content: String,
        val createTime: String,
        val destinationName: String?,
        val favoriteCount: Int,
        var hasFavorite: Boolean,
        var hasFollow: Boolean,
        val id: String,
        val images: List<Image>,
        val latitude: String,
        val longitude: String,
        val momentType: MomentType,
        val scheduleId: String,
        val scheduleName: String,
        val showInviteState: Boolean,
        val userId: String,
        val userLogo: String,
        val userNickName: String
    ) : MultiItemEntity {
        /**
         * The adapter uses MomentType.value as the view type, so moments sharing a value share a
         * row layout.
         */
        override fun getItemType(): Int {
            return momentType.value
        }
    }

    data class Image(
        val picUrl: String,
        val ratio: Float
    )

    data class MomentType(
        val msg: String,
        val value: Int
    )
}
