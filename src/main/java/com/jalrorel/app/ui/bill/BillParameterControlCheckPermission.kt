/*
 * Two dialog-button listeners. The first dismisses the dialog, then opens CopyJourneyActivity with
 * BillParameterControl.titlePage read at click time and the possibly null context. The second only
 * dismisses the dialog.
 */
package com.jalrorel.app.ui.bill

import android.content.Context
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity

/** 样例行程复制提示的"立即复制" */
class BillParameterControlCheckPermission1(private val context: Context?) : IDialog.OnClickListener {
    override fun onClick(dialog: IDialog) {
        dialog.dismiss()
        CopyJourneyActivity.startActivity(context, BillParameterControl.titlePage)
    }
}

/** 样例行程复制提示的"稍后再说" */
object BillParameterControlCheckPermission2 : IDialog.OnClickListener {
    override fun onClick(dialog: IDialog) {
        dialog.dismiss()
    }
}
