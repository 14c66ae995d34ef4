package com.jalrorel.app.ui.bill.fragment.details.body

import java.io.Serializable

//下载分享行程的图片
data class ShareImgBean(
    val mShareAndDownloadResponse: ShareAndDownloadResponse? = null,
    //分享行程 全行程的每日简要
    val briefResponses: List<ScheduleDetailDownBean.BriefResponses>? = null,


    //行程标题
    val journeyTitle: String?,
    //行程图片
    val journeyImgUrl: String?,
    //头像
    val userLogoUrl: String?,
    //简介
    val userSignature: String?,
    //用户ID
    val userId: String?,
    //祝福语
    val sendWord: String?,
    //入住时间
    var startTime: Long? = null,
    //离店时间
    var endTime: Long? = null,
) : Serializable
