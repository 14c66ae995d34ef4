/*
 * Room suspend queries on tb_my_journey: read all rows, insert a bean, or update one matched by
 * primary key.
 */
package com.jalrorel.app.ui.journey

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface MyJourneyDao {

    @Query("SELECT * FROM tb_my_journey")
    suspend fun getAll(): List<MyJourneyBean>

    @Insert
    suspend fun insert(bean: MyJourneyBean)

    @Update
    suspend fun update(bean: MyJourneyBean)

}
