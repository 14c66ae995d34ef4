/*
 * View model for paged lists. onRefresh reloads page 1 and sets refreshing and the empty, error or
 * idle loading state. loadDatas fetches the page after the current one. Both write page and a
 * limit of 10 into the caller's parameter map.
 */
package cn.nortebex.baselib.base.quickCode

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseBean
import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.loading.CommonLoadingState
import kotlinx.coroutines.Job

abstract class BaseListViewModel<B : BaseBean>(val repository: BaseListRepository<B>) :
    BaseViewModel() {

    companion object {
        const val limit = 10
    }

    val datas by lazy {
        MutableLiveData<List<B>>()
    }
    val refreshing = MutableLiveData(false)
    val page = MutableLiveData(1)
    val loadingState = MutableLiveData(CommonLoadingState.IDLE)

    open fun loadDatas(parameter: HashMap<String, Any>) = launchUI {
        // postValue is asynchronous, so the request uses the computed page directly
        val nextPage = page.value?.plus(1)
        // Example: after a refresh page is 1, so this asks for page 2 and, on success, stores 2;
        // the caller's map is mutated in place.
        parameter["page"] = nextPage!!
        parameter["limit"] = limit
        val list = repository.getDatas(parameter)
        // Advanced only once the page has come, so a failed load asks for the same page again.
        page.postValue(nextPage)
        // Only this page's items are posted, not the accumulated list.
        datas.postValue(
            list
        )
    }

    open fun onRefresh(parameter: HashMap<String, Any>): Job {
        return launchUI({
            loadingState.postValue(CommonLoadingState.LOADING)
            page.postValue(1)
            parameter["page"] = 1
            parameter["limit"] = limit
            val list = repository.getDatas(parameter)
            datas.postValue(list)
            refreshing.postValue(false)
            // An empty first page sets EMPTY instead of IDLE.
            if (list.isEmpty()) {
                loadingState.postValue(CommonLoadingState.EMPTY)
            } else {
                loadingState.postValue(CommonLoadingState.IDLE)
            }
        }, {
            refreshing.postValue(false)
            loadingState.postValue(CommonLoadingState.ERROR)
        })
    }
}
