/*
 * Declares the taps a moment row can report. The implementer carries out each action: invite,
 * follow, like, open details, comments, homepage or private message.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.list

import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListBean

/**
 * Follow and favorite also receive the outer group position and the inner row position, so the
 * implementer can locate the tapped row.
 */
interface DynamicListener {
    /**
     * 邀请
     */
    fun request(bean: BillDynamicListBean.Moment)

    /**
     * 关注
     */
    fun follow(parentPos: Int, adapterPosition: Int, bean: BillDynamicListBean.Moment)

    /**
     * 赞 或 取消赞
     */
    fun favorite(parentPos: Int, adapterPosition: Int, bean: BillDynamicListBean.Moment)

    /**
     * 进入详情
     */
    fun goDetails(bean: BillDynamicListBean.Moment)

    /**
     * 进入评论页
     */
    fun goCommentNum(bean: BillDynamicListBean.Moment)

    /**
     * 进入个人页面
     */
    fun goHomepage(bean: BillDynamicListBean.Moment)

    /**
     * 私信
     */
    fun privateMessage(bean: BillDynamicListBean.Moment)
}
