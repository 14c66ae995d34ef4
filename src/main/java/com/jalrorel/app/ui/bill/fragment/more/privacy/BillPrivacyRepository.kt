/*
 * Forwards vote-ability, permission and profile-information updates to RequestService, each
 * through the request wrapper inherited from BaseRepository. All three methods suspend, so callers
 * must run them inside a coroutine.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.more.body.BillMorePermissionForm
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreVoteAbleForm
import com.jalrorel.app.ui.perfect_information.bean.PerfectInformationForm

/**
 * req is resolved by the Koin module above, which passes in a RequestService from get().
 */
class BillPrivacyRepository(val req:RequestService):BaseRepository(){
    suspend fun updateVoteAble(billMoreVoteAbleForm: BillMoreVoteAbleForm) = request { req.updateVoteAble(billMoreVoteAbleForm) }
    suspend fun updatePermission(billMorePermissionForm: BillMorePermissionForm) = request { req.updatePermission(billMorePermissionForm) }
    /**
     * This takes PerfectInformationForm from the profile-information package.
     */
    suspend fun setInformation(perfectInformationForm: PerfectInformationForm) = request { req.setInformation(perfectInformationForm) }

}
