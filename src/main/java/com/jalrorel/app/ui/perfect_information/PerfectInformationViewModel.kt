/*
 * Runs the fetch and save actions inside launchDialogUI and publishes results through lazily
 * created LiveData. One holds the fetched bean; the other is set to true once a save finishes.
 */
package com.jalrorel.app.ui.perfect_information

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.perfect_information.bean.PerfectInformationBean
import com.jalrorel.app.ui.perfect_information.bean.PerfectInformationForm

class PerfectInformationViewModel constructor(val res: PerfectInformationRepository) :
    BaseViewModel() {
    // 获取备注
    val perfectinformationBean by lazy { MutableLiveData<PerfectInformationBean>() }

    // 编辑备注
    val setPerfectinformationBean by lazy { MutableLiveData<Boolean>() }

    // 获取完善信息
    fun getInformation(scheduleId: String)= launchDialogUI {
        val result=res.getInformation(scheduleId)
        perfectinformationBean.postValue(result)
    }
    // 修改公开与私密及备注
    fun setInformation(checked:Boolean,scheduleId: String,text:String?)= launchDialogUI {
        // When checked is true the visibility is "PUBLIC", otherwise "PRIVATE". The text is
        // trimmed, so "  hi " becomes "hi", and a null text stays null.
        val perfectInformationForm=PerfectInformationForm(if (checked) "PUBLIC"//公开
                                 else "PRIVATE",scheduleId, text?.trim())
        res.setInformation(perfectInformationForm)
        // This is reached only if setInformation returns without throwing, so observers get true
        // only after the save call completes.
        setPerfectinformationBean.postValue(true)
    }
}
