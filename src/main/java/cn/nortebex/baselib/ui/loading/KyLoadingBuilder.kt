/*
 * Wraps a plain Dialog that shows a spinning ProgressBar on a transparent, untitled window that
 * the back key cannot close.
 */
package cn.nortebex.baselib.ui.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * 加载中弹窗：一个居中的进度圈，不可取消
 */
class KyLoadingBuilder(context: Context) {
    private val dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() = dialog.show()

    fun dismiss() {
        // Dismisses only while the dialog is showing, so extra calls do nothing.
        if (dialog.isShowing) dialog.dismiss()
    }
}
