/*
 * Answers true to every canDrag check, so the app bar stays draggable.
 */
package com.jalrorel.app.ui.bill.fragment.details

import com.google.android.material.appbar.AppBarLayout

internal class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
}
