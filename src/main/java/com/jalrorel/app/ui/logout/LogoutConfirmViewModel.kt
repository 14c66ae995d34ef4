/*
 * Runs the confirmDestroyed request in launchUI and posts its result to LiveData that
 * LogoutActivity observes.
 */
package com.jalrorel.app.ui.logout

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel

class LogoutConfirmViewModel(val res: LogoutConfirmRepository) : BaseViewModel() {
    val confirmDestroyedBean: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    fun confirmDestroyed() = launchUI {
        confirmDestroyedBean.postValue(res.confirmDestroyed())
    }

}
