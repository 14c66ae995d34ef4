/*
 * Holds the about-us settings as nullable strings plus a notice flag. Outside code can read every
 * field but can assign only aboutUsQqjlq. The get… helpers return one field after a Chinese label
 * for display.
 */
package com.jalrorel.app.ui.setting.adboutUs

import cn.nortebex.baselib.base.BaseBean

class AboutUsBean : BaseBean() {
    var aboutUsCustomerService: String? = null//客服热线
        private set
    var aboutUsCustomerBusiness: String? = null//商务合作
        private set
    var aboutUsOpinion: String? = null//意见反馈
        private set
    /**
     * Unlike the other var fields, this one keeps a public setter.
     */
    var aboutUsQqjlq: String? = null//qq交流群
    /**
     * A val with a fixed initial value, so getaboutUsGfwxh always shows the label followed by that
     * same value.
     */
    val aboutUsGfwxh: String = ""// 官方微信号
    var aboutUsWxgzh: String? = null//微信公众号
        private set
    var aboutUsSina: String? = null// 新浪微博
        private set
    var aboutUsDescription: String? = null//关于我们描述
        private set
    var aboutUsProtocol: String? = null//协议（服务条款）
        private set
    var aboutUsPrivacyProtocol: String? = null//隐私条款
        private set

    var enableNotice: Boolean = false//是否开启公告
        private set
    var noticeContent: String? = null//公告内容
        private set
    var feedBackEmail: String? = null//反馈邮箱
        private set

    /**
     * String templates print a null field as the text null, e.g. aboutUsCustomerBusiness = null
     * yields the label followed by null.
     */
    fun getAboutUsCustomerBusinesss(): String {
        return "商务合作:   $aboutUsCustomerBusiness"
    }

    fun getaboutUsOpinion(): String {
        return "意见反馈:   $aboutUsOpinion"
    }

    fun getaboutUsQqjlq(): String {
        return "QQ交流群:   $aboutUsQqjlq"
    }

    fun getaboutUsGfwxh(): String {
        return "官方微信号:   $aboutUsGfwxh"
    }

    fun getaboutUsWxgzh(): String {
        return "微信公众号:   $aboutUsWxgzh"
    }

    fun getaboutUsSina(): String {
        return "新浪微博:   $aboutUsSina"
    }
}
