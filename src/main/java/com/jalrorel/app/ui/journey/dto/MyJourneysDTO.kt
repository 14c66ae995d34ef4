package com.jalrorel.app.ui.journey.dto

/**
 * Only startTime, endTime and img may be null; every field except recommended must be passed.
 */
data class MyJourneysDTO(
    var consumeMoney: String, // 旅行预算
    var currencyUnit: String, // 货币类型
    var endTime: String?, // 结束时间
    var img: String?, // 旅行封面图
    var partnerCount: Int, // 成员数量
    var startTime: String?, // 开始时间
    var travelDays: Int, // 旅行天数
    var travelDestination: String, // 目的地
    var travelName: String, // 行程名称
    var accesssStatus: String, // 申请状态
    var status: String, // 行程状态
    var recommended: Boolean = false, // 默认false
    var travelScheduleId: String, // 行程id
)
