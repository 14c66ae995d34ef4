/*
 * Builds bottom-anchored modal dialogs on SYDialog and one centered confirm dialog through
 * DialogUtil, and reports the user's choice back through the result callbacks passed in. Each
 * SYDialog method sets the layout, a half-dimmed full-width window and the AnimUp animation, then
 * wires buttons inside onBuildChildView once the view is inflated. A confirming click calls the
 * callback and closes the dialog; a cancel click only closes it. The list picker keeps its
 * selection state in the isSelect flags of the caller's SelectItemBean items, which its dismiss
 * listener clears.
 */
package com.jalrorel.app.ui.chat.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import com.jalrorel.app.R
import com.jalrorel.app.widget.ShapeTextView

object ShowSelectDialog {
    /**
     * Shows a list of items the user can tick, in single-choice mode when isRadio is true and
     * multi-choice otherwise, and hands result the list positions that are ticked when the sure
     * button is pressed.
     */
    fun create(
        context: Context,
        data: ArrayList<SelectItemBean>,
        result: (ArrayList<Int>) -> Unit,
        isRadio: Boolean = false
    ) {

        SYDialog.Builder(context).setDialogView(R.layout.layout_selcet_item_dialog)
            .setWindowBackgroundP(0.5f).setScreenWidthP(1f)
            .setGravity(Gravity.BOTTOM)
            .setOnDismissListener(object : IDialog.OnDismissListener {
                // Any dismissal, including the one after confirming, clears every isSelect flag,
                // so a later call with the same list opens with nothing ticked.
                override fun onDismiss(dialog: IDialog?) {
                    data.forEach {
                        it.isSelect = false
                    }
                }
            })
            .setAnimStyle(R.style.AnimUp) //设置动画
            .setBuildChildListener(object : IDialog.OnBuildListener {
                override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {

                    // Index of the currently ticked row in single-choice mode; -1 means nothing
                    // has been tapped yet in this dialog.
                    var radioPos = -1
                    val sureBtn = view.findViewById<ShapeTextView>(R.id.sure_tv)
                    var rvCategory = view.findViewById<RecyclerView>(R.id.selcet_item_rv)
                    var selectAdapter = SelectItemAdapter()
                    selectAdapter.setNewData(data)
                    selectAdapter.setOnItemClickListener { adapter, view, position ->
                        if (isRadio) {
                            // Single choice: tapping row 2 and then row 5 clears row 2, sets
                            // radioPos to 5 and ticks row 5, so at most one row that was tapped
                            // here stays ticked.
                            if (radioPos != -1)
                                selectAdapter.data[radioPos].isSelect = false
                            radioPos = position
                            selectAdapter.data[radioPos].isSelect = true
                            sureBtn.isEnabled = true
                        } else {

                            // Multi choice flips the tapped row, then recounts ticks over the
                            // whole list, so the sure button is enabled only while at least one
                            // row is ticked.
                            selectAdapter.data[position].isSelect =
                                !selectAdapter.data[position].isSelect
                            var selectCount = 0
                            selectAdapter.data.forEach {
                                if (it.isSelect) selectCount++
                            }
                            sureBtn.isEnabled = selectCount > 0
                        }
                        // A full refresh is used because a tap can change two rows in
                        // single-choice mode.
                        selectAdapter.notifyDataSetChanged()
                    }

                    rvCategory.layoutManager = LinearLayoutManager(context)
                    rvCategory.adapter = selectAdapter
                    val cancelTV = view.findViewById<View>(R.id.cancel_tv)
                    cancelTV.setOnClickListener {
                        dialog.dismiss()
                    }
                    // The sure button's enabled state is only changed by taps here, so before the
                    // first tap it keeps whatever state the layout gives it.
                    sureBtn.setOnClickListener {
                        val selectIds = ArrayList<Int>()
                        // Collects positions rather than ids: with rows 0 and 2 ticked the
                        // callback gets [0, 2].
                        selectAdapter.data.forEachIndexed { index, it ->
                            if (it.isSelect) {
                                selectIds.add(index)
                            }

                        }
                        // The result must be built and delivered before dismiss, because the
                        // dismiss listener resets the isSelect flags this loop reads.
                        result.invoke(selectIds)
                        dialog.dismiss()
                    }
                }
            }).show()
    }

    /**
     * Confirm sheet whose un_followed_rl row runs result and closes; the cancel view and touches
     * outside close it without a callback.
     */
    fun showUnFollowedDialog(context: Context, result: () -> Unit) {
        SYDialog.Builder(context).setDialogView(R.layout.layout_un_followed)
            .setWindowBackgroundP(0.5f).setScreenWidthP(1f)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setCancelableOutSide(true)
            .setAnimStyle(R.style.AnimUp) //设置动画
            .setBuildChildListener(object : IDialog.OnBuildListener {
                override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                    val cancelTV = view.findViewById<View>(R.id.cancel_tv)
                    cancelTV.setOnClickListener {
                        dialog.dismiss()
                    }
                    val unFollowedRL = view.findViewById<View>(R.id.un_followed_rl)
                    unFollowedRL.setOnClickListener {
                        result.invoke()
                        dialog.dismiss()
                    }
                }
            }).show()
    }

    /**
     * Same confirm pattern on layout_la_hei, with sure_tv as the confirming view.
     */
    fun showLaHeiDialog(context: Context, result: () -> Unit) {
        SYDialog.Builder(context).setDialogView(R.layout.layout_la_hei)
            .setWindowBackgroundP(0.5f).setScreenWidthP(1f)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setCancelableOutSide(true)
            .setAnimStyle(R.style.AnimUp) //设置动画
            .setBuildChildListener(object : IDialog.OnBuildListener {
                override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                    val cancelTV = view.findViewById<View>(R.id.cancel_tv)
                    cancelTV.setOnClickListener {
                        dialog.dismiss()
                    }
                    val unFollowedRL = view.findViewById<View>(R.id.sure_tv)
                    unFollowedRL.setOnClickListener {
                        result.invoke()
                        dialog.dismiss()
                    }
                }
            }).show()
    }

    /**
     * Reuses layout_la_hei and fills its title_tv and content_tv with the given text before wiring
     * cancel and sure buttons.
     */
    fun showAgreeDialog(
        context: Context,
        title: String,
        content: String,
        result: () -> Unit
    ) {
        SYDialog.Builder(context).setDialogView(R.layout.layout_la_hei)
            .setWindowBackgroundP(0.5f).setScreenWidthP(1f)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setCancelableOutSide(true)
            .setAnimStyle(R.style.AnimUp) //设置动画
            .setBuildChildListener(object : IDialog.OnBuildListener {
                override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                    view.findViewById<TextView>(R.id.title_tv).text=title
                    view.findViewById<TextView>(R.id.content_tv).text=content
                    val cancelTV = view.findViewById<View>(R.id.cancel_tv)
                    cancelTV.setOnClickListener {
                        dialog.dismiss()
                    }
                    val unFollowedRL = view.findViewById<View>(R.id.sure_tv)
                    unFollowedRL.setOnClickListener {
                        result.invoke()
                        dialog.dismiss()
                    }
                }
            }).show()
    }

    /**
     * Menu sheet that reports which entry was picked: 0 for ju_bao_tv and 1 for la_hei_tv. With
     * showLaHei false the la_hei_tv entry is GONE, so only 0 can be reported.
     */
    fun showUnFollowedMenuDialog(
        context: Context,
        showLaHei: Boolean = true,
        result: (menuType: Int) -> Unit
    ) {
        SYDialog.Builder(context).setDialogView(R.layout.layout_un_followed_menu)
            .setWindowBackgroundP(0.5f).setScreenWidthP(1f)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setCancelableOutSide(true)
            .setAnimStyle(R.style.AnimUp) //设置动画
            .setBuildChildListener(object : IDialog.OnBuildListener {
                override fun onBuildChildView(dialog: IDialog, view: View, layoutRes: Int) {
                    val laHeiTV = view.findViewById<View>(R.id.la_hei_tv)
                    // The click listener is still attached below even when the view is hidden.
                    laHeiTV.visibility = if (showLaHei) View.VISIBLE else View.GONE
                    val juBaoTV = view.findViewById<View>(R.id.ju_bao_tv)
                    juBaoTV.setOnClickListener {
                        result.invoke(0)
                        dialog.dismiss()
                    }
                    laHeiTV.setOnClickListener {
                        result.invoke(1)
                        dialog.dismiss()
                    }
                    // Cancelling the menu closes it without calling result.
                    val cancelTV = view.findViewById<View>(R.id.cancel_tv)
                    cancelTV.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }).show()
    }

    /**
     * Shows a two-button prompt through DialogUtil when showCancel is true, or a single-button
     * prompt otherwise. result runs only from the confirm button.
     */
    fun showHintDialog(
        mContext: Context,
        title: String,
        content: String,
        result: () -> Unit,
        showCancel: Boolean = true
    ) {
        if (showCancel) {
            DialogUtil.createDefaultDialog(mContext,
                title,
                content,
                "确定",
                object : IDialog.OnClickListener {
                    override fun onClick(dialog: IDialog?) {
                        // In the two-button variant the dialog is closed before result runs.
                        dialog?.dismiss()
                        result.invoke()

                    }
                }, "取消", object : IDialog.OnClickListener {
                    // The second button only closes the dialog and never calls result.
                    override fun onClick(dialog: IDialog?) {
                        dialog?.dismiss()

                    }
                })

        } else {
            DialogUtil.createDefaultDialog(mContext,
                title,
                content,
                "确定",
                object : IDialog.OnClickListener {
                    override fun onClick(dialog: IDialog?) {
                        // In the one-button variant result runs first and the dialog is closed
                        // afterwards, the reverse of the order above.
                        result.invoke()
                        dialog?.dismiss()
                    }
                })
        }
    }

}
