/*
 * Loads the preference list from the repository inside launchDialogUI and posts it to
 * journeypreferenceBean, which observers watch for the result.
 */
package com.jalrorel.app.ui.journey.ed.preference

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

class JourneyPreferenceViewModel(val res: JourneyPreferenceRepository): BaseViewModel() {

     val journeypreferenceBean by lazy { MutableLiveData<JourneyPreferenceBean>() }

    fun getPreferenceList() = launchDialogUI {
        journeypreferenceBean.postValue( res.getPreferenceList())
    }

}
