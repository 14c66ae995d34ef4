/*
 * Holds one user's avatar string, nickname, and editing and organizer flags, all fixed once
 * constructed.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class ActiveUser(headPortrait: String,
                 nickName: String,
                 editing: Boolean,
                 organizer: Boolean) {
    val headPortrait: String = headPortrait
    val nickName:String=nickName
    val editing: Boolean=editing
    val organizer: Boolean=organizer
}
