/*
 * Loads modify records by passing RequestService's getModifyRecordData to the inherited request
 * helper; being suspend, it must run inside a coroutine.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.body.ModifyRecordBean

class ModifyRecordRepository(
    val req: RequestService
) : BaseRepository() {
    suspend fun getModifyRecordData(): List<ModifyRecordBean> = request { req.getModifyRecordData() }
}
