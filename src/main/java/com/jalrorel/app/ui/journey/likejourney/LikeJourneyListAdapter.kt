/*
 * Binds each LikeJourneyBean to an item_like_journey cell: its name, the route, the day and
 * partner counts, the cover and avatar images, and a status badge. Paging and the empty view come
 * from RefreshBaseAdapter.
 */
package com.jalrorel.app.ui.journey.likejourney

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.JourneyStatusEnum
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.ShapeTextView
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

class LikeJourneyListAdapter : RefreshBaseAdapter<LikeJourneyBean, BaseViewHolder>(R.layout.item_like_journey) {
    override fun convert(helper: BaseViewHolder, item: LikeJourneyBean) {
        // The destinations are joined with "-". For example, ["A","B","C"] becomes "A-B-C". A null
        // list leaves the route empty.
        val buffer = StringBuffer()
        item.travelDestinations?.forEachIndexed { index, s ->
            buffer.append(s)
            // No separator is added after the last index.
            if (item.travelDestinations.size - 1 != index) {
                buffer.append("-")
            }
        }
        helper.setText(R.id.mTvName, item.travelName)
                .setText(R.id.mTvRoute, buffer)
                .setText(R.id.day_and_num_tv, "${item.travelDays}天·${item.partnerCount}人")
        loadImg(item.travelImage, helper.getView<ImageView>(R.id.img_iv))
        loadHeadImg(item.userLogo, helper.getView<ImageView>(R.id.head_view))
        // A null status becomes 0, which matches none of the branches in setStatus.
        setStatus(helper.getView(R.id.mShapeTextView), item.status ?: 0)
    }


    /**
     * Maps statuses 1, 2 and 3 to a JourneyStatusEnum title and a background color. Any other
     * value leaves the badge unchanged.
     */
    fun setStatus(mShapeTextView: ShapeTextView, statue: Int) {
        when (statue) {
            1 -> {
                mShapeTextView.setShapeSolidColor(Color.parseColor("#8028E38A"))
                mShapeTextView.text = JourneyStatusEnum.WAITING.title
            }
            2 -> {
                mShapeTextView.setShapeSolidColor(Color.parseColor("#80057EFF"))
                mShapeTextView.text = JourneyStatusEnum.DOING.title
            }
            3 -> {
                mShapeTextView.setShapeSolidColor(Color.parseColor("#80A8A8A8"))
                mShapeTextView.text = JourneyStatusEnum.END.title
            }
            else->{

            }
        }
    }
}
