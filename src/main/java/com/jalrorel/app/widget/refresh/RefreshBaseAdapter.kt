/*
 * Base adapter that ties a quick adapter to a SpringView. setLoadMoreListener installs this
 * package's header and footer and the refresh listener. addPageData then feeds in each loaded page
 * and closes the spring view's refresh or load state. The stored listener is also what a click on
 * the empty view triggers, so until setLoadMoreListener runs, that click does nothing.
 */
package com.jalrorel.app.widget.refresh

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.liaoinstan.springview.widget.SpringView

/**
 * 上拉刷新、下拉加载  基类
 */
abstract class RefreshBaseAdapter<T, K : BaseViewHolder> : BaseQuickAdapter<T, K> {
    private var listener: SpringView.OnFreshListener? = null
    private var springView: SpringView? = null

    constructor(@LayoutRes layoutResId: Int, data: List<T>?) : super(layoutResId, data)
    constructor(data: List<T>?) : super(0, data)
    constructor(@LayoutRes layoutResId: Int) : super(layoutResId, null)




    /**
     * 配置刷新、加载视图
     */
    fun setLoadMoreListener(
        activity: Activity,
        mSpringView: SpringView,
        listener: SpringView.OnFreshListener
    ) {
        springView = mSpringView
        // Each call makes new header and footer instances, replacing whatever the spring view
        // held.
        springView?.footer = LoadMoreFooterView(activity)
        springView?.header = RefreshHeadView(activity)
        springView?.setListener(listener)
        this.listener = listener
    }

    /**
     * 默认空页面，点击刷新
     */
    fun addEmptyView(emptyView: View) {
        setEmptyView(emptyView)
        emptyView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onRefresh()
            }
        })
    }

    /**
     * Page 1 replaces the list, and any other page number, including 0, appends to it.
     */
    fun addPageData(data: List<T>, page: Int) {
        /**
         * 关闭刷新视图
         */
        if (data.isEmpty()) {
            // The footer is disabled on an empty page and turned back on when a page has data.
            springView?.setEnableFooter(false)
        } else {
            springView?.setEnableFooter(true)
        }
        if (page == 1) {
            setNewData(data)
        } else {
            addData(data)
        }
        springView?.onFinishFreshAndLoad()
    }
}
