/*
 * Shows a full-width sheet at the bottom of the screen that the user can dismiss, explaining the
 * public and private choices. The image, title and two texts all switch on isChecked. initView
 * binds the views, fills them through setView, and then sets init. On a later showDialog the base
 * show runs, and setView is called again only once init is true. This lets a reused instance
 * refresh its content without touching views that are still unbound lateinit fields.
 */
package com.jalrorel.app.ui.perfect_information.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.lihang.R
import com.jalrorel.app.ui.bill.newbill.dialog.BaseFragmentDialog

class InformationDialog :BaseFragmentDialog(){

    private lateinit var title:TextView

    private lateinit var tex1:TextView

    private lateinit var tex3:TextView

    private lateinit var img:ImageView
    /**
     * True only after initView has bound every view field, so setView cannot reach an
     * uninitialized lateinit field.
     */
    private var init =false

    private var isChecked =false

    override fun getLayout(): Int {
        return com.jalrorel.app.R.layout.information_dialog_layout
    }

    override fun setDialogConfigure() {
        setCanceledOnTouchOutside(true)
        setCanceledOnBack(true)
    }

    override fun setWindowConfigure(win: Window) {
        val lp = win.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        win.attributes = lp
    }

    override fun initView(view: View) {
        title =view.findViewById(R.id.title)
        tex1 =view.findViewById(com.jalrorel.app.R.id.tex1)
        tex3 =view.findViewById(com.jalrorel.app.R.id.tex3)
        img =view.findViewById(com.jalrorel.app.R.id.img)
        setView()
        view.findViewById<View>(com.jalrorel.app.R.id.know).setOnClickListener {
            dismiss()
        }
        // Set last, after binding and the first setView, so a later showDialog knows the views
        // exist.
        init = true
    }

    /**
     * Fills all four views from the current isChecked; both branches set the same views, so no
     * stale content remains when switching.
     */
    private fun setView(){
        if(isChecked){
            img.setImageResource(com.jalrorel.app.R.mipmap.information_public)
            title.text="我想公开到【发现】"
            tex1.text ="审核通过的行程将在【发现-与TA同途】展示。精美的行程还可能出现在【发现-今日推荐】。"
            tex3.text ="当行程被推荐为【今日推荐】，将不可修改该状态，可联系与途客服人员取消推荐。"
        }else{
            img.setImageResource(com.jalrorel.app.R.mipmap.information_private)
            title.text="我不想公开到【发现】"
            tex1.text ="行程将不会出现在【发现】页面，也不会被推荐到【今日推荐】。"
            tex3.text ="审核未通过的行程将自动变为“我不想公开到【发现】”。"
        }
    }



    /**
     * Window animation style used when the sheet appears and disappears.
     */
    override fun getStyleAnimations() = com.jalrorel.app.R.style.AnimUp

    fun showDialog(tag: String,isChecked:Boolean) {
        this.isChecked =isChecked
        super.showDialog(tag)
        // On the first show, initView fills the views itself, so this refresh only applies to an
        // instance whose views were already bound.
        if(init){
            setView()
        }
    }
}
