/*
 * Slides a fixed set of views away by translation and back with a 400 ms overshoot animation per
 * view. The shift is half the screen width horizontally or a third of the screen height
 * vertically. Each view keeps one animator slot, and every call cancels that slot's animator
 * first, so start and revert never run on a view at the same time.
 */
package com.jalrorel.app.ui.bill

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

import com.jalrorel.app.util.UiUtils

class ViewHideFormScrollAnimator(private vararg val viewArray: View) {
    private val animatorArray = arrayOfNulls<ObjectAnimator>(viewArray.size)
    private var orientationIsH = true
    fun setOrientation(isH: Boolean) {
        this.orientationIsH = isH
    }

    fun start() {
        for (i in 0 until viewArray.size) {
            animatorArray[i]?.cancel()
            animatorArray[i] = if (orientationIsH) ObjectAnimator.ofFloat(
                viewArray[i],
                "translationX",
                0f,
                UiUtils.getScreenWidth() / 2f
            )
            else ObjectAnimator.ofFloat(viewArray[i], "translationY", 0f, UiUtils.getScreenHeight() / 3f)
            animatorArray[i]?.let {
                it.duration = 400
                it.interpolator = OvershootInterpolator()
                it.start()
            }
        }
    }

    /**
     * Runs from the current translation, so reverting mid-slide is smooth. The orientation is read
     * at call time, so changing it after start moves the other axis back instead.
     */
    fun revert() {
        for (i in 0 until viewArray.size) {
            animatorArray[i]?.cancel()
            animatorArray[i] = if (orientationIsH) ObjectAnimator.ofFloat(
                viewArray[i],
                "translationX",
                viewArray[i].translationX,
                0f
            )
            else ObjectAnimator.ofFloat(viewArray[i], "translationY", viewArray[i].translationY, 0f)
            animatorArray[i]?.let {
                it.duration = 400
                it.interpolator = OvershootInterpolator()
                it.start()
            }
        }
    }
}
