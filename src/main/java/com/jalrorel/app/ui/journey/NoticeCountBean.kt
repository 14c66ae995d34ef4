/*
 * Holds an unread count, defaulting to 0, and a queue name.
 */
package com.jalrorel.app.ui.journey

data class NoticeCountBean(val countUnRead: Int? = 0,val queueName:String?)
