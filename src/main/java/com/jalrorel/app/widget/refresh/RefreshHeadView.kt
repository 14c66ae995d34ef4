/*
 * Draws the pull-to-refresh header of a SpringView from the same 14 frames, held in three
 * AnimationDrawables built at construction: a forward one-shot, a reversed one-shot and a loop.
 * getView shows frame 0 as a static image and must run before the callbacks that use that image.
 * onDropAnim widens the image with the drag, and onLimitDes plays the forward or reversed one-shot
 * depending on its flag. onStartAnim runs the loop during refresh, and onFinishAnim puts frame 0
 * back.
 */
package com.jalrorel.app.widget.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.liaoinstan.springview.container.BaseHeader
import com.liaoinstan.springview.utils.DensityUtil
import com.jalrorel.app.R

/**
 * 刷新控件顶部
 *
 *
 */
class RefreshHeadView(var context: Context) : BaseHeader() {
    private var header_img: ImageView? = null
    private var pullAnimSrcs = intArrayOf(R.drawable.app_refresh_pic_00001, R.drawable.app_refresh_pic_00002, R.drawable.app_refresh_pic_00003, R.drawable.app_refresh_pic_00004, R.drawable.app_refresh_pic_00005, R.drawable.app_refresh_pic_00006, R.drawable.app_refresh_pic_00007, R.drawable.app_refresh_pic_00008, R.drawable.app_refresh_pic_00009, R.drawable.app_refresh_pic_00010, R.drawable.app_refresh_pic_00011, R.drawable.app_refresh_pic_00012, R.drawable.app_refresh_pic_00013, R.drawable.app_refresh_pic_00014)
    private var refreshAnimSrcs = intArrayOf(R.drawable.app_refresh_pic_00001, R.drawable.app_refresh_pic_00002, R.drawable.app_refresh_pic_00003, R.drawable.app_refresh_pic_00004, R.drawable.app_refresh_pic_00005, R.drawable.app_refresh_pic_00006, R.drawable.app_refresh_pic_00007, R.drawable.app_refresh_pic_00008, R.drawable.app_refresh_pic_00009, R.drawable.app_refresh_pic_00010, R.drawable.app_refresh_pic_00011, R.drawable.app_refresh_pic_00012, R.drawable.app_refresh_pic_00013, R.drawable.app_refresh_pic_00014)
    var animationPull = AnimationDrawable()
    var animationPullFan = AnimationDrawable()
    var animationRefresh = AnimationDrawable()

    init {
        val length = pullAnimSrcs.size
        // Starts at index 1 because frame 0 is already shown as the static image, giving 13 frames
        // of 50 ms each, or 650 ms.
        for (i in 1 until length) {
            animationPull.addFrame(context.getDrawable(pullAnimSrcs[i])!!, 50)
            animationPull.isOneShot = true
        }
        // The pre-decrement makes the loop visit indices 13 down to 0, so all 14 frames play
        // backwards at 100 ms each, 1.4 s in total.
        var i = pullAnimSrcs.size
        while (--i >= 0) {
            animationPullFan.addFrame(ContextCompat.getDrawable(context, pullAnimSrcs[i])!!, 100)
            animationPullFan.isOneShot = true
        }
        // Plays all 14 frames at 50 ms each and repeats, since one-shot is off.
        for (refreshAnimSrc in refreshAnimSrcs) {
            animationRefresh.addFrame(ContextCompat.getDrawable(context, refreshAnimSrc)!!, 50)
            animationRefresh.isOneShot = false
        }
    }

    override fun getView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        val view = inflater.inflate(R.layout.layout_refresh_head_view, viewGroup, true)
        header_img = view.findViewById(R.id.refresh_header_img)
        if (pullAnimSrcs.isNotEmpty()) {
            header_img!!.setImageResource(pullAnimSrcs[0])
        }
        return view
    }

    override fun onPreDrag(rootView: View) {}
    override fun onDropAnim(rootView: View, dy: Int) {
        val header_height = DensityUtil.dp2px(20f)
        // Uses the same scaling as the footer: with header_height 60 px, dy 300 and a root height
        // of 600, the image width becomes 30 px. Drags that would pass header_height leave the
        // last width in place.
        val height = (Math.abs(dy) * header_height / rootView.measuredHeight).toFloat()
        if (height > header_height) return
        val layoutParams = header_img!!.layoutParams
        layoutParams.width = height.toInt()
        header_img!!.layoutParams = layoutParams
    }

    override fun onLimitDes(rootView: View, upORdown: Boolean) {
        Log.e("test", "upORdown:$upORdown")
        // false plays the forward pull frames, and true plays the reversed ones.
        if (!upORdown) {
            header_img!!.setImageDrawable(animationPull)
            animationPull.start()
        } else {
            header_img!!.setImageDrawable(animationPullFan)
            animationPullFan.start()
        }
    }

    override fun onStartAnim() {
        header_img!!.setImageDrawable(animationRefresh)
        animationRefresh.start()
    }

    override fun onFinishAnim() {
        if (pullAnimSrcs.isNotEmpty()) {
            header_img!!.setImageResource(pullAnimSrcs[0])
        }
    }
}
