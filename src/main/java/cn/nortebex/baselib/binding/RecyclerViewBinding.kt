/*
 * Binding adapter that sets a RecyclerView's adapter and ignores null, so an existing adapter
 * stays in place.
 */
package cn.nortebex.baselib.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("bind_recyclerView_adapter")
fun bindAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    if (adapter != null) {
        recyclerView.adapter = adapter
    }
}
