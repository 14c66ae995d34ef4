package cn.nortebex.baselib.loading

import androidx.lifecycle.MutableLiveData

/**
 * 1. 此代理主要是给每个页面做状态的控制，由页面来提供给什么样的变化（错误或者空页面）
 * 2. 在 viewModel 或其他地方重写此类即可， 或者直接实例化重写此接口
 */
interface ILoadingDelegate {
    /**
     * Mutable return type lets callers push new states through the same LiveData.
     */
    fun loadingState(): MutableLiveData<CommonLoadingState>  // 提供一个当前 loading 的状态

    fun applyState(state: CommonLoadingState)  // 应用状态值，当前 LiveData 发生变化后的回调
}
