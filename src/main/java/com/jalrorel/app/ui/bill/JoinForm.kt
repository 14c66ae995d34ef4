/*
 * Data class holding a single schedule identifier as a string.
 */
package com.jalrorel.app.ui.bill

data class JoinForm(
  val scheduleId:String
)
