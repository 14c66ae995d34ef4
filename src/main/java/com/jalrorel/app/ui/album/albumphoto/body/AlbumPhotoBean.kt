/*
 * Holds a paged photo-album response whose records group photos under one date each, and each
 * photo is also a multi-type list entry for an adapter.
 */
package com.jalrorel.app.ui.album.albumphoto.body

import cn.nortebex.baselib.base.BaseBean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class AlbumPhotoBean(
    var records: List<Records>,
    var total: Int,
    var size: Int,
    var current: Int,
    var orders: List<String>,
    var searchCount: Boolean,
    var pages: Int
) : BaseBean() {


    data class Records(
        var date: Long,
        var photoInfoList: ArrayList<PhotoInfoList>

    ) : Serializable
    

    data class PhotoInfoList(
        var uploadTime: Long,
        var photoId: String,
        var photoName: String,
        var photoUrl: String,
        var uploaderId: String,
        var uploaderImg: String,


        ) : MultiItemEntity, Serializable {

        /**
         * Defaults to IMG; getItemType returns this mutable field, so assigning TEXT changes how
         * the adapter treats the entry.
         */
        var mItemType:Int = IMG

        // Items compare by identity, not by content
        override fun equals(other: Any?): Boolean {
            return this === other
        }

        override fun getItemType(): Int {
            return mItemType;
        }

        /**
         * Item-type codes for mItemType, exposed as plain Int values.
         */
        companion object {
            val TEXT = 1
            val IMG = 2
        }

    }
}
