/*
 * Offers three suspend calls for companion search: load recent companions, add a companion and
 * search. Each one passes its form to the RequestService method of the same name, inside the
 * request block inherited from BaseRepository.
 */
package com.jalrorel.app.ui.bill.fragment.companion.companionsearch

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.AddCompanionForm
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.CompanionSearchBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.RecentCompanionBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.RecentCompanionForm
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.SearchCompanionForm

class CompanionSearchRepository(val req: RequestService):BaseRepository() {

    suspend fun getRecent(recentCompanionForm:RecentCompanionForm): RecentCompanionBean = request{req.getRecent(recentCompanionForm)}

    /**
     * No return type is declared here, so the result type is the one request infers from
     * req.addCompanion.
     */
    suspend fun addCompanion(addCompanionForm: AddCompanionForm) = request{req.addCompanion(addCompanionForm)}

    suspend fun search(searchCompanionForm: SearchCompanionForm): CompanionSearchBean = request { req.search(searchCompanionForm) }
}
