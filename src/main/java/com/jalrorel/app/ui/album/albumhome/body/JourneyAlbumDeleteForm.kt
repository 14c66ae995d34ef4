package com.jalrorel.app.ui.album.albumhome.body

//删除相册

class JourneyAlbumDeleteForm(
    val albumId:String,
)
