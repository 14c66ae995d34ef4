/*
 * Shows a bill's participants as a bottom-sheet grid, five per row, closed by an outside touch, by
 * back, or by the cancel image. showDialog shows the dialog and then hands the list to the adapter
 * field. That field exists from construction, so the data reaches the grid no matter when initView
 * attaches it. Tapping a cell opens that participant's personal homepage by id and then dismisses
 * the dialog.
 */
package com.jalrorel.app.ui.bill.fragment.details.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.UserPartnerInfos
import com.jalrorel.app.ui.bill.newbill.dialog.BaseFragmentDialog
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.util.UiUtils

class ParticipantsDialog : BaseFragmentDialog() {

    private val participantsAdapter = ParticipantsAdapter()

    override fun getLayout(): Int {
        return R.layout.bill_participants_dialog_layout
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
        // Takes 46% of the screen height, truncated: a 2000 px screen gives 920 px.
        params.height = (UiUtils.getScreenHeight() * 0.46f).toInt()
        win.attributes = params
    }

    override fun initView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.billDialogList)
        // Five columns, so twelve participants fill three rows, with two in the last.
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        recyclerView.adapter = participantsAdapter
        participantsAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // Needs the dialog attached to an activity, since activity!! throws otherwise;
                // position indexes the adapter's current data.
                PersonalHomepageActivity.jump2PersonalHomepageActivity(
                    activity!!,
                    participantsAdapter.data[position].id
                )
                // Closes the sheet once the homepage has been opened.
                this@ParticipantsDialog.dismiss()
            }

        })
        view.findViewById<ImageView>(R.id.billDialogCancle).setOnClickListener {
            this.dismiss()
        }
    }

    fun showDialog(tag: String, userPartnerInfos: ArrayList<UserPartnerInfos>) {
        super.showDialog(tag)
        participantsAdapter.updateData(userPartnerInfos)
    }


}
