/*
 * A fans-list row view that shows an avatar, nickname, sex icon, description and one status button
 * styled from a FriendStatusEnum. The layout is inflated into the view itself at construction, so
 * its synthetic view references are usable before setView runs. setView runs on every bind and
 * restates the text, the icon and the button for the given state.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.jalrorel.app.R
import com.jalrorel.app.util.loadHeadImg

import kotlinx.android.synthetic.main.layout_friend_info_item_view.view.*

/**
 * 描述: 可变化的好友状态控件
 */
class FriendInfoItemView @JvmOverloads constructor(context: Context, mAttributeSet: AttributeSet) : LinearLayout(context, mAttributeSet) {
    init {
        inflate(context, R.layout.layout_friend_info_item_view, this)
    }

    fun setView(headUrl: String, isBoy: Boolean, nickName: String, info: String, state: FriendStatusEnum) {
        loadHeadImg(headUrl, head_view)
        nick_name_tv.text = nickName
        // Any sex other than male, including null, shows the girl icon, because the adapter passes
        // isBoy as true only for MALE.
        sexIv.setImageResource(if (isBoy) R.mipmap.fans_boy_icon else R.mipmap.fans_girl_icon)
        info_tv.text = info
        // Visibility is reset before the when so that a recycled row last shown as SELF gets its
        // button back.
        mShapeTextView.visibility = View.VISIBLE
        // Pale solid fills mark YGZ and HG, while the blue gradient with white text marks GZ, HF
        // and JCHMD.
        when (state) {
            FriendStatusEnum.YGZ -> {
                mShapeTextView.setShapeSolidColor(Color.parseColor("#ffececec"))
                mShapeTextView.setShapeTextColor(Color.parseColor("#ffb4b4b4"))
                mShapeTextView.text = "已关注"
            }
            FriendStatusEnum.GZ -> {
                mShapeTextView.setGradualColor(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF5FCAEE"), Color.parseColor("#FF76C9FF"))
                mShapeTextView.setShapeTextColor(Color.WHITE)
                mShapeTextView.text = "关注"
            }
            FriendStatusEnum.HF -> {
                mShapeTextView.setGradualColor(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF5FCAEE"), Color.parseColor("#FF76C9FF"))
                mShapeTextView.setShapeTextColor(Color.WHITE)
                mShapeTextView.text = "回粉"
            }
            FriendStatusEnum.HG -> {
                mShapeTextView.setShapeSolidColor(Color.parseColor("#FFDFF4FC"))
                mShapeTextView.setShapeTextColor(Color.parseColor("#FF5FCAEE"))
                mShapeTextView.text = "互关"
            }
            FriendStatusEnum.JCHMD->{
                mShapeTextView.setGradualColor(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF5FCAEE"), Color.parseColor("#FF76C9FF"))
                mShapeTextView.setShapeTextColor(Color.WHITE)
                mShapeTextView.text = "解除"
            }
            FriendStatusEnum.SELF->{
                mShapeTextView.visibility = View.GONE
            }
        }
    }
}
