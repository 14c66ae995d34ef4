/*
 * Exposes feedback operations to the UI: each call launches a coroutine through launchDialogUI,
 * awaits the repository, then posts the result to LiveData for observers.
 */
package com.jalrorel.app.ui.setting.suggest

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.Job

/**
 * 意见反馈ViewModel对象
 *
 * @property res SuggestRepository
 */
class SuggestViewModel(val res: SuggestRepository) : BaseViewModel() {

    /**
     * 意见反馈对象
     */
    val suggestBean: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 意见反馈类型对象
     */
    val suggestTypeBean: MutableLiveData<SuggestTypeDTO> by lazy { MutableLiveData() }

    /**
     * 获取反馈选项对象
     *
     * @return Job
     */
    fun getSuggestTypeData(): Job = launchDialogUI {
        val dto = res.getSuggestTypeData()
        // postValue is thread-safe, so it can be called from the coroutine whatever thread it runs
        // on.
        suggestTypeBean.postValue(dto)
    }

    /**
     * 反馈方法
     *
     * @param mSuggestBean SuggestBean
     * @return Job
     */
    fun feedback(mSuggestBean: SuggestBean): Job = launchDialogUI {
        res.feedback(mSuggestBean)
        // Posts true only once feedback returns without throwing; the response itself is
        // discarded.
        this@SuggestViewModel.suggestBean.postValue(true)
    }


}
