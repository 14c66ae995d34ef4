/*
 * Binds each settlement row: a first user's avatar and nickname, plus a nested vertical list of
 * the second persons tied to that user. The nested RecyclerView gets its own adapter and layout
 * manager only on the first bind of a row view, so later binds of recycled rows only swap the
 * data.
 */
package com.jalrorel.app.ui.bill.closeaccount.list

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.closeaccount.body.CloseAccountBean
import com.jalrorel.app.util.loadImg

class CloseAccountListAdapter : BaseQuickAdapter<CloseAccountBean.Personendlist, BaseViewHolder>(R.layout.close_account_item) {

    override fun convert(helper: BaseViewHolder, item: CloseAccountBean.Personendlist) {
        loadImg(item.firstUser.headPortrait, helper.getView<ImageView>(R.id.closeAccountItemImg))
        helper.setText(R.id.closeAccountItemName, item.firstUser.nickName)
        val closeAcountList = helper.getView<RecyclerView>(R.id.closeAccountItemList)
        // The nested adapter is cached in the list's tag so recycled rows reuse it
        var closeAccountListItemAdapter = closeAcountList.tag as? CloseAccountListItemAdapter
        if (closeAccountListItemAdapter == null) {
            closeAccountListItemAdapter = CloseAccountListItemAdapter()
            // The layout manager is set only here, together with the adapter, so a list reused
            // through its tag keeps both.
            closeAcountList.layoutManager = LinearLayoutManager(mContext)
            closeAcountList.adapter = closeAccountListItemAdapter
            closeAcountList.tag = closeAccountListItemAdapter
        }
        // Replaces the nested data on every bind, so a recycled row never keeps the previous
        // item's entries.
        closeAccountListItemAdapter.setNewData(item.secondPersonList)
    }

}
