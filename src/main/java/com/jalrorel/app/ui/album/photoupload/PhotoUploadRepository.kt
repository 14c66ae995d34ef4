/*
 * Routes the photo-upload network call from RequestService through the base repository's request
 * helper for the view model.
 */
package com.jalrorel.app.ui.album.photoupload

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.album.photoupload.body.UploadPhotoForm

class PhotoUploadRepository(val req: RequestService) : BaseRepository() {

    /**
     * The view model ignores whatever this returns.
     */
    suspend fun uploadPhoto(uploadPhotoForm: UploadPhotoForm) =
        request { req.uploadPhoto(uploadPhotoForm) }


}
