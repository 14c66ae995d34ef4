/*
 * Loads about-us data through the repository inside launchDialogUI and publishes the result to
 * observers via a lazily created LiveData.
 */
package com.jalrorel.app.ui.setting.adboutUs

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel

class AboutUsViewModel(val res: AboutUsRepository): BaseViewModel() {

    val adboutusBean: MutableLiveData<AboutUsBean> by lazy { MutableLiveData<AboutUsBean>() }

    fun getAboutUsData() = launchDialogUI {
        adboutusBean.postValue(res.getAboutUsData())
    }
}
