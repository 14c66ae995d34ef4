/*
 * Builds a fresh DetailsMoreDialog on each invoke and wires its report and copy actions back to
 * the owning fragment and to the copy-journey screen.
 */
package com.jalrorel.app.ui.bill.fragment.details

import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity

internal class DetailsMoreDialogProvider(private val fragment: BillDetailsFragment) : Function0<DetailsMoreDialog> {
    override fun invoke(): DetailsMoreDialog =
        DetailsMoreDialog().also { dialog ->
            dialog.activity = fragment.activity
            dialog.setListener(object : DetailsMoreListener {
                override fun report(msg: String) {
                    // The schedule id is read from BillParameterControl when the user reports, not
                    // when the dialog is built.
                    fragment.viewModel.contentInform(BillParameterControl.travelScheduleId, msg)
                }

                override fun copy() {
                    // Opens the copy screen from the dialog's own context with the current title
                    // page value.
                    CopyJourneyActivity.startActivity(dialog.context, BillParameterControl.titlePage)
                }
            })
        }
}
