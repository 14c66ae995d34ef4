/*
 * Passes a remark bean to the repository as an add or an edit, and reports completion through one
 * shared LiveData flag.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo.remark

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.Job

class RemarkInfoViewModel(val res: RemarkInfoRepository): BaseViewModel() {
    /**
     * Add and edit both post true, so observers cannot tell which one finished.
     */
    val addDesRemarkBean by lazy { MutableLiveData<Boolean>() }

    fun addDesRemarks(mRemarkInfoBean: RemarkInfoBean): Job {
        return launchDialogUI {
            res.addDesRemarks(mRemarkInfoBean)
            // Reached only if the repository call returns without throwing.
            addDesRemarkBean.postValue(true)
        }


    }

    fun edDesRemarks(mRemarkInfoBean: RemarkInfoBean): Job {
        return launchDialogUI {
            res.edDesRemarks(mRemarkInfoBean)
            addDesRemarkBean.postValue(true)
        }
    }


}
