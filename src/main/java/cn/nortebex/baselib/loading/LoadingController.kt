/*
 * Turns a CommonLoadingState into booleans, with one function per state. Each function is true
 * only for its own state: EMPTY, LOADING, ERROR, or IDLE for applyState. @JvmStatic lets Java
 * callers use them as static methods.
 */
package cn.nortebex.baselib.loading

import kotlin.jvm.JvmStatic

/**
 * 用于决策类，返回对应的命令进行相应的操作
 */
object LoadingController {

    @JvmStatic
    fun applyEmptyState(state: CommonLoadingState) = when (state) {
        CommonLoadingState.EMPTY -> true
        CommonLoadingState.ERROR -> false
        CommonLoadingState.LOADING -> false
        CommonLoadingState.IDLE -> false
    }

    @JvmStatic
    fun applyLoadingState(state: CommonLoadingState) = when (state) {
        CommonLoadingState.LOADING -> true
        CommonLoadingState.ERROR -> false
        CommonLoadingState.EMPTY -> false
        CommonLoadingState.IDLE -> false
    }

    @JvmStatic
    fun applyErrorState(state: CommonLoadingState) = when (state) {
        CommonLoadingState.ERROR -> true
        CommonLoadingState.LOADING -> false
        CommonLoadingState.EMPTY -> false
        CommonLoadingState.IDLE -> false
    }

    @JvmStatic
    fun applyState(state: CommonLoadingState) = when (state) {
        CommonLoadingState.IDLE -> true
        CommonLoadingState.LOADING -> false
        CommonLoadingState.EMPTY -> false
        CommonLoadingState.ERROR -> false
    }
}
