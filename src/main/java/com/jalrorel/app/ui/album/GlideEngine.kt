/*
 * Singleton ImageEngine that loads each URL with Glide, center-cropped, and shows placeholder_icon
 * until the image arrives. createGlideEngine returns this same object.
 */
package com.jalrorel.app.ui.album

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalrorel.app.R
import com.luck.picture.lib.engine.ImageEngine

/** 相册选择器的Glide图片加载引擎 */
object GlideEngine : ImageEngine {

    fun createGlideEngine() = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().placeholder(R.mipmap.placeholder_icon).into(imageView)
    }
}
