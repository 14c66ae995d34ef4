/*
 * Requests data from the repository within launchUI and posts the first item's name to datas,
 * while failures reach an empty error block.
 */
package com.jalrorel.app.ui.homeEmergency

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class HomeEmEViewModel (
    val repository: HomeEmERepository
) : BaseViewModel() {
    val datas: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Nothing is posted when the result is null or empty, or when its first item's name is null.
     */
    fun onRefresh(): Job = launchUI(
        block = {
            // 另一种请求方式
            val getDatas1 = async { repository.getDatas() }
            val getDatas2 = async { repository.getDatas() }
            val firstResult = getDatas1.await()
            val secondResult = getDatas2.await()
            firstResult?.firstOrNull()?.name?.let { datas.postValue(it) }
        },
        errors = {
            // 失败回调
        }
    )
}
