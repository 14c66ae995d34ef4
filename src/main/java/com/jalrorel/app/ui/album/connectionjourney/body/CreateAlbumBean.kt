/*
 * Wraps a single albumId string as a BaseBean subclass and adds nothing else.
 */
package com.jalrorel.app.ui.album.connectionjourney.body

import cn.nortebex.baselib.base.BaseBean

data class CreateAlbumBean( val albumId: String) : BaseBean()
