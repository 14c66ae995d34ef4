/*
 * Holds unread counts for each message category and the system-message update time. Every field is
 * nullable and defaults to zero. The activity reads only systemMsgCount and sysMsgUpdateTime.
 */
package com.jalrorel.app.ui.notification.messgae

data class MessageCenterBean(
        /**
         * 评论未读数量
         */
        val commentsMsgCount: Int?= 0,
        /**
         * 点赞未读数量
         */
        val likeMsgCount: Int?= 0,
        /**
         * 动态未读数量
         */
        val momentsMsgCount: Int?= 0,
        /**
         * 我的搭子未读数量
         */
        val partnerMsgCount: Int?= 0,
        /**
         * 消息更新时间戳
         */
        val sysMsgUpdateTime: Long?= 0L,
        /**
         * 系统消息未读数量
         */
        val systemMsgCount: Int?= 0
)
