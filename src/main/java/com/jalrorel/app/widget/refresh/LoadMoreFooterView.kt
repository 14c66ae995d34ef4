/*
 * Draws the load-more footer of a SpringView as a looping 14-frame image animation. getView must
 * run first, because the callbacks that touch the image use the one it finds. The drag callback
 * then scales that image's width with the pull, onStartAnim plays the loop, and onPreDrag and
 * onFinishAnim stop it and leave its first frame showing.
 */
package com.jalrorel.app.widget.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.liaoinstan.springview.container.BaseFooter
import com.liaoinstan.springview.utils.DensityUtil
import com.jalrorel.app.R

/**
 * 刷新控件脚部
 *
 *
 */
class LoadMoreFooterView(val context: Context) : BaseFooter() {
    private var footer_img: ImageView? = null
    private var animationLoading = AnimationDrawable()
    private var loadingAnimSrcs = intArrayOf(R.drawable.app_refresh_pic_00001, R.drawable.app_refresh_pic_00002, R.drawable.app_refresh_pic_00003, R.drawable.app_refresh_pic_00004, R.drawable.app_refresh_pic_00005, R.drawable.app_refresh_pic_00006, R.drawable.app_refresh_pic_00007, R.drawable.app_refresh_pic_00008, R.drawable.app_refresh_pic_00009, R.drawable.app_refresh_pic_00010, R.drawable.app_refresh_pic_00011, R.drawable.app_refresh_pic_00012, R.drawable.app_refresh_pic_00013, R.drawable.app_refresh_pic_00014)

    /**
     * Each frame lasts 50 ms, so one pass of all 14 frames takes 700 ms and then repeats.
     */
    init {
        for (loadingAnimSrc in loadingAnimSrcs) {
            animationLoading.addFrame(ContextCompat.getDrawable(context, loadingAnimSrc)!!, 50)
            animationLoading.isOneShot = false
        }
    }

    override fun getView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        // With attachToRoot set to true, inflate returns viewGroup itself.
        val view = inflater.inflate(R.layout.layout_load_more_footer_view, viewGroup, true)
        footer_img = view.findViewById(R.id.load_more_footer_img)
        footer_img!!.setImageDrawable(animationLoading)
        return view
    }

    override fun onPreDrag(rootView: View) {
        animationLoading.stop()
        if (animationLoading.numberOfFrames > 0) {
            footer_img!!.setImageDrawable(animationLoading.getFrame(0))
        }
    }

    override fun onDropAnim(rootView: View, dy: Int) {
        val maxH = DensityUtil.dp2px(20f)
        // Width follows the drag relative to the root height: maxH 60 px, dy 300 and height 600
        // give 300*60/600 = 30 px. Past maxH, the last width stays.
        val width = (Math.abs(dy) * maxH / rootView.measuredHeight).toFloat()
        if (width > maxH) return
        val layoutParams = footer_img!!.layoutParams
        layoutParams.width = width.toInt()
        footer_img!!.layoutParams = layoutParams
    }

    override fun onLimitDes(rootView: View, upORdown: Boolean) {}
    override fun onStartAnim() {
        // Puts the animation back, since onPreDrag or onFinishAnim may have left a single frame
        // showing.
        footer_img!!.setImageDrawable(animationLoading)
        animationLoading.start()
    }

    override fun onFinishAnim() {
        animationLoading.stop()
        if (animationLoading.numberOfFrames>0){
            footer_img!!.setImageDrawable(animationLoading.getFrame(0))
        }
    }
}
