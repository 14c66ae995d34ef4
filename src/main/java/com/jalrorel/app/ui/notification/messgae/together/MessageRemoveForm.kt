/*
 * Form naming one message to remove and the message category it belongs to.
 */
package com.jalrorel.app.ui.notification.messgae.together

class MessageRemoveForm(
    val messageId: String,
    val type: MessageType
) {

    enum class MessageType(val title: String?) {
        PARTNER("同行者消息"),
        COLLET_MESSAGE("喜欢、点赞消息"),
        COMMENT_MESSAGE("评论/留言 消息"),
        MOMENTS_MESSAGE("动态消息"),
    }
}
