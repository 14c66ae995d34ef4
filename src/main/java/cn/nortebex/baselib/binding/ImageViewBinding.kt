/*
 * Data binding adapters that load a URL into an ImageView through GlideApp, either unchanged or
 * cropped to a circle.
 */
package cn.nortebex.baselib.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import cn.nortebex.baselib.image.GlideApp
import com.bumptech.glide.request.RequestOptions

/**
 * 加载Url
 */
@BindingAdapter("bind_imageView_url")
fun loadImage(imageView: ImageView, url: String?) {
    GlideApp.with(imageView.context)
            .load(url)
            .into(imageView)
}


@BindingAdapter("bind_imageView_url_circle")
fun loadImageCircle(imageView: ImageView, url: String?) {
    GlideApp.with(imageView.context)
            .load(url)
            .apply(RequestOptions().circleCrop())
            .into(imageView)
}
