/*
 * Holds one page of the album home listing: a nullable records list plus paging numbers such as
 * total, pages and current.
 */
package com.jalrorel.app.ui.album.albumhome.body

import cn.nortebex.baselib.base.BaseBean

//相册主页bean

data class JourneyAlbumHomeBean(
    val records: List<Records>?,
    val total: Int,
    val size: Int,
    val orders:List<String>?,
    val pages:Int,
    val searchCount:Boolean,
    val current:Int,
):BaseBean(){

    /**
     * One album entry, in which every text field may be null and only count is a plain Int.
     */
    data class Records(
        val albumId: String?,
        val title: String?,
        val count: Int,
        val titlePage: String?
    )

}
