/*
 * Renders one group's moments as three kinds of rows: image posts, partner cards and created
 * schedules with an invite button. convert chooses the layout from the moment's item type and
 * wires each clickable view to the shared DynamicListener. Like and follow taps are tagged with
 * parentPos, which the outer adapter sets before each update. updateFavorite and updateFollow
 * change views of an already bound row directly, without touching mData or notifying the adapter.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.list.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListBean
import com.jalrorel.app.ui.bill.fragment.dynamic.list.DynamicListener
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.dotsIndicator.DotsIndicator

class DynamicItemAdapter : BaseMultiItemQuickAdapter<BillDynamicListBean.Moment, BaseViewHolder>(ArrayList()) {
    private val TAG = "DynamicItemAdapter"
    private lateinit var listener: DynamicListener
    private var parentPos = 0

    init {
        addItemType(TXT, R.layout.dynamic_item_img_item)
        addItemType(PARTNER, R.layout.dynamic_item_avatar_item)
        addItemType(CREATED, R.layout.dynamic_item_invite_item)
    }

    override fun convert(helper: BaseViewHolder, item: BillDynamicListBean.Moment) {
        when (helper.itemViewType) {
            CREATED -> {
                convertCREATED(helper, item)
            }
            PARTNER -> {
                convertPARTNER(helper, item)
            }
            TXT -> {
                convertTXT(helper, item)
            }
        }
        // Tapping the row itself opens details for image posts and the author's page for partner
        // cards, while created rows react only to their invite button. The listener is set again
        // on each bind, so it captures the current item.
        helper.itemView.setOnClickListener {
            when (helper.itemViewType) {
                TXT -> {
                    listener.goDetails(item)
                }
                PARTNER -> {
                    listener.goHomepage(item)
                }
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row, so positions reported to the listener earlier
     * may now point at different moments.
     */
    fun update(item: List<BillDynamicListBean.Moment>) {
        mData.clear()
        mData.addAll(item)
        notifyDataSetChanged()
    }

    fun setListener(listener: DynamicListener) {
        this.listener = listener
    }

    /**
     * Binds an image post, and the item must carry at least one image because the pager ratio is
     * read from images[0]. For example, a ratio of 0.3 is clamped up to 0.562, giving
     * dimensionRatio 1/0.562 ≈ 1.779. A ratio of 2.0 is clamped down to 1.333, giving about 0.750.
     */
    private fun convertTXT(helper: BaseViewHolder, item: BillDynamicListBean.Moment) {
        val vp = helper.getView<ViewPager2>(R.id.itemImgVp)
        val itemIndex = helper.getView<DotsIndicator>(R.id.itemIndex)
        val itemImgIndex = helper.getView<TextView>(R.id.itemImgIndex)
        FaceManager.handlerEmojiText(helper.getView(R.id.itemTex), item.content, false)
        helper.setText(R.id.itemName, item.userNickName)
        helper.getView<View>(R.id.itemFavorite).setOnClickListener {
            listener.favorite(parentPos,helper.adapterPosition, item)
        }
        helper.getView<View>(R.id.favoriteNum).setOnClickListener {
            listener.favorite(parentPos,helper.adapterPosition, item)
        }
        helper.getView<View>(R.id.itemComment).setOnClickListener {
            listener.goCommentNum(item)
        }
        helper.getView<View>(R.id.commentNum).setOnClickListener {
            listener.goCommentNum(item)
        }
        helper.getView<View>(R.id.itemName).setOnClickListener {
            listener.goHomepage(item)
        }
        helper.getView<View>(R.id.itemAvatar).setOnClickListener {
            listener.goHomepage(item)
        }
        item.userLogo.loadHeadImg(helper.getView(R.id.itemAvatar))
        // setGone shows the address only when a destination name is present and removes it from
        // the layout otherwise.
        helper.setGone(R.id.address, !TextUtils.isEmpty(item.destinationName))
        helper.setText(R.id.address, item.destinationName)
        // A zero count is hidden but keeps its space, and counts above 99 show as 99+, so 150
        // reads 99+ while 42 reads 42.
        helper.setVisible(R.id.commentNum, item.commentCount != 0)
        helper.setText(R.id.commentNum, if (item.commentCount > 99) "99+" else item.commentCount.toString())
        helper.setVisible(R.id.favoriteNum, item.favoriteCount != 0)
        helper.setText(R.id.favoriteNum, if (item.favoriteCount > 99) "99+" else item.favoriteCount.toString())
        helper.getView<ImageView>(R.id.itemFavorite).setImageDrawable(
            if (item.hasFavorite) ContextCompat.getDrawable(mContext, R.mipmap.dynamic_awesome)
            else ContextCompat.getDrawable(mContext, R.mipmap.dynamic_no_awesome)
        )

        // The image adapter is created and registered only on this pager's first bind. Later binds
        // take it back from the pager's tag, so the page callback is registered once per pager.
        var adapter = if (vp.tag is DynamicItemImgAdapter) vp.tag as DynamicItemImgAdapter else null
        if (null == adapter) {
            adapter = DynamicItemImgAdapter()
            adapter.setOnItemClickListener { adapter, view, position ->
                // The pager is reused by whichever moment the row shows now.
                listener.goDetails(mData[helper.adapterPosition])
            }
            vp.setAdapter(adapter)
            vp.tag = adapter
            itemIndex.setViewPager2(vp)
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Shows a one-based page counter against the current image count, so the
                    // second of five images reads 2/5.
                    itemImgIndex.text = "${position + 1}/${vp.adapter!!.itemCount}"
                }
            })
        }

        // clamp the first image's ratio to the supported range before applying it
        (vp.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            (1 / Math.min(Math.max(item.images[0].ratio, 0.562f), 1.333f)).toString()
        adapter!!.update(item.images)
    }

    /**
     * Binds a partner card, comparing the user id stored in shared preferences with the author's
     * id. On the viewer's own moment, follow is hidden and message does nothing. Otherwise follow
     * shows only while the author is not yet followed.
     */
    private fun convertPARTNER(helper: BaseViewHolder, item: BillDynamicListBean.Moment) {
        item.userLogo.loadHeadImg(helper.getView(R.id.itemImg))
        helper.setText(R.id.itemName, item.userNickName)
        var itemFollow = helper.getView<ImageView>(R.id.itemFollow)
        if (RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_ID")==item.userId){
            itemFollow.visibility=View.GONE
            // A recycled row may still hold the message handler of another author's moment.
            helper.getView<View>(R.id.itemMessage).setOnClickListener(null)
        }else{
            if (item.hasFollow) {
                itemFollow.visibility = View.GONE
            } else {
                itemFollow.visibility = View.VISIBLE
                itemFollow.setOnClickListener {
                    // adapterPosition is read when the tap happens, so it gives the row's position
                    // at that moment rather than at bind time.
                    listener.follow(parentPos,helper.adapterPosition, item)
                }
            }
            helper.getView<View>(R.id.itemMessage).setOnClickListener {
                listener.privateMessage(item)
            }
        }


    }

    /**
     * Binds a created schedule, using the first image as the cover when one exists. The invite
     * button appears only when the moment allows inviting and BillParameterControl.permissionUser
     * is non-zero.
     */
    private fun convertCREATED(helper: BaseViewHolder, item: BillDynamicListBean.Moment) {
        if (item.images.isNotEmpty()) {
            item.images[0].picUrl.loadImg(helper.getView(R.id.itemImg))
        }
        helper.setText(R.id.itemName, item.scheduleName)
        helper.setGone(
            R.id.yaoqingBtn,
            item.showInviteState && BillParameterControl.permissionUser!=0
        )
        helper.getView<View>(R.id.yaoqingBtn).setOnClickListener {
            listener.request(item)
        }

    }

    fun setParentPos(parentPos: Int) {
        this.parentPos = parentPos
    }

    /**
     * Swaps the like icon on a given row view and ignores a null view. The item's hasFavorite flag
     * is left unchanged.
     */
    fun updateFavorite(itemView: View?, hasFavorite: Boolean) {
        itemView?.apply {
            this.findViewById<ImageView>(R.id.itemFavorite).setImageDrawable(
                if (hasFavorite) ContextCompat.getDrawable(mContext, R.mipmap.dynamic_awesome)
                else ContextCompat.getDrawable(mContext, R.mipmap.dynamic_no_awesome)
            )
        }
    }

    /**
     * Hides the follow button on a given row view and does nothing for a null view.
     */
    fun updateFollow(itemView: View?) {
        itemView?.apply {
            this.findViewById<ImageView>(R.id.itemFollow).visibility = View.GONE
        }
    }

    /**
     * View-type values; a moment's item type must equal one of these to get a layout and a
     * binding.
     */
    companion object {
        const val CREATED = 1
        const val PARTNER = 2
        const val TXT = 3
    }
}
