/*
 * Binds a vertical list of groups, and each group row holds a nested RecyclerView of moments drawn
 * by DynamicItemAdapter. On every bind, the shared listener and the group's position are handed to
 * that nested adapter, and then its moments are replaced.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.list.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListBean
import com.jalrorel.app.ui.bill.fragment.dynamic.list.DynamicListener

class DynamicAdapter : BaseQuickAdapter<BillDynamicListBean, BaseViewHolder>(R.layout.dynamic_item) {
    /**
     * Must be set through setListener before the first row binds, because convert reads it and an
     * unset lateinit throws.
     */
    private lateinit var listener: DynamicListener
    override fun convert(helper: BaseViewHolder, item: BillDynamicListBean) {
        helper.getView<RecyclerView>(R.id.recyclerView).run {
            var adapter = tag as? DynamicItemAdapter
            if (null == adapter) {
                adapter = DynamicItemAdapter()
                layoutManager = LinearLayoutManager(mContext)
                setAdapter(adapter)
                adapter.setListener(listener)
            }
            // Refreshed on every bind so that favorite and follow callbacks report the outer row
            // the nested list currently sits in.
            adapter.setParentPos(helper.adapterPosition)
            adapter.update(item.moments)
        }
    }

    fun setListener(listener: DynamicListener) {
        this.listener = listener
    }

    fun update(list: List<BillDynamicListBean>) {
        mData.clear()
        addUpdate(list)
    }

    fun addUpdate(list: List<BillDynamicListBean>) {
        mData.addAll(list)
        notifyDataSetChanged()
    }
}
