/*
 * Links the companion search screen to CompanionSearchRepository: each method builds a form from
 * its arguments, awaits the repository inside a launcher from the base class, then posts the
 * result to one LiveData field.
 */
package com.jalrorel.app.ui.bill.fragment.companion.companionsearch

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.AddCompanionForm
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.CompanionSearchBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.RecentCompanionBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.RecentCompanionForm
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.SearchCompanionForm

class CompanionSearchViewModel(val res: CompanionSearchRepository) : BaseViewModel() {

    /**
     * Each LiveData is created on first access; postValue lets the launcher blocks set it from any
     * thread.
     */
    val companionSearchBean: MutableLiveData<CompanionSearchBean> by lazy {
        MutableLiveData()
    }

    val companionRecentBean: MutableLiveData<RecentCompanionBean> by lazy {
        MutableLiveData()
    }
    
    val companionAddBean: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun getRecent(travelScheduleId:String) = launchUI {
        var bean = res.getRecent(RecentCompanionForm(travelScheduleId))
        companionRecentBean.postValue(bean)
    }

    fun addCompanion(tel: String, travelScheduleId: String) = launchDialogUI {
        var form = AddCompanionForm(tel,travelScheduleId)
        res.addCompanion(form)
        // Only true is ever posted; if res.addCompanion throws, this line is skipped and observers
        // get nothing.
        companionAddBean.postValue(true)
    }


    /**
     * Each call posts its own result, so a later search replaces an earlier one.
     */
    fun search(searchText: String, travelScheduleId: String) = launchDialogUI {
        var form = SearchCompanionForm(searchText, travelScheduleId);
        var bean = res.search(form)
        companionSearchBean.postValue(bean)
    }

}
