/*
 * Bundles a city type, schedule id and segment id as mutable properties.
 */
package com.jalrorel.app.ui.search.city

class SearchWithCityListForm(var cityType:String,var scheduleId:String,var segmentId:String)
