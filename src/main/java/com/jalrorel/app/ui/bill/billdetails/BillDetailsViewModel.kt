/*
 * Loads one bill's details through BillDetailsRepository and splits them into LiveData fields:
 * formatted date, bill type, currency-prefixed amount and note, plus the whole bean. Deletion
 * posts the raw repository result to its own LiveData. Both methods run inside launchUI and update
 * observers with postValue.
 */
package com.jalrorel.app.ui.bill.billdetails

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.DateUtil

import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.ui.bill.BillType
import com.jalrorel.app.ui.bill.getBillTypeEnum
import com.jalrorel.app.ui.bill.billdetails.body.BillDetailsBean
import com.jalrorel.app.ui.bill.billdetails.body.BillDetailsForm
import com.jalrorel.app.util.amountFormat

import kotlinx.coroutines.Job

class BillDetailsViewModel(val res: BillDetailsRepository) : BaseViewModel() {

    val time by  lazy { MutableLiveData<String>() }
    val type by  lazy { MutableLiveData<BillType>() }
    val moeny by  lazy { MutableLiveData <String>() }
    val note by  lazy { MutableLiveData <String>() }
    val billdetailsBean by  lazy { MutableLiveData<BillDetailsBean>() }
    val billdetailsDeleteBean by  lazy { MutableLiveData<Any?>() }

    fun getDetailsData(id:String) = launchUI{
        // The result is forced non-null, so a null response throws here before any LiveData is
        // posted.
        val billDetailsForm: BillDetailsBean = res.getDetailsData(BillDetailsForm(id))!!
        // createTime is also forced non-null and rendered with DateUtil.YMDFormat.
        time.postValue(     RxTimeTool.milliseconds2String(billDetailsForm.createTime!!,DateUtil.YMDFormat))
        type.postValue(getBillTypeEnum(billDetailsForm.type))
        // Joins the currency abbreviation and the formatted amount with a single space.
        moeny.postValue("${billDetailsForm.currencyNameAbbreviation} ${amountFormat(billDetailsForm.amount)}")
        note.postValue(billDetailsForm.description)
        billdetailsBean.postValue(billDetailsForm)
    }

    fun deleteDetails(id: String) = launchUI{
        val billDetailsDeleteForm =    res.deleteDetails(BillDetailsForm(id))
        billdetailsDeleteBean.postValue(billDetailsDeleteForm)
    }
}
