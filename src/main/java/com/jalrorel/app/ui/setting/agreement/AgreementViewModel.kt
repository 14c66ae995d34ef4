/*
 * Holds about-us data for AgreementActivity. getAboutUsData starts a job through launchDialogUI,
 * fetches from the repository and posts the result to adboutusBean, where the activity's observer
 * picks it up.
 */
package com.jalrorel.app.ui.setting.agreement

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.setting.adboutUs.AboutUsBean
import kotlinx.coroutines.Job

class AgreementViewModel(val res: AgreementRepository) : BaseViewModel() {
    val adboutusBean: MutableLiveData<AboutUsBean> by lazy {
        MutableLiveData<AboutUsBean>()
    }

    fun getAboutUsData(): Job = launchDialogUI {
        val bean = res.getAboutUsData()
        adboutusBean.postValue(bean)
    }
}
