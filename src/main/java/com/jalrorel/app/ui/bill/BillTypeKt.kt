/*
 * Maps a bill type key to its BillType, falling back to OTHER for any key without an exact,
 * case-sensitive match, including empty.
 */
@file:JvmName("BillTypeKt")

package com.jalrorel.app.ui.bill

fun getBillTypeEnum( billTypeEnum:String):BillType{
    return when(billTypeEnum){
        "TICKET" -> BillType.TICKET
        "EATTING" -> BillType.EATTING
        "TRAFFIC" -> BillType.TRAFFIC
        "PLAY" -> BillType.PLAY
        "ROOM" -> BillType.ROOM
        "SHOPPING" -> BillType.SHOPPING
        else -> BillType.OTHER

    }
}
