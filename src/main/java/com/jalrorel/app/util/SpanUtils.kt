/*
 * Builds styled text piece by piece. append records where the newest piece starts, and every set*
 * call spans from there to the current end, so a style applies to the piece appended just before
 * it. create puts the result into the TextView, when one was given, and returns the builder.
 */
package com.jalrorel.app.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * 富文本拼接：set* 作用于最近一次 append 的片段，create 时写入 TextView
 */
class SpanUtils(private val textView: TextView? = null) {
    companion object {
        fun with(textView: TextView) = SpanUtils(textView)
    }

    private val builder = SpannableStringBuilder()
    /**
     * Start offset of the last appended piece; after append("ab") and then append("cd") it is 2,
     * so setBold covers only "cd".
     */
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    fun appendSpace(size: Int): SpanUtils {
        append(" ")
        return span(object : ReplacementSpan() {
            // Reports size pixels of width and draws nothing, turning one space into a blank gap
            // of exact width.
            override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = size
            override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
        })
    }

    fun appendImage(resId: Int, align: Int): SpanUtils {
        append(" ")
        // Needs a TextView for its context; on an instance built without one, this throws.
        return span(ImageSpan(textView!!.context, resId, align))
    }

    fun setForegroundColor(color: Int) = span(ForegroundColorSpan(color))

    fun setBackgroundColor(color: Int) = span(BackgroundColorSpan(color))

    fun setFontSize(size: Int, isDp: Boolean) = span(AbsoluteSizeSpan(size, isDp))

    fun setBold() = span(StyleSpan(Typeface.BOLD))

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils {
        textView?.movementMethod = LinkMovementMethod.getInstance()
        return span(clickSpan)
    }

    private fun span(what: Any): SpanUtils {
        // Exclusive on both ends, so text appended later does not extend an earlier span.
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun create(): SpannableStringBuilder {
        textView?.text = builder
        return builder
    }
}
