/*
 * Exposes notifications to observers through LiveData: fetching posts the whole list, deleting
 * looks up the item by list position and posts that position back, and reading sends the id
 * without posting anything.
 */
package com.jalrorel.app.ui.notification

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import kotlinx.coroutines.Job

class NotificationViewModel(val res : NotificationRepository) : BaseViewModel() {

     val notificationBean: MutableLiveData<ArrayList<NotificationBean>> by lazy { MutableLiveData() }
     val deleteBean: MutableLiveData<Int> by lazy { MutableLiveData() }

    fun getNotificationData() = launchDialogUI {
        val result = res.getNotificationData()
        notificationBean.postValue(result)
    }

    fun deleteNotification(position: Int) = launchDialogUI {
        // The position indexes the most recently posted list, so the list must be loaded before
        // deleting.
        val notificationBean: NotificationBean = this@NotificationViewModel.notificationBean.value?.get(position) as NotificationBean
        val noticeId: String = notificationBean.noticeId ?:""
        res.deleteNotification(noticeId)
        deleteBean.postValue(position)
    }
    fun readNotification(noticeId : String) = launchUI {
        res.readNotification(noticeId)
    }

}
