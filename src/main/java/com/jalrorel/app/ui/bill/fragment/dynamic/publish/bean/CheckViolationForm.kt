/*
 * Immutable holder for one text content value.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean

data class CheckViolationForm(
    val content: String
)
