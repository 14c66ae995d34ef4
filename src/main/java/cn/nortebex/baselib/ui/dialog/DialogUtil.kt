/*
 * Helpers for two kinds of dialog. The first is a prompt built on SYDialog with a title, a message
 * and up to two buttons. The second is a loading indicator kept per activity in a WeakHashMap.
 * createLoadingDialog reuses the same dialog for an activity, and closeLoadingDialog dismisses and
 * forgets it.
 */
package cn.nortebex.baselib.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import cn.nortebex.baselib.ui.loading.KyLoadingBuilder
import java.util.WeakHashMap

object DialogUtil {
    private val loadingDialogs = WeakHashMap<Activity, KyLoadingBuilder>()

    /**
     * 标题、内容和至多两个按钮的提示框；按钮文字为 null 时不显示该按钮
     */
    @JvmStatic
    @JvmOverloads
    fun createDefaultDialog(
        context: Context?,
        title: String?,
        message: String?,
        okBtnText: String?,
        okBtnClickListener: IDialog.OnClickListener?,
        cancelBtnText: String? = null,
        cancelBtnClickListener: IDialog.OnClickListener? = null
    ): SYDialog {
        // Cannot be cancelled by the back key or by touching outside, and is 80% of the screen
        // width; example: on a 1080 px wide screen the dialog is 864 px wide.
        return SYDialog.Builder(context)
            .setDialogView(cn.nortebex.baselib.R.layout.layout_default_dialog)
            .setScreenWidthP(0.8f)
            .setCancelable(false)
            .setCancelableOutSide(false)
            .setBuildChildListener { dialog, view, _ ->
                view.findViewById<TextView>(cn.nortebex.baselib.R.id.dialog_title).text = title
                view.findViewById<TextView>(cn.nortebex.baselib.R.id.dialog_message).text = message
                button(view, cn.nortebex.baselib.R.id.dialog_ok, okBtnText, okBtnClickListener, dialog)
                button(view, cn.nortebex.baselib.R.id.dialog_cancel, cancelBtnText, cancelBtnClickListener, dialog)
            }
            .show()
    }

    private fun button(root: View, id: Int, text: String?, listener: IDialog.OnClickListener?, dialog: IDialog) {
        val button = root.findViewById<TextView>(id)
        // A null text hides the button, while an empty string still shows it.
        button.visibility = if (text == null) View.GONE else View.VISIBLE
        button.text = text
        // With no listener a click dismisses the dialog; with one, only the listener runs and the
        // dialog stays open unless it closes it.
        button.setOnClickListener { listener?.onClick(dialog) ?: dialog.dismiss() }
    }

    @JvmStatic
    fun createLoadingDialog(activity: Activity) {
        // Calling twice for the same activity shows the same dialog again instead of stacking a
        // second one.
        loadingDialogs.getOrPut(activity) { KyLoadingBuilder(activity) }.show()
    }

    @JvmStatic
    fun closeLoadingDialog(activity: Activity) {
        // Removing before dismissing means the next createLoadingDialog builds a fresh dialog; an
        // activity with no entry is ignored.
        loadingDialogs.remove(activity)?.dismiss()
    }
}
