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
            if (billHomeData.totalSpends != null) {
                // Posted even when empty, so the totals of deleted bills don't stay; skipped on null.
                totalspends.postValue(billHomeData.totalSpends)
            }
            //支出数据
            if (billHomeData.outlays != null) {
                outlays.postValue(billHomeData.outlays)
            }
            // Posted even when null, so the day list clears, unlike the two values above.
            homeList.postValue(billHomeData.dayBills)
        })
    }
}
