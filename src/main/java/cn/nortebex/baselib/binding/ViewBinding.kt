/*
 * Binding adapter that maps a boolean to VISIBLE or GONE, so a hidden view takes no layout space.
 */
package cn.nortebex.baselib.binding

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("bind_view_visibility")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
