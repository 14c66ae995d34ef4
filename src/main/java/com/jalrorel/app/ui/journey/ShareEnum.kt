package com.jalrorel.app.ui.journey

/**
 * Chooses the share target. ShareTypeEnum, held separately on ShareBean, chooses between H5 and
 * APPLET.
 */
enum class ShareEnum {
    SINA,
    QZONE,
    QQ,
    //微信
    WEIXIN,
    //微信朋友圈
    WEIXIN_CIRCLE,
    //链接
    URL,
    //图片
    IMG,
    //excel文档
    EXCEL,
    //分享下载链接
    DOWNLOAD;

}
