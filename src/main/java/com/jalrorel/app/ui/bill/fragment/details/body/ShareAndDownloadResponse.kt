/*
 * Serializable share and download data for a schedule: detail image, applet path, share and
 * product type, and copy and download links.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

import com.jalrorel.app.ui.journey.ProductTypeEnum
import com.jalrorel.app.ui.journey.ShareTypeEnum
import java.io.Serializable

//分享和下载
class ShareAndDownloadResponse : Serializable {
    // 详情图片 调用js
    var detailImgUrl: String? = null
    /**
     * Private setter: read-only outside the class, as are path and excelUrl below.
     */
    var userName: String? = null
        private set
    // 分享类型
    var shareType: ShareTypeEnum = ShareTypeEnum.APPLET
    // 行程详情分享小程序Url
    var path: String? = null
        private set
    /**
     * Stays EXPERIENCE unless something assigns another product type.
     */
    var productType: ProductTypeEnum = ProductTypeEnum.EXPERIENCE

    // 小程序码链接路径
    var excelUrl: String? = null
        private set

    // 行程复制链接
    var copyLink:String?=null
    //跳转到地址页面的下载链接
    var downloadLink:String?=null

}
