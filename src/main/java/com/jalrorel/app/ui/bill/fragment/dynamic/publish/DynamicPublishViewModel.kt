/*
 * Checks one message for violations through the repository inside launchDialogUI, then publishes
 * that same message to observers.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean.CheckViolationForm

import kotlinx.coroutines.Job

class DynamicPublishViewModel(val res: DynamicPublishRepository) : BaseViewModel(){

    /**
     * Created on first access; it holds the checked message text, not the server's response.
     */
    val checkViolationBean by lazy { MutableLiveData<String>()}

    fun checkViolation(msg: String): Job = launchDialogUI {
        res.checkViolation(CheckViolationForm(msg))
        // Runs only if the suspend call above returns without throwing, so a message whose check
        // fails is never posted.
        checkViolationBean.postValue(msg)
    }
}
