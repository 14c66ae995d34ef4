/*
 * Holds one bill's details as a serializable data object: its amount and currency, the creator's
 * name and avatar, the participants, the creation time and a description.
 */
package com.jalrorel.app.ui.bill.billdetails.body

import cn.nortebex.baselib.base.BaseBean

import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickBean

import java.io.Serializable

data class BillDetailsBean(val id: String, //账单id
                           val type: String, //账单类别
                           val amount: Double, //花费金额
                           val currencyId:String, //货币ID
                           val currencyNameAbbreviation:String,//货币标识
                           val nickName:String,//账单创建人
                           val headPortrait:String,//账单创建人头像
                           val participateUserList:List<NewBillUserPickBean.Uservos>,//参与人
                           val createTime:Long,//创建时间
                           val description: String): BaseBean(), Serializable {
}
