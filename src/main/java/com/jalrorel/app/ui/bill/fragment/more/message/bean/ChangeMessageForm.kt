/*
 * Carries a schedule id plus wishes text that may be null.
 */
package com.jalrorel.app.ui.bill.fragment.more.message.bean

data class ChangeMessageForm(val scheduleId:String,val wishes: String?)
