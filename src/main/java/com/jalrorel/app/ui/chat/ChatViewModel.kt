/*
 * Runs each repository call inside launchDialogUI and publishes the outcome on its own lazily
 * created LiveData, using postValue.
 */
package com.jalrorel.app.ui.chat

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel

class ChatViewModel(val res: ChatRepository) : BaseViewModel() {

    fun checkBlack(userId: String) = launchDialogUI {
        isBlack.postValue(res.checkBlack(userId))
    }

    fun contentInform(userId: String, reason: String) = launchDialogUI {
        res.contentInform(userId, reason)
        // Posts 0 as a completion signal and drops the server response; if contentInform throws,
        // this line is never reached.
        contentInformBean.postValue(0)
    }

    /** Fetches the IM signature that the server issues for the logged-in user. */
    fun getUserSign() = launchDialogUI {
        userSig.postValue(res.getUserSign().usersig)
    }

    val userSig by lazy { MutableLiveData<String>() }

    val contentInformBean by lazy { MutableLiveData<Int>() }

    val isBlack by lazy { MutableLiveData<Boolean>() }

}
