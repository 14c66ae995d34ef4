/*
 * Loads currency records through the repository and publishes them on four LiveData fields. When
 * local data is missing, getAddCurrency and getAlreadyCurrency seed storage from the service
 * response. Service "used" currencies are flagged used under one shared title, with CNY marked
 * current, while each not-used group's entries take that group's title. The position-based methods
 * index into whatever list addCurrencyBean last delivered, so getAddCurrency must have produced a
 * value first.
 */
package com.jalrorel.app.ui.bill

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean

import kotlinx.coroutines.Job

class CurrencyViewModel(val res: CurrencyRepository) : BaseViewModel() {
    private val TAG = "CurrencyViewModel"

    /**
     * After seeding, this holds only the service's used currencies, not the not-used groups.
     */
    val addCurrencyBean: MutableLiveData<ArrayList<BillCurencydbBean>> by lazy {
        MutableLiveData()
    }
    val currentCurrencBean: MutableLiveData<BillCurencydbBean> by lazy {
        MutableLiveData()
    }
    val allcurrencyBean: MutableLiveData<List<BillCurencydbBean>> by lazy {
        MutableLiveData()
    }

    val updateBean: MutableLiveData<BillCurencydbBean> by lazy {
        MutableLiveData()
    }


    /**
     * A non-empty local result is posted as is; only an empty or null result triggers seeding.
     */
    fun getAddCurrency() = launchDialogUI {
        val result = res.getLocalAddCurrency()
        val list = java.util.ArrayList<BillCurencydbBean>()
        LogUtils.e(TAG, "resultLocal " + result.size)
        if (!result.isNullOrEmpty()) {

            list.addAll(result)
            addCurrencyBean.postValue(list)
            return@launchDialogUI
        }
        // The double-bang throws if the service returns null.
        val serviceResult = res.getServiceCurrency()!!
        val list2 = ArrayList<BillCurencydbBean>()
        for (bean in serviceResult.usedCurrencys) {
            if (bean.currencyNameAbbreviation == "CNY") {
                bean.current = true
            }
            bean.title = "常用货币"
            bean.used = true
            list2.add(bean)

            list.add(bean)
        }
        // All beans go into list2 for insertion, but only used ones went into list, so 3 used plus
        // two groups of 4 inserts 11 beans and posts 3.
        for (bean in serviceResult.currencyNotUsedList) {
            for (bean1 in bean.currencyAddVOList) {
                bean1.title = bean.title
                bean1.used = false
                list2.add(bean1)
            }
        }

        LogUtils.e(TAG, "getServiceCurrency " + list2.size)
        res.insertBean(list2)
        addCurrencyBean.postValue(list)

    }

    /**
     * Seeding here follows the same rules as getAddCurrency, then the id is looked up again.
     */
    fun getAlreadyCurrency(currencyId: String) = launchUI {

        var currentCurrency = res.getCurrencyFromId(currencyId)

        if (currentCurrency != null) {
            currentCurrencBean.postValue(currentCurrency!!)
            return@launchUI
        }
        var result = res.getServiceCurrency()!!
        val list = java.util.ArrayList<BillCurencydbBean>()
        for (bean in result.usedCurrencys) {
            if (bean.currencyNameAbbreviation == "CNY") {
                bean.current = true
            }
            bean.title = "常用货币"
            bean.used = true
            list.add(bean)
        }
        for (bean in result.currencyNotUsedList) {
            for (bean1 in bean.currencyAddVOList) {
                bean1.title = bean.title
                bean1.used = false
                list.add(bean1)
            }
        }

        LogUtils.e(TAG, "getServiceCurrency " + list.size)
        res.insertBean(list)
        currentCurrency=res.getCurrencyFromId(currencyId)
        // If the id is still not found after seeding, null is posted.
        currentCurrencBean.postValue(currentCurrency)
    }

    fun getCurrentCurrency() = launchUI {
        var current = res.getCurrentCurrency()

        if (current == null) {
            // With no stored current currency, a CNY bean is built in memory and posted but not
            // saved.
            current = BillCurencydbBean(
                "83",
                "人民币元",
                "CNY",
                "USED", "cn.svg", null, null
            )
        }
        currentCurrencBean.postValue(current!!)
    }

    fun getAllCurrency() = launchUI {
        val list = res.getLocalAllCurrency()
        allcurrencyBean.postValue(list)
    }

    /**
     * Toggles whether the currency is used; the currently selected used
     * currency cannot be disabled, in which case null is posted.
     */
    fun updateCurrencyUsed(bean: BillCurencydbBean) = launchUI {
        if (bean.used && bean.current) {
            updateBean.postValue(null)
        } else {
            bean!!.used = !bean!!.used
            // The flag is flipped before the update, so the repository receives the new state.
            res.updateCurrencyUsed(bean)
            updateBean.postValue(bean)
        }
    }

    fun setNowCurrency(bean: BillCurencydbBean) = launchDialogUI {
        res.setNowCurrency(bean)
        currentCurrencBean.postValue(bean)
    }

    fun setNowCurrency(pos:Int) = launchDialogUI {
        // This throws if addCurrencyBean has no value or pos is out of range.
        var bean=addCurrencyBean.value!![pos]
        res.setNowCurrency(bean!!)
        // The current currency is re-read from the repository rather than posting bean directly.
        getCurrentCurrency()
    }

    /*取消启用时使用*/
    fun cancelUseCurrency(pos:Int)=launchDialogUI {
        var bean=addCurrencyBean.value!![pos]
        res.cancelUseCurrency(bean!!)
        // Reloading refreshes addCurrencyBean, so later positions match stored state.
        getAddCurrency()
    }
}
