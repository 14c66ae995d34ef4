/*
 * Room entity for tb_curency_type, keyed by id; the vars declared in the body are also columns, so
 * CurrencyDao can filter on them.
 */
package com.jalrorel.app.ui.bill.newbill.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_curency_type")
data class BillCurencydbBean(
    @PrimaryKey
    val id: String,
    val currencyName: String,
    val currencyNameAbbreviation: String,
    val usedStatus: String,
    val imageUrl: String,
    val added: String?,
    val firstLetter: String?
) {
    /**
     * Room stores Booleans as 0 or 1, which is why CurrencyDao queries test current=1.
     */
    var current:Boolean = false
    var used:Boolean = false
    var title:String = ""
}
