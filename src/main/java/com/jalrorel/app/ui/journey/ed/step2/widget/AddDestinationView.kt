/*
 * Overlay panel that fades in and out. startAnimator toggles it. A tap on the background or on a
 * type row closes it and reports the chosen type, or null for the background.
 */
package com.jalrorel.app.ui.journey.ed.step2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.jalrorel.app.R
import com.jalrorel.app.ui.recommend.DestinationType

/**
 * 添加目的地面板：startAnimator 打开/关闭，选中类型或关闭（null）时回调 SelectDestination
 */
class AddDestinationView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var selectDestination: SelectDestination? = null
    private var isOpen = false

    init {
        View.inflate(context, R.layout.layout_add_destination_view, this)
        visibility = GONE
        setOnClickListener { close(null) }
        // Each row id maps to one DestinationType; all rows go through close, so every choice also
        // hides the panel.
        mapOf(
            R.id.city_ll to DestinationType.AREA,
            R.id.add_jd_ll to DestinationType.SCENIC_SPOT,
            R.id.add_zs_ll to DestinationType.HOTEL,
            R.id.add_ms_ll to DestinationType.FOOD,
            R.id.add_jt_ll to DestinationType.TRAFFIC,
            R.id.add_bz_ll to DestinationType.REMARK
        ).forEach { (id, type) -> findViewById<View>(id).setOnClickListener { close(type) } }
    }

    fun setSelectDestination(selectDestination: SelectDestination) {
        this.selectDestination = selectDestination
    }

    fun startAnimator() {
        if (isOpen) {
            close(null)
        } else {
            isOpen = true
            alpha = 0f
            visibility = VISIBLE
            animate().alpha(1f).start()
        }
    }

    private fun close(type: DestinationType?) {
        isOpen = false
        // The end action rechecks isOpen, so if startAnimator reopened the panel during the
        // fade-out it stays visible.
        animate().alpha(0f).withEndAction { if (!isOpen) visibility = GONE }.start()
        // The callback fires at once, without waiting for the fade to end.
        selectDestination?.onSelectDestination(type)
    }

    interface SelectDestination {
        fun onSelectDestination(destinationType: DestinationType?)
    }
}
