/*
 * Keeps fan search results and edit outcomes in LiveData. Each public method calls the repository
 * inside a base-class launcher, then posts what it gets.
 */
package com.jalrorel.app.ui.setting.userinfo.fans.search

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm
import com.jalrorel.app.ui.setting.userinfo.fans.FansBean

class FanSearchViewModel(val res: FanSearchRepository) : BaseViewModel() {

    val fansearchBean by lazy { MutableLiveData<List<FansBean>>() }
    fun getFanSearchData(keyWords: String) = launchUI { fansearchBean.postValue(res.getFanSearchData(keyWords)) }

    val editUserResult by lazy { MutableLiveData<Int>() }
    fun editUser(form: EditUserForm, position: Int) = launchDialogUI {
        res.editUser(form)
        // Posts the caller's list position, not a server reply, and only after editUser returns
        // without throwing.
        editUserResult.postValue(position)
    }

}
