package com.jalrorel.app.ui.album.albumhome.body

//主页旅行相册 请求参数

data class JouRneyAlbumHomeForm(
    val page:Int,
    val size:Int
)
