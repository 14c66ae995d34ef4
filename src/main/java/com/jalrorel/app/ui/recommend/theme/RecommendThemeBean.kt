/*
 * Holds one recommendation theme with its info list, a selection flag that starts false, and a
 * list type that defaults to "ALL".
 */
package com.jalrorel.app.ui.recommend.theme

import cn.nortebex.baselib.base.BaseBean

data class RecommendThemeBean(

    var name : String = "安徽",
    var id : String,
    var infos : List<RecommendThemeInfoBean>?= null,
    var isSelect : Boolean = false, //默认未被选中
    var rBBack : Boolean = false,
    var rTBack : Boolean = false,
    var subjectType:String ="ALL"  //列表类型

): BaseBean()
