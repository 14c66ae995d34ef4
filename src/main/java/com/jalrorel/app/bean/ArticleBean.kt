/*
 * Holds one record of ids, name, ordering and visibility flags; as a BaseBean it can be a
 * BaseListActivity item.
 */
package com.jalrorel.app.bean

import cn.nortebex.baselib.base.BaseBean

data class ArticleBean (
    val children: List<Any>,
    val courseId: Int,
    val id: Int,
    val name: String,
    val order: Int,
    val parentChapterId: Int,
    val userControlSetTop: Boolean,
    val visible: Int
):BaseBean()
