/*
 * Room DAO over tb_curency_type. Calling setCancelCheck before updating a newly chosen row keeps
 * at most one row with current=1, since getCurrent returns a single bean.
 */
package com.jalrorel.app.ui.bill.newbill.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CurrencyDao {
    @Query("SELECT * FROM tb_curency_type")
    suspend fun getAll(): List<BillCurencydbBean>?

    @Query("SELECT * FROM tb_curency_type WHERE used=1")
    suspend fun getAdd(): List<BillCurencydbBean>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: List<BillCurencydbBean>)

    @Query("SELECT * FROM tb_curency_type WHERE id=:currencyId")
    suspend fun getCurrencyFromId(currencyId: String):BillCurencydbBean?

    @Update
    suspend fun update(bean: BillCurencydbBean)

    @Query("UPDATE tb_curency_type SET current=0 WHERE current=1")
    suspend fun setCancelCheck()

    @Query("SELECT * FROM tb_curency_type WHERE current=1")
    suspend fun getCurrent():BillCurencydbBean?
}
