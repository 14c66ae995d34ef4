/*
 * Two-way data binding for a SwipeRefreshLayout's refreshing flag. The setter writes the bound
 * value to the view, and the inverse adapter reads it back. The refresh listener calls onChange
 * when the user pulls to refresh, so data binding reads the flag back into the bound property.
 */
package cn.nortebex.baselib.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.JvmStatic

object SwipeRefreshLayoutBinding {

    @JvmStatic
    @BindingAdapter(value = ["app:bind_swipeRefreshLayout_refreshing"])
    fun setSwipeRefreshLayoutRefreshing(swipeRefreshLayout: SwipeRefreshLayout, newValue: Boolean) {
        // Skips the write when the view already holds the value, so a value just read back is not
        // set again.
        if (swipeRefreshLayout.isRefreshing != newValue) {
            swipeRefreshLayout.isRefreshing = newValue
        }

    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "app:bind_swipeRefreshLayout_refreshing", event = "app:bind_swipeRefreshLayout_refreshingAttrChanged")
    fun isSwipeRefreshLayoutRefreshing(swipeRefreshLayout: SwipeRefreshLayout): Boolean {
        return swipeRefreshLayout.isRefreshing
    }

    @JvmStatic
    @BindingAdapter(value = ["app:bind_swipeRefreshLayout_refreshingAttrChanged"], requireAll = false)
    fun setOnRefreshListener(swipeRefreshLayout: SwipeRefreshLayout, bindingListener: InverseBindingListener?) {
        if (bindingListener != null) {
            swipeRefreshLayout.setOnRefreshListener { bindingListener.onChange() }
        }
    }

}
