/*
 * Immutable pair of two non-null ids with data-class equality and copy.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

data class EdDriveAllForm(
        val startCityId:String,
        val transportationId:String
)
