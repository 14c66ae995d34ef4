/*
 * Holds the RequestService for the statistics screen; it declares no requests of its own.
 */
package com.jalrorel.app.ui.bill.statistics

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService

class BillStatisticsRepository(val req: RequestService) : BaseRepository() {

}
