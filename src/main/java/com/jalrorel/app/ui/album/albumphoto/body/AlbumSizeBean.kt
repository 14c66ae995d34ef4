/*
 * Carries an album list response with an optional message and per-album id, title, start time and
 * occupied space.
 */
package com.jalrorel.app.ui.album.albumphoto.body

import cn.nortebex.baselib.base.BaseBean

data class AlbumSizeBean(
    var msg: String?,
    val albumVOList: List<Albumvolist>
) : BaseBean() {


    data class Albumvolist(
        val id: String?,
        val title: String?,
        val startTime: Long,
        val occupySpace: Float,
    ){
    }
}
