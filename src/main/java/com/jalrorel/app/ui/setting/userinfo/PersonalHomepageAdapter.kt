/*
 * Binds PersonalHomepageBean items to list rows and handles paging through a SpringView. convert
 * fills each row with a status badge from setStatus, cover image, texts, moment count and at most
 * two moment thumbnails. setLoadMoreListener installs the footer and listener, and each loaded
 * page then goes through addPageData, which replaces or appends the rows and ends the spring's
 * refresh or load.
 */
package com.jalrorel.app.ui.setting.userinfo

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.liaoinstan.springview.widget.SpringView
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.JourneyStatusEnum
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.ShapeTextView
import com.jalrorel.app.widget.refresh.LoadMoreFooterView

class PersonalHomepageAdapter : BaseQuickAdapter<PersonalHomepageBean, BaseViewHolder>(R.layout.item_personal_home) {
    override fun convert(helper: BaseViewHolder, item: PersonalHomepageBean) {
        val shapeTextView: ShapeTextView = helper.getView(R.id.mShapeTextView)
        setStatus(shapeTextView, item.status)

        loadImg(item.travelImage, helper.getView<ImageView>(R.id.travelImageIv))

        helper.setText(R.id.travelNameTv, item.travelName)
                .setText(R.id.wishes_tv, item.wishes)
                .setText(R.id.moments_num_tv, "${item.momentsCount ?: "0"}条动态")
                .addOnClickListener(R.id.dynamic_ll)
                .setGone(R.id.wishes_tv, !item.wishes.isNullOrEmpty())
                .setGone(R.id.tui_jian_iv, item.recommended)

        // Values other than "1", "2" or "3" leave these two views as a recycled row last set them.
        when (item.accesssStatus) {
            "1" -> {
                helper.setGone(R.id.access_status_iv, false).setGone(R.id.shz_tv, false)
            }
            "2" -> {
                helper.setGone(R.id.access_status_iv, false).setGone(R.id.shz_tv, true)
            }
            "3" -> {
                helper.setGone(R.id.access_status_iv, true).setGone(R.id.shz_tv, false)
            }
        }

        val momentsImage = item.momentsImage
        // Rows are recycled, so both thumbnails are cleared first; with one URL the second stays
        // blank instead of keeping an older image.
        helper.setImageResource(R.id.momentsImageIv1, 0)
                .setImageResource(R.id.momentsImageIv2, 0)
        if (!momentsImage.isNullOrEmpty()) {
            // Caps the list at two, e.g. five URLs yield indices 0 and 1 only.
            val size = if (momentsImage.size <= 2) momentsImage.size else 2
            val data = momentsImage.subList(0, size)
            var index = 0
            data.forEach { urlPic ->
                when (index) {
                    0 -> {
                        loadImg(urlPic, helper.getView<ImageView>(R.id.momentsImageIv1))
                    }
                    1 -> {
                        loadImg(urlPic, helper.getView<ImageView>(R.id.momentsImageIv2))
                    }
                }
                index++
            }
        }
    }

    /**
     * A null or unknown status changes neither color nor text, so a recycled badge keeps its
     * previous state.
     */
    fun setStatus(mShapeTextView: ShapeTextView, statue: String?) {
        when (statue) {
            "1" -> {
                mShapeTextView.setShapeSolidColor(JourneyStatusEnum.WAITING.backGroundColor)
                mShapeTextView.text = JourneyStatusEnum.WAITING.title
            }
            "2" -> {
                mShapeTextView.setShapeSolidColor(JourneyStatusEnum.DOING.backGroundColor)
                mShapeTextView.text = JourneyStatusEnum.DOING.title

            }
            "3" -> {
                mShapeTextView.setShapeSolidColor(JourneyStatusEnum.END.backGroundColor)
                mShapeTextView.text = JourneyStatusEnum.END.title
            }
        }
    }

    fun addPageData(data: List<PersonalHomepageBean>, page: Int, springView: SpringView) {
        // An empty page turns off further loading and shows the adapter footer; an empty page 1
        // also clears the list through setNewData.
        if (data.isEmpty()) {
            springView.setEnableFooter(false)
            footerLayout.visibility = View.VISIBLE
        } else {
            springView.setEnableFooter(true)
        }
        // Page 1 replaces all rows, later pages append.
        if (page == 1) {
            setNewData(data)
        } else {
            addData(data)
        }
        // Runs in every case so the spring's refresh or load animation always ends.
        springView.onFinishFreshAndLoad()
    }

    /**
     * 设置加载更多数据的监听
     */
    fun setLoadMoreListener(activity: Activity, mSpringView: SpringView, listener: SpringView.OnFreshListener) {
        // The footer view is set here, before the listener that triggers loading.
        mSpringView.setFooter(LoadMoreFooterView(activity))
        mSpringView.setListener(listener)
    }

}
