/*
 * Draws a square circular progress indicator: a gradient-stroked arc that grows clockwise from the
 * top, with a centered "process/maxProcess" label. Callers set the maximum through maxProcess
 * before calling updateProcess, which turns the count into a sweep angle and requests a redraw.
 * onMeasure fixes the side length that draw uses for both the label position and the arc bounds.
 */
package com.jalrorel.app.ui.album.photoupload.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.jalrorel.app.R
import com.jalrorel.app.util.UiUtils

/**
 * 上传进度条
 */
class UpLoadProgressView : View {
    private val linearGradient: LinearGradient

    private var yoffest: Int = 0

    private var angle = 5f

    private val mPaint: Paint

    private val mTexPaint: Paint

    private var size: Int = 0

    private var maxProcess = 0

    private var process = 0

    init {
        // The gradient spans a fixed 0 to 100 pixel diagonal with CLAMP, so on views larger than
        // 100 px everything past that corner keeps the end color.
        linearGradient = LinearGradient(
            0F,
            0F,
            100F,
            100F,
            ContextCompat.getColor(context, R.color.upload_shader_color_start),
            ContextCompat.getColor(context, R.color.upload_shader_color_end),
            Shader.TileMode.CLAMP
        )
        mPaint = Paint()
        mPaint.color = Color.BLACK
        mPaint.style = Paint.Style.STROKE // 绘制空心圆
        mPaint.strokeWidth = 16F// 设置空心边框的宽度
        mPaint.strokeCap = Paint.Cap.ROUND // 边框为圆角
        mPaint.isAntiAlias = true // 消除锯齿
        mPaint.shader = linearGradient

        //绘制文字时的画笔
        mTexPaint = Paint()
        mTexPaint.color = Color.WHITE // 画笔颜色
        mTexPaint.style = Paint.Style.STROKE
        mTexPaint.textAlign = Paint.Align.CENTER // 文字居中
        mTexPaint.textSize = UiUtils.sp2px(15).toFloat() // 画笔字体大小

        mTexPaint.isAntiAlias = true

        val fontMetricsInt = mTexPaint.fontMetricsInt
        // Half the font height minus the bottom gives the baseline shift that centers text
        // vertically on a y coordinate; for example, top -14 and bottom 4 give 9 - 4 = 5.
        yoffest = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec) // 宽度测量模式
        val suggestedWidth = View.MeasureSpec.getSize(widthMeasureSpec) // 建议的宽度

        when (widthMode) {
            View.MeasureSpec.AT_MOST -> { // 最大不超过 250
                this.size = Math.min(250, suggestedWidth)
            }
            View.MeasureSpec.EXACTLY ->
                this.size = suggestedWidth
            View.MeasureSpec.UNSPECIFIED ->
                this.size = suggestedWidth
        }
        // 高度与宽度相同，绘制为正方形
        setMeasuredDimension(this.size, this.size)
    }

    /**
     * 设置最大值
     */
    fun maxProcess(maxProcess: Int) {
        this.maxProcess = maxProcess
    }


    /**
     * 更新
     */
    fun updateProcess(process: Int) {
        this.process = process
        // The sweep is proportional to progress, which needs maxProcess set first; for example,
        // max 10 and process 3 give 108 degrees.
        angle = 360f / maxProcess * process
        invalidate();
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawText("$process/$maxProcess", size / 2f, size / 2f + yoffest, mTexPaint);
        // Bounds are inset by 8 px, half the 16 px stroke, so the stroke stays inside the view; a
        // start of -90 puts the arc's origin at the top.
        canvas.drawArc(
            8F, 8F, size - 8F, size - 8F,
            -90F,
            angle,
            false,
            mPaint
        )
    }
}
