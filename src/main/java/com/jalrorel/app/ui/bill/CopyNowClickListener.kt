/*
 * Dialog-button listeners with the same behaviour as the two in
 * BillParameterControlCheckPermission. One dismisses the dialog and opens CopyJourneyActivity with
 * the current titlePage; the other only dismisses it.
 */
package com.jalrorel.app.ui.bill

import android.content.Context
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity

/** 立即复制 */
class CopyNowClickListener(private val context: Context?) : IDialog.OnClickListener {
    override fun onClick(dialog: IDialog) {
        dialog.dismiss()
        CopyJourneyActivity.startActivity(context, BillParameterControl.titlePage)
    }
}

/** 稍后再说 */
object LaterClickListener : IDialog.OnClickListener {
    override fun onClick(dialog: IDialog) {
        dialog.dismiss()
    }
}
