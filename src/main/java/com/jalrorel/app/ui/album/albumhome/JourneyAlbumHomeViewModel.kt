/*
 * Loads album home pages and deletes albums through the repository, each inside launchDialogUI,
 * and posts every result to its own lazily created LiveData for the screen to observe.
 */
package com.jalrorel.app.ui.album.albumhome

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.album.albumhome.body.JouRneyAlbumHomeForm
import com.jalrorel.app.ui.album.albumhome.body.JourneyAlbumDeleteForm
import com.jalrorel.app.ui.album.albumhome.body.JourneyAlbumHomeBean

class JourneyAlbumHomeViewModel(val res: JourneyAlbumHomeRepository) : BaseViewModel() {
    //创建liveData
    val journeyAlbumHomeBean by lazy { MutableLiveData<JourneyAlbumHomeBean>() }
    val journeyAlbumDeleteBean by lazy { MutableLiveData<Any?>() }

    fun getJourneyAlbumMainActivityData(page:Int)=
    launchDialogUI {
        // Each request asks for 15 items of the page number the caller passes.
        val data = res.getJourneyAlbumHomeBeanData(JouRneyAlbumHomeForm(
            page,
            15
        ))
        journeyAlbumHomeBean.postValue(data)
    }
    fun deleteAlbum(albumid:String)=
        launchDialogUI {
            val data = res.deleteAlbum(JourneyAlbumDeleteForm(
               albumId = albumid
            ))
            // Observers get whatever the delete call returned, null included.
            journeyAlbumDeleteBean.postValue(data)
        }
}
