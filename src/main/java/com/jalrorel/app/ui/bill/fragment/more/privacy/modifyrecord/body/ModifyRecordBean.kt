/*
 * Holds one modify-log entry; title starts empty and is filled from logTime after loading.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.body

import cn.nortebex.baselib.base.BaseBean

data class ModifyRecordBean(
        val content: String,
        val headPortrait: String,
        val logTime: Long,
        val nickName: String,
) : BaseBean() {
    var title: String = ""
}
