/*
 * Holds a message string and its integer value, used as PublishMessageForm's type.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean

data class Type(
    val msg: String,
    val value: Int
)
