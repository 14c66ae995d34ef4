/*
 * Shows a progress screen while a journey copy request runs. initView starts the request for
 * BillParameterControl.travelScheduleId, loads the titlePage image and drives a Lottie view with a
 * 4-second animator. initData observes the view model's result. The flags isAnimatorEnd and
 * isHttpEnd gate back navigation, and copyEnd switches to the success state only when both are set
 * and a non-empty new id has arrived.
 */
package com.jalrorel.app.ui.bill.copyjourney

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.utils.LogUtils
import com.airbnb.lottie.LottieAnimationView
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityCopyJourneyBinding
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.util.loadImg
import org.koin.android.viewmodel.ext.android.getViewModel

class CopyJourneyActivity : BaseViewModelActivity<ActivityCopyJourneyBinding>() {

    private val TAG = "CopyJourneyActivity"

    override val layoutId: Int = R.layout.activity_copy_journey

    /**
     * Back is ignored until both the animation and the request have ended, so the user cannot
     * leave mid-copy.
     */
    override fun onBackPressed() {
        if (isAnimatorEnd && isHttpEnd) {
            super.onBackPressed()
        }
    }

    private lateinit var titlePage: String
    override fun initView() {
        titlePage = intent.getStringExtra("titlePage")
        LogUtils.e(TAG, "titlePage  $titlePage")

        findViewById<HeadView>(R.id.headView).setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                if (isAnimatorEnd && isHttpEnd) {
                    finish()
                }
            }

            override fun setOnRightIconOnclick() {

            }
        })
        // Fires before the animation starts. The result comes back through the copyjourneyBean
        // observer registered in initData.
        viewModel.getCopyJourneyData(BillParameterControl.travelScheduleId)

        loadImg(titlePage, findViewById<ImageView>(R.id.pagerView))
        // Runs linearly from 0 to 0.85, so the Lottie view stops at 85% of its progress. For
        // example, at 2000 ms the progress is 0.425.
        animator = ValueAnimator.ofFloat(0.0f, 0.85f)
        animator.duration = 4000
        //设置动画运动的插值器
        animator.interpolator = LinearInterpolator()
        //添加动画监听器
        animator.addUpdateListener { animation ->
            findViewById<LottieAnimationView>(R.id.processJsonView).progress = animation.animatedValue as Float
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // The animation end is one of two triggers for copyEnd.
            override fun onAnimationEnd(animation: Animator?) {
                isAnimatorEnd = true
                copyEnd()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        animator.start()

        findViewById<ImageView>(R.id.gotoCheck).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // newTravelScheduleId is set by the observer, and copyEnd makes this button
                // visible only when that id is non-empty.
                BillActivity.startActivity(this@CopyJourneyActivity, newTravelScheduleId!!)
            }
        })

    }

    private var newTravelScheduleId: String? = null

    private var isAnimatorEnd = false
    private var isHttpEnd = false

    // Shows the result only once both the animation and the request have finished
    private fun copyEnd() {
        // Runs from both the animation end and the observer, so whichever finishes last performs
        // the switch. For example, if the response arrives at 1 s, the switch happens when the
        // animation ends at 4 s.
        if (isAnimatorEnd && isHttpEnd && !TextUtils.isEmpty(newTravelScheduleId)) {
            findViewById<LottieAnimationView>(R.id.processJsonView).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.gotoCheck).visibility = View.VISIBLE
            findViewById<TextView>(R.id.copyDescription).text = "可前往查看或编辑该行程~"
            findViewById<TextView>(R.id.copyTitle).text = "复制行程成功！"
        }
    }

    /**
     * Marks the request as done on failure, so back unlocks once the animation ends. copyEnd is
     * not called here, and the id stays null.
     */
    override fun requestError(it: Exception?) {
        super.requestError(it)
        isHttpEnd = true
    }

    private lateinit var animator: ValueAnimator

    override fun initData() {
        // Sets the request flag before storing the id, so the copyEnd call below sees both.
        viewModel.copyjourneyBean.observe(this, Observer<String> {
            isHttpEnd = true
            newTravelScheduleId = it
            LogUtils.e(TAG, "2 --- ${newTravelScheduleId}")
            copyEnd()
        })

    }

    companion object {

        /**
         * Does nothing when context is null. titlePage becomes the extra that initView reads back.
         */
        fun startActivity(context: Context?, titlePage: String?) {
            val intent = Intent(context, CopyJourneyActivity::class.java)
            intent.putExtra("titlePage", titlePage)
            context?.startActivity(intent)
        }

    }

    /**
     * Lazy, so every viewModel read returns the same view model instance.
     */
    private val viewModelDelegate: Lazy<CopyJourneyViewModel> =
        lazy {
            getViewModel(CopyJourneyViewModel::class)
        }

    /**
     * Each read goes through the lazy delegate, so the view model is resolved once.
     */
    override val viewModel: CopyJourneyViewModel get() {
        return viewModelDelegate.value
    }

}
