/*
 * Request body naming an album and listing each photo's name and size.
 */
package com.jalrorel.app.ui.album.photoupload.body

data class UploadPhotoForm(
    val albumId:String,
    val photoVOS:List<Photovos>,
){
    data class Photovos(
        val photoName:String,
        val size:Float,
    )
}
