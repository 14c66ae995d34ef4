package com.jalrorel.app.ui.setting.userinfo

import java.util.ArrayList

/*
* 内部个人主页中部头文件
* */
data class PersonalHomeHeadBean(
    val cityCount: Int = 0,
    val countryCount: Int,
    var covers: ArrayList<String>?,
    val fansCount: String?,
    val followCount: String?,
    var hasFollow: Boolean = false,
    val idNum: String?,
    val scenicCount: String?,
    val scheduleCount: String?,
    val signature: String?,
    val userDesc: String?,
    val userDescByField: String?,
    val userId: String?,
    val userLogo: String?,
    val userNickName: String?,
    val age: String?,
    val ageDesc: String?,
    val sex: String?
)
