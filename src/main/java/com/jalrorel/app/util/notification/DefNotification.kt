/*
 * Shows a layout over the current Activity by adding it to the window's decor view. The layout is
 * removed after duration milliseconds or, once a click listener is set, on tap. setContentView
 * must come first, since the other methods use the late-initialized view.
 */
package com.jalrorel.app.util.notification

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** 应用内顶部浮动通知：加到当前页面顶部，到时自动移除，点击后回调并移除 */
class DefNotification(private val activity: Activity) {
    private lateinit var view: View
    private var duration = 2000L
    /**
     * Does nothing when the view is already detached, so a second removal is harmless.
     */
    private val remove = Runnable { (view.parent as? ViewGroup)?.removeView(view) }

    fun setContentView(layoutId: Int): DefNotification {
        view = LayoutInflater.from(activity).inflate(layoutId, activity.window.decorView as ViewGroup, false)
        return this
    }

    fun setDuration(duration: Long): DefNotification {
        this.duration = duration
        return this
    }

    fun setOnClickListener(listener: () -> Unit): DefNotification {
        view.setOnClickListener {
            view.removeCallbacks(remove)
            remove.run()
            listener()
        }
        return this
    }

    fun <T : View> findViewById(id: Int): T = view.findViewById(id)

    fun show() {
        (activity.window.decorView as ViewGroup).addView(view)
        view.postDelayed(remove, duration)
    }
}
