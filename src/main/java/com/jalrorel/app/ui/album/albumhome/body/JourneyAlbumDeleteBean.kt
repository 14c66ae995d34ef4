/*
 * Carries the message returned for an album delete request, on top of the shared BaseBean fields.
 */
package com.jalrorel.app.ui.album.albumhome.body

import cn.nortebex.baselib.base.BaseBean

data class JourneyAlbumDeleteBean(
    var msg:String?,
):BaseBean()
