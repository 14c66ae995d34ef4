/*
 * Request body holding a list of photo ids for deletion.
 */
package com.jalrorel.app.ui.album.albumphoto.body

data class PhotoDeleteForm(val photoId: List<String>)
