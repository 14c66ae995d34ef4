/*
 * Holds one travelScheduleId string and, unlike the bean types, extends no base class.
 */
package com.jalrorel.app.ui.album.connectionjourney.body

data class CreateAlbumForm(val travelScheduleId: String)
