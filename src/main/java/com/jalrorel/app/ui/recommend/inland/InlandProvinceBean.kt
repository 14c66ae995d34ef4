/*
 * Holds one province row: its name, id, optional city list, and the selection and background flags
 * that InlandProvinceAdapter reads.
 */
package com.jalrorel.app.ui.recommend.inland

import cn.nortebex.baselib.base.BaseBean

data class InlandProvinceBean(
        var locationName:String="安徽",
        var id:String,
        var citys:List<InlandCityBean>?=null,
        var isSelect:Boolean =false,
        var rBBack:Boolean =false,
        var rTBack:Boolean =false
):BaseBean()
