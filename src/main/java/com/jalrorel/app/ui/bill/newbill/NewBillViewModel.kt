/*
 * Backs a bill create-or-edit screen. It loads bill types and a pickable user list from the
 * repository, and turns form input into save or edit requests. Each call returns the coroutine Job
 * from a base-class launcher; types, save and edit use the dialog launcher, and the user list uses
 * the plain one. Results reach observers through postValue on the LiveData fields.
 */
package com.jalrorel.app.ui.bill.newbill

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.bill.newbill.body.NewBillEditForm
import com.jalrorel.app.ui.bill.newbill.body.NewBillSaveForm
import com.jalrorel.app.ui.bill.newbill.body.NewBillTypeBean
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickBean
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickForm

import kotlinx.coroutines.Job

class NewBillViewModel(val res: NewBillRepository) : BaseViewModel() {
    val newbillTypeBean by lazy { MutableLiveData<NewBillTypeBean>() }
    val userListBean by lazy { MutableLiveData<NewBillUserPickBean>() }
    val done by lazy { MutableLiveData<Any>() }

    fun getBillType(): Job = launchDialogUI {
        val b = res.getBillType()
        newbillTypeBean.postValue(b)
    }

    fun getBillUserList(id: String): Job = launchUI {
        val cmd = NewBillUserPickForm(id)
        val b = res.getBillUserList(cmd)
        userListBean.postValue(b)
    }

    fun savaBill(
        travelId: String,
        amount: String,
        payerId: String,
        partnerBean: ArrayList<NewBillUserPickBean.Uservos>,
        note: String?,
        time: Long,
        type: String,
        currencyNameAbbreviation: String
    ): Job = launchDialogUI {
        // Only each picked user's id is sent; an empty pick gives an empty partner list.
        val partner: ArrayList<String> = arrayListOf()
        partnerBean.forEach {
            partner.add(it.id)
        }
        // amount.toFloat() turns "12.50" into 12.5f, but text like "12,5" throws before any
        // request, so done is not posted.
        val cmd = NewBillSaveForm(
            amount.toFloat(),
            currencyNameAbbreviation,
            time,
            note,
            partner,
            payerId,
            travelId,
            type
        )
        res.savaBill(cmd)
        // Reached only when the repository call returns without throwing, so observers of done can
        // treat it as success.
        done.postValue(1)
    }

    fun editBill(
        id: String,
        amount: String,
        payerId: String,
        partnerBean: ArrayList<NewBillUserPickBean.Uservos>,
        note: String?,
        time: Long,
        type: String,
        currencyNameAbbreviation: String
    ): Job = launchDialogUI {
        val partner: ArrayList<String> = arrayListOf()
        partnerBean.forEach {
            partner.add(it.id)
        }
        // Same shape as the save form, with the bill id in the slot where saving passes travelId.
        val cmd = NewBillEditForm(
            amount.toFloat(),
            currencyNameAbbreviation,
            time,
            note,
            partner,
            payerId,
            id,
            type
        )
        res.editBill(cmd)
        done.postValue(1)
    }
}
