/*
 * Pairs a remark's text with its identifier as an immutable value.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark

data class EdRemarkForm(
    val remark: String,
    val remarkId: String
)
