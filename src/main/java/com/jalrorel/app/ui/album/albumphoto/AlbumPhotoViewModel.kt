/*
 * Loads a page of album photos, deletes photos and reads album size through the repository, each
 * in a coroutine started by the base class's launchDialogUI, and posts every result to its own
 * LiveData for observers.
 */
package com.jalrorel.app.ui.album.albumphoto

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.album.albumphoto.body.AlbumPhotoBean
import com.jalrorel.app.ui.album.albumphoto.body.AlbumSizeBean
import com.jalrorel.app.ui.album.albumphoto.body.PhotoDeleteForm
import kotlinx.coroutines.Job

class AlbumPhotoViewModel(val res: AlbumPhotoRepository) : BaseViewModel() {

    /**
     * Lazy, so the holder is made on first access and observers and posts then share one instance.
     */
    val albumphotoBean by lazy {
        MutableLiveData<AlbumPhotoBean>()
    }

    val deletePhotoBean by lazy {
        MutableLiveData<Any>()
    }


    val albumSizeBean by lazy {
        MutableLiveData<AlbumSizeBean>()
    }


    fun getAlbumPhotoData(albumId: String, page: Int): Job = launchDialogUI {
        // Every request asks for 40 items; the page number is passed through unchanged.
        val data = res.getAlbumPhotoData(albumId, page, 40)
        albumphotoBean.postValue(data)
    }


    fun deletePhotos(deleteList: ArrayList<String>): Job = launchDialogUI {
        val form = PhotoDeleteForm(deleteList)
        val data = res.deletePhotos(form)
        // postValue works from any thread, but if several posts land before the main thread runs,
        // observers see only the last.
        deletePhotoBean.postValue(data)
    }


    fun getAlbumSize(): Job = launchDialogUI {
        val data = res.getAlbumSize()
        albumSizeBean.postValue(data)
    }

}
