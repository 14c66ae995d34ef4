/*
 * Holds five mutable, nullable ids: dragged, upper and lower city, schedule and segment.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class DragCityForm(
  var dragCityId: String? = null,
  var lowDragCityId: String? = null,
  var scheduleId: String? = null,
  var segmentId: String? = null,
  var upDragCityId: String? = null
)
