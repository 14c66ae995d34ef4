/*
 * Sends privacy settings for a travel schedule through the repository and reports completion
 * through LiveData. Each method builds a form, awaits the repository call in a coroutine started
 * by the base class, then posts a value; if the call throws, nothing is posted.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.bill.fragment.more.body.BillMorePermissionForm
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreVoteAbleForm
import com.jalrorel.app.ui.perfect_information.bean.PerfectInformationForm

import kotlinx.coroutines.Job

class BillPrivacyViewModel(val res: BillPrivacyRepository) : BaseViewModel() {
    val updateVoteAbleBean: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val updatePermissionBean: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val setPerfectinformationBean: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Checked sends "OPEN" and unchecked sends "CLOSE"; true is posted either way.
     */
    fun updateVoteAble(checked: Boolean, travelScheduleId: String): Job = launchUI {
        res.updateVoteAble(BillMoreVoteAbleForm(travelScheduleId, if (checked) "OPEN" else "CLOSE"))
        updateVoteAbleBean.postValue(true)
    }

    /**
     * Posts pos back unchanged so the observer can tell which entry the update was for.
     */
    fun updatePermission(permission: String, travelScheduleId: String, pos: Int): Job = launchDialogUI {
        res.updatePermission(BillMorePermissionForm(travelScheduleId, permission))
        updatePermissionBean.postValue(pos)
    }

    /**
     * Same pattern as updatePermission, but through setInformation.
     */
    fun changeCommonPermission(type: String, travelScheduleId: String, pos: Int): Job = launchDialogUI {
        res.setInformation(PerfectInformationForm(type, travelScheduleId, ""))
        setPerfectinformationBean.postValue(pos)
    }
}
