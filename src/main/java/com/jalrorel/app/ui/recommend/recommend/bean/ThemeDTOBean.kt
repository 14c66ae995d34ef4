/*
 * A recommendation theme with its id, image, nullable subjectName and subjectEnName, and its
 * RecommendThemeBean list.
 */
package com.jalrorel.app.ui.recommend.recommend.bean

import cn.nortebex.baselib.base.BaseBean

data class ThemeDTOBean(
    var img: String,
    var recommendations: MutableList<RecommendThemeBean>,
    var subjectId: String,
    var subjectName: String?,
    var subjectEnName: String?,
): BaseBean()
