/*
 * Loads images into ImageViews through GlideApp, and every request uses the application instance
 * as the Glide context. String paths not starting with "http" get a fixed image-host prefix.
 * Relative .svg paths instead go to a country folder on that host and are decoded as
 * PictureDrawable. Head-image loading picks its placeholder from login state and then reuses the
 * string loader, and a data-binding adapter exposes that head loader to layouts. Other overloads
 * load a File, a resource id, or a URL with selectively rounded corners.
 */
package com.jalrorel.app.util

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import cn.nortebex.baselib.image.GlideApp
import cn.nortebex.baselib.image.svg.SvgSoftwareLayerSetter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import java.io.File

fun loadImg(
    url: String?,
    imageView: ImageView,
    placeholderId: Int = R.mipmap.placeholder_icon,
    errorIcon: Int = R.mipmap.placeholder_icon,
    resize: Boolean = true
) {
    // A null url does not skip the view: Glide still runs a request on it with the given
    // placeholder and error icons.
    if (url == null) {
        GlideApp.with(MyApplication.INSTANCE)
            .load("55")
            .placeholder(placeholderId)
            .error(errorIcon)
            .into(imageView)
        return
    }
    // Anything not starting with "http" is treated as a path on the image host, so "a/b.jpg"
    // becomes the host prefix followed by "a/b.jpg".
    val tempUrl = if (url.startsWith("http") || url.startsWith("https"))
        url
    else "https://img.photos.example/$url"
    // Relative .svg paths are country images, loaded as PictureDrawable
    if (url.endsWith(".svg") && !url.startsWith("http")) {
        // This branch builds its own URL from the raw path instead of tempUrl, and it sets no
        // placeholder or error icon.
        val countrySvgFilePath = "https://img.photos.example/common/country/$url"
        GlideApp.with(MyApplication.INSTANCE)
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())
            .load(countrySvgFilePath)
            .into(imageView)
    } else {
        GlideApp.with(MyApplication.INSTANCE).load(tempUrl)
            .placeholder(placeholderId)
            .error(errorIcon)
            .into(imageView)
    }
}

/**
 * Lets callers write url.loadImg(view); a null receiver reaches the null branch of loadImg.
 */
fun String?.loadImg(imageView: ImageView, placeholderId: Int = R.mipmap.placeholder_icon, errorIcon: Int = R.mipmap.placeholder_icon) = loadImg(this, imageView, placeholderId, errorIcon)

/**
 * Resolves to the File overload below, with its default icons.
 */
fun File.loadImg(imageView: ImageView) = loadImg(this, imageView)

fun String?.loadHeadImg(imageView: ImageView) = loadHeadImg(this, imageView)

fun loadHeadImg(url: String?, imageView: ImageView, resize: Boolean = true) {
    // Logged-in users get the default head icon and everyone else gets the not-logged-in icon; the
    // chosen icon is shown both while loading and on error.
    val placeholderId = if (MyApplication.isLogin()) R.mipmap.default_head_icon
    else R.mipmap.no_login_default_head_icon
    loadImg(
        url,
        imageView,
        placeholderId = placeholderId,
        errorIcon = placeholderId
    )
}

fun loadImg(
    file: File,
    imageView: ImageView,
    placeholderId: Int = R.mipmap.placeholder_icon,
    errorIcon: Int = R.mipmap.placeholder_icon,
    resize: Boolean = true
) {
    GlideApp.with(MyApplication.INSTANCE)
        .load(file)
        .placeholder(placeholderId)
        .error(errorIcon)
        .into(imageView)
}

fun loadImg(
    id: Int,
    imageView: ImageView,
    placeholderId: Int = R.mipmap.placeholder_icon,
    errorIcon: Int = R.mipmap.placeholder_icon,
    resize: Boolean = true
) {
    GlideApp.with(MyApplication.INSTANCE)
        .load(id)
        .placeholder(placeholderId)
        .error(errorIcon)
        .into(imageView)
}

fun loadCircleImg(
    url: String?,
    imageView: ImageView,
    radius: Int,
    placeholderId: Int = R.mipmap.placeholder_icon,
    errorIcon: Int = R.mipmap.placeholder_icon,
    leftTop: Boolean = true,
    leftBottom: Boolean = false,
    rightTop: Boolean = true,
    rightBottom: Boolean = false
) {
    // Unlike loadImg, a null url gets no separate branch; it is treated as an empty path and
    // prefixed like any relative one.
    val tempUrl = url ?: ""
    val tempUrl2 = if (tempUrl.startsWith("http") || tempUrl.startsWith("https"))
        tempUrl
    else "https://img.photos.example/$tempUrl"
    // By default only the top two corners are rounded. setNeedCorner takes left-top, right-top,
    // left-bottom, right-bottom, which is not the order of this function's parameters.
    val transform = RoundedCornersTransform(MyApplication.INSTANCE, radius)
    transform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom)
    GlideApp.with(MyApplication.INSTANCE)
        .load(tempUrl2)
        .apply(RequestOptions.bitmapTransform(transform))
        .placeholder(placeholderId)
        .error(errorIcon)
        .into(imageView)
}


/**
 * Layouts bind a head-image URL through bind_head_imageView_url; the URL goes through loadHeadImg,
 * so the placeholder follows the login state at bind time.
 */
@BindingAdapter("bind_head_imageView_url")
fun loadImg(imageView: ImageView, url: String?) {
    loadHeadImg(url, imageView)
}
