/*
 * Turns screen actions into repository calls and publishes each result to one of two LiveData
 * holders that the UI observes: list pages go to connectionjourneyBean and album creation goes to
 * createAlbumBean. Each method returns the launched Job, so a caller can cancel or join it.
 */
package com.jalrorel.app.ui.album.connectionjourney

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.album.connectionjourney.body.ConnectionJourneyBean
import com.jalrorel.app.ui.album.connectionjourney.body.ConnectionJourneyForm
import com.jalrorel.app.ui.album.connectionjourney.body.CreateAlbumBean
import com.jalrorel.app.ui.album.connectionjourney.body.CreateAlbumForm

import kotlinx.coroutines.Job

class ConnectionJourneyViewModel(val res: ConnectionJourneyRepository) : BaseViewModel() {

    val connectionjourneyBean: MutableLiveData<ConnectionJourneyBean> by lazy {
        MutableLiveData<ConnectionJourneyBean>()
    }
    val createAlbumBean: MutableLiveData<CreateAlbumBean> by lazy {
        MutableLiveData<CreateAlbumBean>()
    }

    fun createAlbum(albumId: String): Job = launchUI {
        val bean = res.createAlbum(CreateAlbumForm(albumId))
        createAlbumBean.postValue(bean)
    }

    fun getConnectionJourneyData(
        page: Int,
    ): Job =
        launchDialogUI {
            // Page size is fixed at 20, and only the page number comes from the caller; each
            // loaded page replaces the value posted before it.
            val bean =
                res.getConnectionJourneyData(
                    ConnectionJourneyForm(
                        page,
                        20
                    )
                )
            connectionjourneyBean.postValue(bean)
        }
}
