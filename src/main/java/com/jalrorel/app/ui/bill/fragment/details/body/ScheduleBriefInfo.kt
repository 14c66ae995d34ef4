/*
 * Trip schedule summary whose properties have private setters, so outside code can only read them.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

class ScheduleBriefInfo {
    var consumeMoney: Double? = null
        private set
    //人均价格
    var consumeMoneyAvg: Double? = null
        private set
    //币种
    var currencyUnit: String? = null
        private set
    //结束时间
    var endTime: Long? = null
        private set
    // relative paths get the image host prefixed
    var img: String? = null
        get() = field.let {
            // Null, empty and anything starting with http pass through unchanged, while a value
            // like a/b.jpg comes back with the host and a slash in front.
            if (!(it.isNullOrEmpty()) && !it.startsWith("http")) "https://img.cdn.example/${it}" else it
        }
        private set
    //参与者数量
    var partnerCount: Int = 0
        private set
    //开始时间
    var startTime: Long? = null
        private set
    //行程名称
    var travelName: String? = null
        private set
    //行程id
    var travelScheduleId: String? = null
        private set
    val dayCount: Int? = 0
}
