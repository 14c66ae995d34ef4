/*
 * Bottom sheet for picking one payer. showDialog marks the current payer, and tapping any member
 * reports that member and dismisses at once, while Cancel dismisses without reporting. Layout,
 * height and animation match the participant picker.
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

/** 选择付款人：点选一人即完成 */
class PayerDialog(private val adapter: BillDialogAdapter) : BaseFragmentDialog() {
    private var completeListener: ((Uservos) -> Unit)? = null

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
        // Takes 46% of the screen height, e.g. 1104px on a 2400px screen.
        params.height = (UiUtils.getScreenHeight() * 0.46f).toInt()
        win.attributes = params
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.billDialogTitle).text = "选择付款人"
        // Hidden because a single tap both picks and closes.
        view.findViewById<View>(R.id.billDialogComplete).visibility = View.GONE
        view.findViewById<View>(R.id.billDialogCancle).setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.billDialogList)
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        recyclerView.adapter = adapter
        // The tapped row's member is reported whichever member is currently checked, and the
        // dialog closes right after.
        adapter.setOnItemClickListener { _, _, position ->
            completeListener?.invoke(adapter.data[position])
            dismiss()
        }
    }

    fun setCompleteListener(completeListener: (Uservos) -> Unit) {
        this.completeListener = completeListener
    }

    fun showDialog(tag: String, payer: Uservos?) {
        // listOfNotNull turns a missing payer into an empty selection, so no member starts
        // checked.
        adapter.setSelected(listOfNotNull(payer))
        super.showDialog(tag)
    }
}
