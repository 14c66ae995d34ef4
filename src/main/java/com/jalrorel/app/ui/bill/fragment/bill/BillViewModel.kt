package com.jalrorel.app.ui.bill.fragment.bill

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeForm
import kotlinx.coroutines.Job

class BillViewModel(val res: BillRepository) : BaseViewModel() {

    val totalspends by lazy { MutableLiveData<ArrayList<BillHomeBean.Totalspends>>() }

    val outlays by lazy { MutableLiveData<List<BillHomeBean.Outlays>>() }

    val homeList by lazy { MutableLiveData<ArrayList<BillHomeBean.Daybills>>() }

    fun getBillHomeData(id: String): Job {
        return launchUI({
            val billHomeData = res.getBillHomeData(BillHomeForm(id))
            //金额统计
            if (!billHomeData.totalSpends.isNullOrEmpty()) {
                // Skipped on null or empty data, so observers keep the previous totals.
                totalspends.postValue(billHomeData.totalSpends)
            }
            //支出数据
            if (!billHomeData.outlays.isNullOrEmpty()) {
                outlays.postValue(billHomeData.outlays)
            }
            // Posted even when null or empty, so the day list clears, unlike the two values above.
            homeList.postValue(billHomeData.dayBills)
        })
    }
}
