/*
 * Auto-scrolls the day list during a drag: each frame it asks step to scroll and, while scrolling
 * continues, re-applies the latest touch and reposts itself.
 */
package com.jalrorel.app.ui.journey.ed.step2.widget

import android.view.MotionEvent

import androidx.core.view.ViewCompat

class InnerRecyclerViewRunnable(private val step: DragRecyclerViewStep2): Runnable {
    override fun run() {
        if (step.mSelected != null) {
            if (step.scrollInnerRecyclerViewIfNecessary()) {
                // we didn't reach top or bottom of the list, re-post.
                if (step.mSelected != null) {
                    // Expects a stored touch event whenever an item is selected; if it is null,
                    // this throws.
                    val event: MotionEvent = step.mCurrentTouchEvent!!
                    step.updateAdapterIfNecessary(event)
                }
                // Removing first keeps at most one pending copy of this runnable.
                step.dayInfoRecyclerView.removeCallbacks(this)
                ViewCompat.postOnAnimation(step.dayInfoRecyclerView, this)
            }
        }
    }

}
