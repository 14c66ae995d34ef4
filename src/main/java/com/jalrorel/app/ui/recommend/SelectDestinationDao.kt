/*
 * Room data access for tb_select_destination: rows are found and removed by the pair of types and
 * id, while update sets step1Select and timestamp by dbId.
 */
package com.jalrorel.app.ui.recommend

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SelectDestinationDao {
    @Insert
    suspend fun insert(bean: DestinationBean)

    @Query("Delete  FROM tb_select_destination where types=:types and id=:id")
    suspend fun remove(types:String,id: String)

    /**
     * Returns null when no row has both values; with several matches Room returns the first.
     */
    @Query("SELECT * FROM tb_select_destination where types=:types and id=:id")
    suspend fun getOne(types:String,id: String): DestinationBean?

    @Query("UPDATE tb_select_destination SET step1Select =:step1Select,timestamp=:timestamp  WHERE  dbId=:dbId")
    suspend fun update(step1Select: Boolean,dbId:Int,timestamp:Long): Int

    /**
     * Oldest timestamp first; rows with equal timestamps come back in no set order.
     */
    @Query("SELECT * FROM tb_select_destination where step1Select=:step1Select order by timestamp  ")
    suspend  fun getDrag(step1Select: Boolean): List<DestinationBean>

    @Query("SELECT * FROM tb_select_destination where step1Select=:step1Select order by citysId,types  ")
    suspend  fun getNotDrag(step1Select: Boolean): List<DestinationBean>
    @Query("SELECT * FROM tb_select_destination")
    suspend fun getAll(): List<DestinationBean>

    /**
     * Clears every row regardless of types or step1Select.
     */
    @Query("Delete  FROM tb_select_destination")
    suspend fun removeAll()

}
