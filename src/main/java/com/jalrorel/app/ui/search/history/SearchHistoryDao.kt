/*
 * Suspending Room access to search history; repeated keys are stored again, and getAll returns at
 * most five rows, highest id first, leaving older rows in the table.
 */
package com.jalrorel.app.ui.search.history

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SearchHistoryDao {
    @Insert
    suspend fun insert(bean: SearchHistoryBean)

    @Delete
    suspend fun remove(bean: SearchHistoryBean)

    @Query("Delete  FROM tb_search_history")
    suspend fun removeAll()

    @Query("SELECT * FROM tb_search_history order by id desc limit 0,5")
    suspend fun getAll(): List<SearchHistoryBean>
}
