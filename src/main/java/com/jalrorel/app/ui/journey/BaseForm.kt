/*
 * Minimal mutable holder carrying only a user id as Long.
 */
package com.jalrorel.app.ui.journey

data class BaseForm(
    var userId: Long,
)
