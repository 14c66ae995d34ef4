/*
 * Exposes a LiveData of BillStatisticsBean, created lazily on first access; nothing in this class
 * posts a value to it.
 */
package com.jalrorel.app.ui.bill.statistics

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.bill.statistics.body.BillStatisticsBean

class BillStatisticsViewModel(val res: BillStatisticsRepository) : BaseViewModel() {
    val billstatisticsBean: MutableLiveData<BillStatisticsBean> by lazy {
        MutableLiveData<BillStatisticsBean>()
    }
}
