/*
 * Carries the chosen feedback type and text, sent together as one feedback request.
 */
package com.jalrorel.app.ui.setting.suggest

import cn.nortebex.baselib.base.BaseBean

data class SuggestBean(
    var feedBackType:SuggestTypeEnum?=null,
    var feedback:String?=null
) : BaseBean() {


}
