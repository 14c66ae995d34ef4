/*
 * Mutable share data with preset title and panel text, and null links and names. productType and
 * shareType are assigned after construction.
 */
package com.jalrorel.app.ui.journey

class ShareBean(
        //标题
        var title:String?="行程名称",
        //微信分享图标的url
        var imgUrl: String? = null,
        //微信分享H5的url
        var url: String? = null,
        //下载页面的url
        var downloadurl: String? = null,
        //用户名称
        var userName: String? = null,
        //跳转小程序的路由
        var path: String? = null,
        //点击分享按钮后分享面板的内容
        var content: String = "我在与途发现了一个很棒的行程，快来看看吧。",
        var detailImgUrl: String? = null
) {
    var productType: ProductTypeEnum? = null
    var shareType: ShareTypeEnum? = null
}
