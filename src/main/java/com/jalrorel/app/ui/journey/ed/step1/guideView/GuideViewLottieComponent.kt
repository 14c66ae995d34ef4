/*
 * Guide-view component that places the layout_guide_lottie view below its anchor, aligned to the
 * start edge, with fixed offsets.
 */
package com.jalrorel.app.ui.journey.ed.step1.guideView

import android.view.LayoutInflater
import android.view.View

import com.binioter.guideview.Component
import com.binioter.guideview.Component.ANCHOR_BOTTOM
import com.binioter.guideview.Component.FIT_START
import com.jalrorel.app.R
import com.jalrorel.app.util.UiUtils

class GuideViewLottieComponent : Component {

    override fun getAnchor(): Int {
        return ANCHOR_BOTTOM

    }

    override fun getFitPosition(): Int {
        return FIT_START
    }

    override fun getXOffset(): Int {
        // Half of what UiUtils.px2dip returns for the screen width, minus 100; for example, a
        // result of 360 gives 180 - 100 = 80.
        return UiUtils.px2dip(UiUtils.getScreenWidth()) / 2 - 100
    }


    override fun getYOffset(): Int {
        return 24
    }

    override fun getView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.layout_guide_lottie, null)
        return view
    }
}
