/*
 * Holds the details of one dynamic post: author, text, images and favorite state, with the nested
 * Image also Serializable so the whole object serializes.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.bean

import java.io.Serializable

data class DynamicDetailsBean(
    val canRemove:Boolean,
    val content: String?,
    val createTime:String,
    val destinationName: String?,
    val creator: Boolean,
    val hasFollow: Boolean,
    val favoriteCount: Int,
    var hasFavorite: Boolean,
    val id: String,
    val images: List<Image>,
    val userId: String,
    val userLogo:String,
    val userNickName:String

):Serializable{

    /**
     * Each image pairs its URL with a Float ratio.
     */
    data class Image(
        val picUrl: String,
        val ratio: Float
    ):Serializable
}
