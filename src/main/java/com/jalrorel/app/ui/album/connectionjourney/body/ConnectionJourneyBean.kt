/*
 * Holds one page of results: a list of Records plus the paging counts and sort orders that come
 * with it.
 */
package com.jalrorel.app.ui.album.connectionjourney.body

import cn.nortebex.baselib.base.BaseBean

data class ConnectionJourneyBean(val records: List<Records>,
                                 val total: Int,
                                 val size: Int,
                                 val current: Int,
                                 val orders: List<String>,
                                 val searchCount: Boolean,
                                 val pages: Int) : BaseBean() {
    /**
     * Each record's startTime and endTime are nullable Long values, so code reading them must
     * handle null.
     */
    data class Records(val id: String,
                       val travelName: String,
                       val startTime: Long?,
                       val endTime: Long?,
                       val titlePage: String,
                       val days: Int)
}
