/*
 * Three trip states, each with a Chinese label and an opaque ARGB background colour.
 */
package com.jalrorel.app.ui.journey

import android.graphics.Color

/**
 * 行程状态
 */
enum class JourneyStatusEnum(val title: String, val backGroundColor: Int) {
    WAITING("待出发", Color.parseColor("#FF61BCF9")),
    DOING("进行中", Color.parseColor("#FF3ED48C")),
    END("已结束", Color.parseColor("#FFC6C6C6")),
}
