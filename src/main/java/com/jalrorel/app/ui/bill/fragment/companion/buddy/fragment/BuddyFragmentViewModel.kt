/*
 * Connects the fragment to BuddyFragmentRepository: each method launches a coroutine that calls
 * the repository and posts the outcome to a LiveData the fragment observes.
 */
package com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean.BuddyForm
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean.BuddyFragmentBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.AddCompanionForm
import kotlinx.coroutines.Job

class BuddyFragmentViewModel(val res: BuddyFragmentRepository) : BaseViewModel() {
    val buddyfragmentBean : MutableLiveData<BuddyFragmentBean> by lazy{
        MutableLiveData<BuddyFragmentBean>()
    }
    val companionAddBean : MutableLiveData<Int> by lazy{
        MutableLiveData<Int>()
    }

    /**
     * BuddyForm takes travelScheduleId before type, which is the reverse of this method's
     * parameter order.
     */
    fun getBuddyData(page:Int, type:Int,travelScheduleId:String): Job =
        launchDialogUI {
            buddyfragmentBean.postValue(res.getBuddyData(BuddyForm(page, travelScheduleId, type)))
        }

    fun addCompanion(tel: String, travelScheduleId: String,position:Int): Job =
        launchUI {
            res.addCompanion(AddCompanionForm(tel, travelScheduleId))
            // This runs only if addCompanion returns without throwing, and it passes back the
            // caller's position rather than the response.
            companionAddBean.postValue(position)
        }

}
