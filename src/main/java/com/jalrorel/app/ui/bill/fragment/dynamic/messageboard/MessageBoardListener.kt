package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard

import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean.MessageBoardBean

/**
 * desc   : 留言板监听器
 */
interface MessageBoardListener {
    /**
     * 跳转用户主页
     */
    fun goHomepage(item: MessageBoardBean.Record)
    /**
     * 回复
     */
    fun reply(item: MessageBoardBean.Record)
    /**
     * 更多
     */
    fun more(item: MessageBoardBean.Record, pos: Int)

}
