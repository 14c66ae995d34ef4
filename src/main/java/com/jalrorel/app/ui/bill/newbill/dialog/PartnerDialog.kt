/*
 * Bottom sheet for picking several participants. showDialog seeds the adapter's selection with the
 * current participants and each tap toggles one member. Complete hands the selection to the
 * listener and dismisses, while Cancel just dismisses. The adapter comes from the caller, so the
 * caller also owns its member list and selection state.
 */
package com.jalrorel.app.ui.bill.newbill.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickBean.Uservos
import com.jalrorel.app.ui.bill.newbill.list.BillDialogAdapter
import com.jalrorel.app.util.UiUtils

/** 选择参与人：多选，点完成返回 */
class PartnerDialog(private val adapter: BillDialogAdapter) : BaseFragmentDialog() {
    private var completeListener: ((List<Uservos>) -> Unit)? = null

    override fun getLayout(): Int {
        return R.layout.bill_user_dialog_layout
    }

    override fun getStyleAnimations(): Int {
        return R.style.AnimUp
    }

    override fun setDialogConfigure() {
        setCanceledOnTouchOutside(true)
        setCanceledOnBack(true)
    }

    override fun setWindowConfigure(win: Window) {
        val params: WindowManager.LayoutParams = win.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // The sheet takes 46% of the screen height, e.g. 920px on a 2000px screen.
        params.height = (UiUtils.getScreenHeight() * 0.46f).toInt()
        win.attributes = params
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.billDialogTitle).text = "选择参与人"
        view.findViewById<View>(R.id.billDialogCancle).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.billDialogComplete).setOnClickListener {
            // getSelected returns a new list, so later toggles do not change what the listener
            // received.
            completeListener?.invoke(adapter.getSelected())
            dismiss()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.billDialogList)
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        recyclerView.adapter = adapter
        // Each tap flips one member in or out of the selection and redraws the grid.
        adapter.setOnItemClickListener { _, _, position -> adapter.toggle(position) }
    }

    fun setCompleteListener(completeListener: (List<Uservos>) -> Unit) {
        this.completeListener = completeListener
    }

    fun showDialog(tag: String, partner: List<Uservos>) {
        // The selection is set before showing, so the grid's first draw already shows the current
        // participants checked.
        adapter.setSelected(partner)
        super.showDialog(tag)
    }
}
