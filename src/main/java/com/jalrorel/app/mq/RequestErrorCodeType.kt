/*
 * Enumerates request error types, each pairing a numeric code string with an internal message and
 * a user-facing message.
 */
package com.jalrorel.app.mq

enum class RequestErrorCodeType(code: String, msg: String, friendlyMsg: String) {
    DELETE_EXCEPTION("10010", "删除失败", "删除失败"),
    DRAG_EXCEPTION("10011", "拖拽正在进行", "您的同伴正在拖拽,请稍等~"),
    NOT_FOUND_EXCEPTION("10012", "找不到资源", "抱歉,您查询的记录可能已被删除"),
    SCHEDULE_NOT_FOUND_EXCEPTION("10013", "行程被删除", "抱歉,当前行程已被删除"),
    UPDATE_SCHEDULE_DATE_EXCEPTION("10014", "更新行程日期出错", "更新行程日期出错,请稍后重试"),
    DELETE_SEGMENT_CITY_EXCEPTION("10015", "删除城市站点出错", "删除城市出错了,请稍后重试");
}
