/*
 * Saves a message for a schedule, then publishes the saved text for the activity to return.
 */
package com.jalrorel.app.ui.bill.fragment.more.message

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.bill.fragment.more.message.bean.ChangeMessageForm
import kotlinx.coroutines.Job

class MoreMessageViewModel(val res: MoreMessageRepository): BaseViewModel() {

    /**
     * Each emission makes the observing activity set its result and finish.
     */
    val moremessageBean by lazy { MutableLiveData<String>() }

    fun setMessage(text: String?, travelScheduleId: String): Job = launchDialogUI {

        res.setMessage(ChangeMessageForm(scheduleId = travelScheduleId, wishes = text))

        // Reached only after the suspend save returns, so the text is published once the request
        // completes.
        moremessageBean.postValue(text)

    }

}
