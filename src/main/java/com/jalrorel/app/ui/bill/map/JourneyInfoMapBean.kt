/*
 * Holds a selection flag and an optional list of Step2DesBean nodes.
 */
package com.jalrorel.app.ui.bill.map

import cn.nortebex.baselib.base.BaseBean
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2DesBean

data class JourneyInfoMapBean(var isSelect:Boolean = false):BaseBean() {
    var nodeList:ArrayList<Step2DesBean>?=null
}
