/*
 * Guide-view component that places a text bubble to the right of its anchor, aligned to the end
 * edge. The text view is sized from the height and width passed in.
 */
package com.jalrorel.app.ui.journey.ed.step1.guideView

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.binioter.guideview.Component
import com.binioter.guideview.Component.ANCHOR_RIGHT
import com.binioter.guideview.Component.FIT_END
import com.jalrorel.app.R
import com.jalrorel.app.util.UiUtils

class GuideViewTextComponent(
    val height: Int,
    val width: Int
) : Component {

    override fun getAnchor(): Int {

        return ANCHOR_RIGHT
    }

    override fun getFitPosition(): Int {
        return FIT_END
    }

    override fun getXOffset(): Int {
        return 12
    }


    override fun getYOffset(): Int {
        return 20
    }

    override fun getView(inflater: LayoutInflater): View {
        // Passing false for attachToRoot keeps the inflated view unattached, so the guide library
        // can add it itself.
        val view = inflater.inflate(R.layout.layout_guide_text, null,false)
        val textTv = view.findViewById<TextView>(R.id.text_tv)
        textTv.height = height
        // Takes UiUtils.dip2Px(12) off the given width; for example, width 300 with dip2Px(12) =
        // 36 leaves 264.
        textTv.width = width - UiUtils.dip2Px(12)
        return view
    }


}
