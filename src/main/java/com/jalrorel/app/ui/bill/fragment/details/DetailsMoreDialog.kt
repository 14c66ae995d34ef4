/*
 * Shows a bottom sheet offering copy, report and cancel for a trip. The host sets status and a
 * listener first; every action dismisses the sheet, and report also needs a login and a chosen
 * reason.
 */
package com.jalrorel.app.ui.bill.fragment.details

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.dialog.BaseFragmentDialog
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm

class DetailsMoreDialog : BaseFragmentDialog() {

    /**
     * Set through setListener before copy or report is tapped; reading this lateinit field earlier
     * throws.
     */
    private lateinit var detailsMoreListener: DetailsMoreListener
    /**
     * Read only while building the view: 3 hides the copy action, and any other value shows it.
     */
    var status = 1

    override fun setDialogConfigure() {
        isCanceledOnTouchOutside = true
        isCanceledOnBack = true
    }

    override fun setWindowConfigure(win: Window) {
        val wlp = win.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.attributes = wlp
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.delete).also {
            if (status == 3) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                // The view with id delete is reused as the copy action, with the copy icon on its
                // left.
                it.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        activity!!, R.mipmap.copy_icon
                    ), null, null, null
                )
                it.text = "复制行程"
                it.setOnClickListener {
                    // Dismissing first means the sheet is gone before the listener acts.
                    dismiss()
                    detailsMoreListener.copy()
                }
            }
        }
        view.findViewById<TextView>(R.id.report).also {
            it.text = "举报行程"
            it.setOnClickListener {
                dismiss()
                // The reason list opens only inside the login check's callback.
                LoginActivity.isLogin(activity!!) {
                    ShowSelectDialog.create(
                        activity!!, ContentInformForm.arrayListOf, {
                            // Only the first selected index counts, and the listener gets that
                            // reason's title.
                            detailsMoreListener.report(ContentInformForm.arrayListOf[it[0]].title)
                        }, true
                    )
                }
            }
        }
        view.findViewById<View>(R.id.cancel).also {
            it.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setListener(detailsMoreListener: DetailsMoreListener) {
        this.detailsMoreListener = detailsMoreListener
    }

    override fun getLayout(): Int {
        return R.layout.dynamic_more_dialog_layout
    }

    override fun getStyleAnimations(): Int {
        return R.style.AnimUp
    }
}
