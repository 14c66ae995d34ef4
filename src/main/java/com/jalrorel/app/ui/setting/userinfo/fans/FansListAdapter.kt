/*
 * Binds each FansBean into a FriendInfoItemView row and picks the row's button state. A null
 * avatar or description becomes an empty string, and a null nickname becomes a fixed placeholder.
 * getStatus first compares the row's userId with the id stored under SP_USER_ID, then maps the two
 * follow flags, with the constructor's type choosing the mapping. Taps on the row's constraint
 * layout are reported as item child clicks for the host to handle.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.R
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

class FansListAdapter(val type: Int) : RefreshBaseAdapter<FansBean, BaseViewHolder>(R.layout.item_fans_list) {


    override fun convert(helper: BaseViewHolder, item: FansBean) {
        val fansView = helper.getView<FriendInfoItemView>(R.id.mFriendInfoItemView)
        fansView.setView(
                item.userLogo ?: "",
                item.sex == Sex.MALE,
                item.userNickName ?: "与途用户",
                item.userDesc ?: "",
                getStatus(item.hasFollow, item.followed, item.userId)
        )
        helper.addOnClickListener(R.id.mConstraintLayout)
    }

    private fun getStatus(hasFollow: Boolean, isFans: Boolean, userId: String?): FriendStatusEnum {
        // The self check comes before type, so the signed-in user's own row gets SELF, which hides
        // its button.
        if (userId == RxSPTool.getString(mContext, "SP_USER_ID")) {
            return FriendStatusEnum.SELF
        }
        // Types 0 and 1 map the flags the same way; for example, hasFollow=true and followed=false
        // gives YGZ. Any other type shows the unblock button on every row.
        return when(type){
            0 -> {
                if (hasFollow && isFans) {
                    //互关
                    FriendStatusEnum.HG
                }else if (isFans) {
                    //粉
                    FriendStatusEnum.HF
                }else if (hasFollow) {
                    //已关注
                    FriendStatusEnum.YGZ
                }else {
                    //关注
                    FriendStatusEnum.GZ
                }
            }
            1 -> {
                if (hasFollow && isFans) {
                    //互关
                    FriendStatusEnum.HG
                }else if (isFans) {
                    //粉
                    FriendStatusEnum.HF
                }else if (hasFollow) {
                    //已关注
                    FriendStatusEnum.YGZ
                }else {
                    //关注
                    FriendStatusEnum.GZ
                }
            }
            else -> {
                //解除
                FriendStatusEnum.JCHMD
            }
        }
    }
}
