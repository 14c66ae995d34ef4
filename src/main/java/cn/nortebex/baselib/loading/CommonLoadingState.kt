/*
 * Page loading states, each mapped to a true/false flag by LoadingController.
 */
package cn.nortebex.baselib.loading

enum class CommonLoadingState {
    ERROR,
    EMPTY,
    LOADING,
    IDLE
}
