/*
 * Shares a trip invitation through the Umeng social SDK. The share method builds a share action
 * for one platform from a ShareBean, attaches either a WeChat mini-program card or a web-page
 * card, and registers this singleton as the callback. The four callback methods only log each
 * share event under the same tag. Links and image paths without a scheme are prefixed before use.
 */
package com.jalrorel.app.ui.bill.fragment.companion

import android.app.Activity

import cn.nortebex.baselib.utils.LogUtils

import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.jalrorel.app.ui.journey.ProductTypeEnum
import com.jalrorel.app.ui.journey.ShareTypeEnum

object ShareUtil : UMShareListener {
    private var TAG = "ShareUtil"
    override fun onCancel(platform: SHARE_MEDIA?) {
        LogUtils.e(TAG, "onCancel  $platform")
    }

    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
        LogUtils.e(TAG, "onError $platform $throwable")
    }

    override fun onStart(platform: SHARE_MEDIA?) {
        LogUtils.e(TAG, "onStart  $platform")
    }

    override fun onResult(platform: SHARE_MEDIA?) {
        LogUtils.e(TAG, "onResult  $platform")
    }

    fun share(activity: Activity?, platform: SHARE_MEDIA, bean: ShareBean) {
        val url = if (bean.shareLink.startsWith("http")) {
            bean.shareLink
        } else "http://" + bean.shareLink
        val shareAction = ShareAction(activity).setPlatform(platform)
        // A relative image path is appended to the CDN host, so "p/1.jpg" becomes that host plus
        // "p/1.jpg".
        val image = if (bean.detailImgUrl.startsWith("http")) UMImage(
            activity,
            bean.detailImgUrl
        ) else UMImage(
            activity,
            "https://img.cdn.example/" + bean.detailImgUrl
        )
        // Only WeChat combined with the APPLET share type gets a mini-program card; every other
        // pairing falls through to the web card.
        if (SHARE_MEDIA.WEIXIN == platform && bean.shareType == ShareTypeEnum.APPLET) {
            when (bean.productType) {
                ProductTypeEnum.EXPERIENCE ->  //体验版
                    Config.setMiniPreView()
                // Other product types call nothing here, so a mode set by an earlier share is not
                // reset.
                ProductTypeEnum.DEVELOPMENT ->  //开发版
                    Config.setMiniTest()
                else -> {}
            }

            val media = UMMin(url)
            // 图片地址
            media.setThumb(image)
            // 小程序消息title
            media.setTitle("对方邀请你加入行程")
            media.setDescription(bean.title)
            // 小程序路径
            media.setPath(bean.invitePath)
            media.setUserName(bean.userName) // 小程序原始id
            shareAction.withMedia(media)
        } else {
            val web = UMWeb(url)
            // 分享网页展示的logo
            web.setThumb(image)
            // 分享网页显示的title
            web.setTitle("对方邀请你加入行程")
            // 分享网页显示简介
            web.setDescription(bean.title)
            shareAction.withMedia(web)
        }
        // The callback is this singleton, so share outcomes only reach the logging overrides
        // above.
        shareAction.setCallback(this).share()
    }


    data class ShareBean(
        var shareLink: String,//商品/团队/活动链接
        val invitePath: String,//邀请加入的分享路径
        var detailImgUrl: String,//分享图片
        val title: String,//(商品话标题>活动标题>行程标题)
        val userName: String,//小程序原始ID
        val path: String,//小程序路径
        val shareType: ShareTypeEnum,//分享类型
        val productType: ProductTypeEnum//类型 体验版、正式版、开发版
    )
}
