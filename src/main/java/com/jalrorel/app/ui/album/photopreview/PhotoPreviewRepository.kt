/*
 * Passes photo download and delete calls to the request service, wrapped in the base repository's
 * requestDownload and request helpers, for suspending callers.
 */
package com.jalrorel.app.ui.album.photopreview

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.album.albumphoto.body.PhotoDeleteForm

class PhotoPreviewRepository(val req: RequestService) : BaseRepository() {
    //下载文件
    suspend fun downLoadFile(imgUrl: String) = requestDownload {
        req.downLoadFile(imgUrl)
    }

    suspend fun deletePhotos(photoDeleteForm: PhotoDeleteForm)= request{
            req.deletePhotos(photoDeleteForm)
    }
}
