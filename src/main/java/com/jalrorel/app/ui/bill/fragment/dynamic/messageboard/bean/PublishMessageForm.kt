package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean

//发布留言请求参数
data class PublishMessageForm(
    val content: String,
    val id: Int,
    val replyCommentId: Int,
    val type: Type
)
