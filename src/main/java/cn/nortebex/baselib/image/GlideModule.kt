/*
 * Configures the app-wide Glide instance. It registers an InputStream-to-SVG decoder and an
 * SVG-to-PictureDrawable transcoder so SVG sources can be loaded. It also sets a disk cache in the
 * app's internal storage and an in-memory LRU cache.
 */
package cn.nortebex.baselib.image

import android.content.Context
import android.graphics.drawable.PictureDrawable
import cn.nortebex.baselib.image.svg.SvgDecoder
import cn.nortebex.baselib.image.svg.SvgDrawableTranscoder
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * Glide 配置
 */
@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // register adds the transcoder. append places the decoder after any existing InputStream
        // decoders, so built-in formats are tried first.
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
                .append(InputStream::class.java, SVG::class.java, SvgDecoder());
    }


    override fun applyOptions(context: Context, builder: GlideBuilder) {
        /**
         * 设置磁盘缓存，总体大小512MB. 位置：应用内部空间. 名称：nortebex-app
         */
        builder.setDiskCache(
                InternalCacheDiskCacheFactory(context, diskCacheFolderName(context), diskCacheSizeBytes().toLong())
        ).setMemoryCache(LruResourceCache(memoryCacheSizeBytes().toLong()))
    }

    private fun diskCacheFolderName(context: Context): String {
        return "nortebex-app"
    }

    private fun diskCacheSizeBytes(): Long {
        // 512 * 1024 * 1024 = 536,870,912 bytes.
        return 512L * 1024 * 1024
    }

    // 内存缓存 20MB
    private fun memoryCacheSizeBytes(): Int {
        // 20 * 1024 * 1024 = 20,971,520 bytes, widened to Long when passed to LruResourceCache.
        return 20 * 1024 * 1024
    }

    override fun isManifestParsingEnabled(): Boolean {
        // Returning false stops Glide from scanning the manifest for old-style modules, so only
        // this annotated module configures it.
        return false
    }
}
