/*
 * Selectable tag model; equality compares name, id and isSelect.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

data class TagsBean(var name:String,var id:String,var isSelect:Boolean = false)
