/*
 * Shows a fixed-size confirmation dialog that cannot be cancelled. Its message depends on the flag
 * passed to showDialog. Tapping the acknowledge button closes the dialog and then runs a callback
 * supplied by the caller. initView reads the flag, so showDialog stores it before calling the base
 * showDialog. setKnowListener must be called before the button is tapped, because reading the
 * unset lateinit callback throws.
 */
package com.jalrorel.app.ui.perfect_information.dialog

import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.dialog.BaseFragmentDialog
import com.jalrorel.app.util.UiUtils

class FindEndDialog : BaseFragmentDialog() {

    /**
     * Callback run after the dialog is dismissed; it must be set through setKnowListener before
     * the button is tapped.
     */
    private lateinit var knowListener:()->Unit

    private var isChecked =false

    override fun getLayout(): Int {
        return R.layout.find_end_dialog_layout
    }

    override fun setDialogConfigure() {
        setCanceledOnTouchOutside(false)
        setCanceledOnBack(false)
    }

    override fun setWindowConfigure(win: Window) {
        val lp = win.attributes
        // The width is 86% of the screen, truncated; for example, a 1080px screen gives 928px.
        lp.width = (UiUtils.getScreenWidth() * 0.86f).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        win.attributes = lp
    }

    override fun initView(view: View) {
        val tex1 =view.findViewById<TextView>(R.id.tex1)
        if(isChecked){
            tex1.text="审核通过后将出现在【发现-与TA同途】"
        }else{
            tex1.text="行程不会出现在【发现-与TA同途】"
        }

        view.findViewById<View>(R.id.know).setOnClickListener {
            // The dialog is dismissed first, so the callback runs after the dialog has closed.
            dismiss()
            knowListener()
        }
    }

    fun showDialog(tag: String,isChecked:Boolean) {
        this.isChecked =isChecked
        super.showDialog(tag)
    }

    fun setKnowListener(knowListener: () -> Unit) {
        this.knowListener = knowListener
    }
}
