/*
 * Fetches buddy data and adds a companion by handing each form to the matching RequestService call
 * inside the base repository's request helper, for the view model to await from coroutines.
 */
package com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean.BuddyForm
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean.BuddyFragmentBean
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body.AddCompanionForm

class BuddyFragmentRepository (val req:RequestService):BaseRepository() {
    suspend fun getBuddyData(buddyForm: BuddyForm): BuddyFragmentBean =
        request { req.getBuddyData(buddyForm) }

    /**
     * The return type is not declared and is inferred from what request returns.
     */
    suspend fun addCompanion(addCompanionForm: AddCompanionForm) = request {
        req.addCompanion(addCompanionForm)
    }

}
