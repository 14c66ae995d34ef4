/*
 * Holds one comment or reply notification on a moment, with author, target, text, time and read
 * and deleted flags; msgType carries its kind as a msg and value pair.
 */
package com.jalrorel.app.ui.notification.messgae.comment

data class CommentBean(
    val commentContent: String?,
    val commentTime: Long?,
    val msgType: CommentBeanTypeBean,
    val commentUrl: String?,
    val commentedName: String?,
    val hasRead: Boolean,
    val momentId: String,
    val momentDeleted: Boolean,
    val userId: String?,
    val commentedId: String?,
    val userLogo: String?,
    val userName: String?,
) {
    /**
     * Known codes for msgType.value: 1 means a comment, 2 a reply.
     */
    enum class CommentType (val value :Int,val msg :String){
        COMMENT(1,"评论"),
        REPLY(2,"回复")
    }
    data class CommentBeanTypeBean(
        var msg: String,
        var value: Int
    )
}
