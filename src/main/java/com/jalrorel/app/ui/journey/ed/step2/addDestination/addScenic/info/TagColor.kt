/*
 * Enum giving three tag styles, each a border drawable resource plus a text colour parsed once at
 * enum initialisation.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import android.graphics.Color
import com.jalrorel.app.R

enum class  TagColor(var boderColor:Int, var textColor:Int) {
    COLOR_ZERO(R.drawable.shape_scenic_info_zero,Color.parseColor("#FA6400")),
    COLOR_ONE(R.drawable.shape_scenic_info_one,Color.parseColor("#C78639")),
    COLOR_TWO(R.drawable.shape_scenic_info_two,Color.parseColor("#2EAD97"))
}
