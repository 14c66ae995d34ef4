/*
 * Wraps the two album home RequestService calls, fetching one page of album data and deleting an
 * album, each run inside the base class request block.
 */
package com.jalrorel.app.ui.album.albumhome

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.album.albumhome.body.JouRneyAlbumHomeForm
import com.jalrorel.app.ui.album.albumhome.body.JourneyAlbumDeleteForm
import com.jalrorel.app.ui.album.albumhome.body.JourneyAlbumHomeBean

class JourneyAlbumHomeRepository(val req: RequestService) : BaseRepository() {
    //获取相册首页的数据
    suspend fun getJourneyAlbumHomeBeanData(form: JouRneyAlbumHomeForm): JourneyAlbumHomeBean? = request {
        req.getJourneyAlbumHomeBeanData(form)
    }
    //删除相册
    suspend fun deleteAlbum(form: JourneyAlbumDeleteForm): Any? = request {
        // The delete response stays untyped as Any?, and the view model only forwards it to its
        // LiveData.
        req.getDeleteAlbum(form)
    }

}
