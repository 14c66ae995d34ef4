/*
 * Binds each BannerBean to the item_personal_home_banner layout by loading its url into the image
 * view.
 */
package com.jalrorel.app.ui.setting.userinfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg

/*
*内部个人主页中头部轮播图适配器
* */
class PersonalHomeBannerAdapter :
    BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_personal_home_banner) {
    /**
     * Runs for every bound row; the url goes to loadImg as is, even when empty.
     */
    override fun convert(helper: BaseViewHolder, item: BannerBean) {
        loadImg(item.url, helper.getView(R.id.image_iv))

    }

}
