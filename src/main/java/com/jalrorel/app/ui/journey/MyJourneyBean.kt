package com.jalrorel.app.ui.journey

import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.nortebex.baselib.base.BaseBean

/**
 * Room 数据实体类
 */
@Entity(tableName = "tb_my_journey")
data class MyJourneyBean(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
) : BaseBean()
