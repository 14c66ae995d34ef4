/*
 * Shows an announcement with a button that copies a stored account string to the clipboard.
 * setContent must be called before the view is built, because initView reads the content only
 * once. The copy text is read at click time, so a later setWX call still takes effect.
 */
package com.jalrorel.app.ui.journey

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.dialog.BaseFragmentDialog
import com.jalrorel.app.util.UiUtils

class PlacardDialog : BaseFragmentDialog() {
    //微信公众号
    private var aboutUsGfwxh: String = ""

    //公告内容
    private var content: String? = ""

    override fun setWindowConfigure(win: Window) {
        val attributes = win.attributes

        attributes.height = (UiUtils.getScreenHeight() * 0.77f).toInt()
        // The width is derived from the height, not the screen width. A 2000px-tall screen gives a
        // height of 1540px and a width of 862px.
        attributes.width = (attributes.height * 0.56f).toInt()
    }

    override fun setDialogConfigure() {
        setCanceledOnTouchOutside(false)
        // Back closes the dialog, but an outside tap does not.
        setCanceledOnBack(true)
    }

    override fun initView(view: View) {
        view.findViewById<ImageView>(R.id.placardCancel).setOnClickListener {
            dismiss()
        }
        val content = view.findViewById<TextView>(R.id.content)
        content.text = this.content
        val placardCopy = view.findViewById<Button>(R.id.placardCopy)
        placardCopy.setOnClickListener {
            val clipboard = activity?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is plain text with the label "wx".
            val clip = ClipData.newPlainText("wx", aboutUsGfwxh)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show()
        }
    }

    //设置微信公众号
    fun setWX(aboutUsGfwxh: String) {
        this.aboutUsGfwxh = aboutUsGfwxh
    }

    //设置公告内容
    fun setContent(content: String?) {
        // Only a call made before initView changes the text shown on screen.
        this.content = content
    }

    override fun getLayout(): Int {
        return R.layout.placard_dialog_layout
    }
}
