/*
 * Holds one comment or reply message on a travel post, naming its sender and the replied-to user;
 * these nested types are separate from the same-named ones in CommentBean.
 */
package com.jalrorel.app.ui.notification.messgae.comment

data class CommentMsgBean(
    val hasRead: Boolean,
    val msgContent: String,
    val msgTime: Long?,
    val msgType: CommentBeanTypeBean,
    val travelUrl: String,
    val userId: String,
    val userLogo: String,
    val userName: String,
    val travelDeleted: Boolean = false,
    val wasRepliedUserId: String,
    val travelId: String?,
    val wasRepliedUserName: String,
) {

    enum class CommentType (val value :Int,val msg :String){
        COMMENT(1,"评论"),
        REPLY(2,"回复")
    }
    data class CommentBeanTypeBean(
        var msg: String,
        var value: Int
    )
}
