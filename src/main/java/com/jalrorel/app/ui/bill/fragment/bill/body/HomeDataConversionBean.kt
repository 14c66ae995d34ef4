/*
 * Holds one day of bill entries ready for display: the day's date and a single flat list of
 * entries, each entry carrying the currency of the group it came from.
 */
package com.jalrorel.app.ui.bill.fragment.bill.body

//bean问题 我自己需要的时候转换的bean
data class HomeDataConversionBean(
    val billDate: Long,
    val dayBillCurrencies: List<DaybillcurrencyitemsConversion>
){
data class DaybillcurrencyitemsConversion(
    val participateNum :Int,//参加人数
    val pay :Double,
    val billTypeEnum :String,//类型
    val payUserName :String,//付款人
    val id :String,//id
    val currency :String//货币

)

}
