/*
 * Base list adapter for data-bound item layouts. convert binds each item view and passes the
 * binding and item to onBindItem. addPageData replaces or extends the list depending on the page
 * number.
 */
package cn.nortebex.baselib.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 数据绑定的列表适配器：每个条目布局绑定一次，子类在 onBindItem 中给 binding 设值
 */
abstract class BaseDataBingdingQuickAdapter<B, VB : ViewDataBinding>(layoutId: Int) :
    BaseQuickAdapter<B, BaseViewHolder>(layoutId) {

    abstract fun onBindItem(binding: VB?, item: B?)

    override fun convert(helper: BaseViewHolder, item: B) {
        onBindItem(DataBindingUtil.bind(helper.itemView), item)
    }

    /**
     * 第 1 页替换数据，之后的页追加
     */
    fun addPageData(list: List<B>, page: Int) {
        // Any page of 1 or less, including 0 and negative values, replaces the data instead of
        // appending.
        if (page <= 1) setNewData(list) else addData(list)
    }
}
