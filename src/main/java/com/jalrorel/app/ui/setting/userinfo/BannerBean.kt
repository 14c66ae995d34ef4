/*
 * Holds one banner image address; url defaults to empty when omitted.
 */
package com.jalrorel.app.ui.setting.userinfo

data class BannerBean(

    val url: String = ""
)
