/*
 * Room row of the tb_search_history table; an id of 0 lets Room assign the key on insert.
 */
package com.jalrorel.app.ui.search.history

import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.nortebex.baselib.base.BaseBean

@Entity(tableName = "tb_search_history")
data class SearchHistoryBean(
    val key: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
) : BaseBean()
