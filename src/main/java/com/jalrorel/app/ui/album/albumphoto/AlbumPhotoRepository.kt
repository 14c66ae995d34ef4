/*
 * Wraps three album endpoints of RequestService so that each suspend call runs through the request
 * helper inherited from BaseRepository and returns its typed result.
 */
package com.jalrorel.app.ui.album.albumphoto

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.album.albumphoto.body.AlbumPhotoBean
import com.jalrorel.app.ui.album.albumphoto.body.AlbumSizeBean
import com.jalrorel.app.ui.album.albumphoto.body.PhotoDeleteForm

class AlbumPhotoRepository constructor(val req: RequestService):BaseRepository() {


    suspend fun getAlbumPhotoData(albumId:String, page: Int, size:Int): AlbumPhotoBean {
        return  request { req.getAlbumPhotoData(albumId,page,size) }
    }

    /**
     * The return type is Any, so callers get no typed payload back from a delete.
     */
    suspend fun deletePhotos(photoDeleteForm: PhotoDeleteForm):Any {
        return  request { req.deletePhotos(photoDeleteForm) }
    }

    suspend fun getAlbumSize():AlbumSizeBean {
        return  request { req.getAlbumSize() }
    }

}
