/*
 * Callbacks raised by comment rows: reply to a comment, open its more menu, open the author's
 * homepage.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.list

import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicCommentBean

interface DynamicCommentListener {
    fun reply(item: DynamicCommentBean.Record)
    fun more(item: DynamicCommentBean.Record, pos: Int)
    fun goHomepage(item:DynamicCommentBean.Record)
}
