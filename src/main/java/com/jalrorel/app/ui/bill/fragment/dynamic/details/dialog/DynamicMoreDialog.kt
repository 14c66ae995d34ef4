/*
 * Shows a bottom-anchored sheet with delete and report actions for one item of kind DYNAMIC,
 * COMMENT or MESSAGE. showDialog stores the item's id, position, kind and permission flags, then
 * shows the dialog. On first show, initView binds the buttons and runs setView; on later shows,
 * showDialog reruns setView itself. Delete asks for confirmation before calling the listener,
 * while report first checks login and then takes a reason from a selection list. setListener must
 * be called before either action is tapped.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.dialog.BaseFragmentDialog
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm

class DynamicMoreDialog:
    BaseFragmentDialog() {
    private lateinit var delete: TextView
    private lateinit var report: TextView
    /**
     * lateinit, so tapping a confirmed delete or a report reason before setListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dynamicMoreListener: DynamicMoreListener
    /**
     * Set only after initView has bound the views, so showDialog does not touch the lateinit
     * TextViews before they exist.
     */
    private var init = false
    private var type = COMMENT
    private var id = ""
    private var pos = -1
    /**
     * A value of 1 blocks reporting with a notice, and the default 2 allows it.
     */
    private var permissionUser = 2
    private var creator = false
    private var canRemove = false

    companion object {
        const val DYNAMIC = 1
        const val COMMENT = 2
        const val MESSAGE = 3
    }

    override fun setDialogConfigure() {
        setCanceledOnTouchOutside(true)
        setCanceledOnBack(true)
    }

    override fun setWindowConfigure(win: Window) {
        val layoutParams = win.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = LayoutParams.WRAP_CONTENT
        win.attributes = layoutParams
    }

    override fun initView(view: View) {
        delete = view.findViewById(R.id.delete)
        report = view.findViewById(R.id.report)
        view.findViewById<View>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        setView()
        init = true
    }

    private fun setView() {
        // The type picks both the button label and the confirmation title; an unknown type leaves
        // the label empty and the title as "".
        if (canRemove) {
            delete.visibility = View.VISIBLE
            var title = ""
            when (type) {
                DYNAMIC -> {
                    delete.text = "删除动态"
                    title = "确定删除该动态？"
                }
                COMMENT-> {
                    delete.text = "删除评论"
                    title = "确定删除该评论？"
                }
                MESSAGE -> {
                    delete.text = "删除留言"
                    title = "确定删除该留言？"
                }
                else -> {
                    delete.text = ""
                }
            }
            // The listener is reassigned on every setView call, so it uses the current id, pos,
            // type and title; the sheet closes first and delete fires only on confirm.
            delete.setOnClickListener {
                dismiss()
                DialogUtil.createDefaultDialog(
                    activity, title, null, "确定",
                    { dialog: IDialog ->
                        dialog.dismiss()
                        dynamicMoreListener.delete(id, pos, type)
                    }, "取消"
                ) { dialog: IDialog -> dialog.dismiss() }
            }
        } else {
            delete.visibility = View.GONE
        }
        // When the viewer is the item's creator, the report action is hidden.
        if (creator) {
            report.visibility = View.GONE
        } else {
            report.visibility = View.VISIBLE
            when (type) {
                DYNAMIC-> report.text = "举报动态"
                COMMENT-> report.text = "举报评论"
                    MESSAGE -> report.text = "举报留言"
                else -> report.text = ""
            }
            report.setOnClickListener {
                dismiss()
                // Sample itineraries are display-only and cannot be reported
                if (permissionUser == 1) {
                    DialogUtil.createDefaultDialog(
                        activity!!, null,
                        "样例行程仅为展示状态，不可进行当前操作", "我知道了",
                        { dialog: IDialog -> dialog.dismiss() })
                    return@setOnClickListener
                }
                // The report picker opens only inside LoginActivity.isLogin's callback.
                LoginActivity.isLogin(activity!!) {
                    // Only the first selected index is used, and its entry's title is passed to
                    // the listener as the report message.
                    ShowSelectDialog.create(activity!!, ContentInformForm.arrayListOf, { index: ArrayList<Int> ->
                        dynamicMoreListener.report(id, ContentInformForm.arrayListOf[index[0]].title, type)
                    }, true
                    )
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.dynamic_more_dialog_layout
    }

    fun setListener(dynamicMoreListener: DynamicMoreListener) {
        this.dynamicMoreListener = dynamicMoreListener
    }

    fun showDialog(
        tag: String?, id: String, canRemove: Boolean,
        creator: Boolean, pos: Int, type: Int, permissionUser: Int = 2
    ) {
        this.id = id
        this.pos = pos
        this.canRemove = canRemove
        this.creator = creator
        this.permissionUser = permissionUser
        this.type = type
        super.showDialog(tag)
        // On the first show init is false, so initView applies the new state; on a reused dialog
        // this refreshes the views already bound.
        if (init) setView()
    }

    override fun getStyleAnimations(): Int {
        return R.style.AnimUp
    }
}
