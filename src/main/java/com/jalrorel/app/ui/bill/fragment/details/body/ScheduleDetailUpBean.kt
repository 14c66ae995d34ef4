/*
 * Schedule detail header data: brief info, vote and role values, status, favorite state, plus
 * read-only map, share and partner fields.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

data class ScheduleDetailUpBean(
    val scheduleBriefInfo: ScheduleBriefInfo,//行程简要
    val voteAble: String,
    val scheduleRole: String,
    val status: Int,
    //祝福语
    val wishes: String? = null,
    // 收藏数量
    val favoriteCount: Int = 0,
    //是否收藏
    var hasFavorite: Boolean = false,
    //是否有伙伴申请行程
    val hasPartnerApply: Boolean = false
) {
    //地图行程坐标
    var mapCoordinate: MapCoordinate? = null
        /**
         * Private setter: outside code can read but not assign this, and the two setters below
         * follow the same rule.
         */
        private set
    //分享数据
    var shareAndDownloadResponse: ShareAndDownloadResponse? = null
        private set

    //组队伙伴
    var userPartnerInfos: ArrayList<UserPartnerInfos>? = null
        private set
}
