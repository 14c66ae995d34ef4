/*
 * Glide transformation that center-crops to the target size, then paints the crop through a
 * BitmapShader into a pooled ARGB_8888 bitmap as a rounded rectangle. Corners switched off with
 * setNeedCorner are repainted as squares afterwards, so setNeedCorner must be called before the
 * load runs. The disk cache key carries the radius and the corner flags, so each combination is
 * cached separately.
 */
package com.jalrorel.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 居中裁剪后按 radius 圆角；setNeedCorner 选择哪几个角取圆角，其余为直角
 */
class RoundedCornersTransform(context: Context, private val radius: Int) : BitmapTransformation() {
    /**
     * Order is top-left, top-right, bottom-left, bottom-right; all four are rounded by default.
     */
    private var corners = booleanArrayOf(true, true, true, true)

    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        corners = booleanArrayOf(leftTop, rightTop, leftBottom, rightBottom)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), r, r, paint)
        // 不需要圆角的角用直角矩形补齐
        if (!corners[0]) canvas.drawRect(0f, 0f, r, r, paint)
        if (!corners[1]) canvas.drawRect(w - r, 0f, w, r, paint)
        if (!corners[2]) canvas.drawRect(0f, h - r, r, h, paint)
        if (!corners[3]) canvas.drawRect(w - r, h - r, w, h, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransform$radius${corners.joinToString()}".toByteArray())
    }
}
