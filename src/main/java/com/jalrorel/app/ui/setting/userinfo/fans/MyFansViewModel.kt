/*
 * Loads one of three user lists into a single LiveData and reports completed user edits by
 * position, with each call run through launchDialogUI.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.Job

class MyFansViewModel(val res: MyFansRepository) : BaseViewModel() {

    /**
     * All three list types post to this one LiveData, so each load replaces the previous list.
     */
    val myFansList by lazy {
        MutableLiveData<List<FansBean>>()
    }

    val editUserResult by lazy {
        MutableLiveData<Int>()
    }

    fun loadData(page: Int, type: Int, userId: String?): Job = launchDialogUI {
        // Type 0 loads fans, 1 uses getFollowerList and 2 the blacklist; any other type posts
        // nothing.
        when (type) {
            0 -> {
                myFansList.postValue(res.getFansList(page, userId).records)
            }
            1 -> {
                myFansList.postValue(res.getFollowerList(page, userId).records)
            }
            2 -> {
                myFansList.postValue(res.getBlackList(page).records)
            }
        }
    }

    fun editUser(form: EditUserForm, position: Int): Job = launchDialogUI {
        res.editUser(form)
        // This is posted only after editUser returns, and it tells observers which position was
        // edited.
        editUserResult.postValue(position)
    }
}
