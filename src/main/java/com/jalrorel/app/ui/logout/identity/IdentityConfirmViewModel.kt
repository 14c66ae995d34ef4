/*
 * Wraps the repository's send and verify calls in coroutine Jobs; only the verification result is
 * published, through verifyCodeBean, for observers.
 */
package com.jalrorel.app.ui.logout.identity

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.Job

class IdentityConfirmViewModel(val res: IdentityConfirmRepository) : BaseViewModel() {
    val verifyCodeBean by lazy { MutableLiveData<Any>() }
    fun sendCode(): Job = launchUI { res.sendCode() }
    fun verifyCode(code: String): Job = launchDialogUI {
        verifyCodeBean.postValue(res.verifyCode(code))
    }
}
