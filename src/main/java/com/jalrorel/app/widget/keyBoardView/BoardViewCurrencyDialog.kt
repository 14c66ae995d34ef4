/*
 * Shows a bottom currency picker through SYDialog, full screen width and half its height, listing
 * the given currencies in a CurrencyDialogAdapter and passing taps to CurrencyListener by adapter
 * position. A row tap calls select and closes the dialog; a tap on a row's child view calls
 * cancleUse and leaves it open; the add_currency view closes it and opens AllCurrencyActivity.
 * isShow becomes true when the dialog's view is built and false on dismiss.
 */
package com.jalrorel.app.widget.keyBoardView

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.allcurrency.AllCurrencyActivity
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import com.jalrorel.app.ui.journey.ed.step2.CurrencyDialogAdapter

import java.util.ArrayList

class BoardViewCurrencyDialog(val listener: CurrencyListener) {

    /**
     * One adapter is kept for every dialog shown, so remove and update act on the list currently
     * on screen.
     */
    val adapter = CurrencyDialogAdapter()

    var isShow = false

    fun showCurrencyDialog(mContext: Context, data: ArrayList<BillCurencydbBean>) {
        SYDialog.Builder(mContext)
            .setDialogView(R.layout.dialog_currency)
            .setWindowBackgroundP(0.5f)
            .setScreenWidthP(1.0f)
            .setScreenHeightP(0.5f)
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.AnimUp)
            .setOnDismissListener(object : IDialog.OnDismissListener {
                override fun onDismiss(dialog: IDialog?) {
                    isShow = false
                }
            })
            .setBuildChildListener(object : IDialog.OnBuildListener {
                override fun onBuildChildView(dialog: IDialog, view: View?, layoutRes: Int) {
                    view?.apply {
                        findViewById<View>(R.id.add_currency).setOnClickListener {
                            dialog.dismiss()
                            AllCurrencyActivity.startActivity(mContext)
                        }
                        findViewById<RecyclerView>(R.id.recycler_currency).apply {
                            layoutManager = LinearLayoutManager(mContext)
                            adapter = this@BoardViewCurrencyDialog.adapter
                        }
                        // Click handlers are set again on each build, so they always use the
                        // current dialog.
                        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                            listener.cancleUse(position)
                        }
                        adapter.setOnItemClickListener { adapter, view, position ->
                            listener.select(position)
                            dialog.dismiss()
                        }
                        isShow = true
                    }
                }
            })
            .show()
        // Data is loaded after show(), into the adapter already attached to the RecyclerView.
        adapter.update(data)
    }

    /**
     * Drops the bean from the adapter's list, changing the open dialog without rebuilding it.
     */
    fun remove(bean: BillCurencydbBean) {
        adapter.removeBean(bean)
    }

    interface CurrencyListener {
        fun select(pos: Int)

        fun cancleUse(pos: Int)
    }

}
