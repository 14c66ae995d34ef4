/*
 * Wraps the keyword search and follow-edit network calls in the base repository's request helper
 * for suspending callers.
 */
package com.jalrorel.app.ui.setting.userinfo.fans.search

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm

class FanSearchRepository(val req: RequestService) : BaseRepository() {

    suspend fun getFanSearchData(keyWords: String) = request { req.getFanSearchData(keyWords) }

    suspend fun editUser(form: EditUserForm) = request { req.editUser(form) }

}
