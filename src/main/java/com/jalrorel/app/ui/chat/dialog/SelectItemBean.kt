/*
 * One selectable row: its title and a selection flag that starts false.
 */
package com.jalrorel.app.ui.chat.dialog

data class SelectItemBean(
    var title: String,
    var isSelect: Boolean = false
)
