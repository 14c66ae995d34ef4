/*
 * Fetches a page of the connection-journey album list and creates an album by forwarding the
 * caller's form objects unchanged to the injected request service, each call wrapped in the
 * request block inherited from BaseRepository.
 */
package com.jalrorel.app.ui.album.connectionjourney

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.album.connectionjourney.body.ConnectionJourneyBean
import com.jalrorel.app.ui.album.connectionjourney.body.ConnectionJourneyForm
import com.jalrorel.app.ui.album.connectionjourney.body.CreateAlbumBean
import com.jalrorel.app.ui.album.connectionjourney.body.CreateAlbumForm

class ConnectionJourneyRepository(val req: RequestService) : BaseRepository() {

    /**
     * 相遇相册列表
     */
    suspend fun getConnectionJourneyData(connectionJourneyForm: ConnectionJourneyForm): ConnectionJourneyBean =
        request {
            // Both methods suspend, so the view model must call them from inside a coroutine.
            req.getConnectionJourneyData(connectionJourneyForm)
        }

    /**
     * 生成相册
     */
    suspend fun createAlbum(createAlbumForm: CreateAlbumForm): CreateAlbumBean = request {
        req.createAlbum(createAlbumForm)
    }
}
