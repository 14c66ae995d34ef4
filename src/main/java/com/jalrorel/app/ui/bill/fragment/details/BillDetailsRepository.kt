/*
 * Wraps each call on the injected RequestService in the request block inherited from
 * BaseRepository, so callers in a coroutine get the typed response back from one suspend function
 * per endpoint. Schedule details are fetched as two separate parts, an upper and a lower bean,
 * alongside vote statistics, casting a vote, favoriting a schedule and reporting content.
 */
package com.jalrorel.app.ui.bill.fragment.details

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailUpBean
import com.jalrorel.app.ui.bill.fragment.details.body.VoteBean
import com.jalrorel.app.ui.bill.fragment.details.body.VoteForm
import com.jalrorel.app.ui.bill.fragment.details.body.VotingStatisticsBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillFavoriteForm
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm

class BillDetailsRepository(val req: RequestService) : BaseRepository() {

    /**
     * The upper and lower parts are separate requests, so a caller needing both makes two calls.
     */
    suspend fun getScheduleDetailUp(): ScheduleDetailUpBean {
        return request { req.getScheduleDetailUp() }
    }

    suspend fun getScheduleDetailDown(): ScheduleDetailDownBean {
        return request { req.getScheduleDetailDown() }
    }

    suspend fun getVoteStatistics(): List<VotingStatisticsBean> {
        return request { req.getVoteStatistics() }
    }

    suspend fun vote(voteForm: VoteForm): VoteBean {
        return request { req.vote(voteForm) }
    }

    /**
     * Typed Any? because no response type is given for this call or contentInform.
     */
    suspend fun favoriteSchedule(billFavoriteForm: BillFavoriteForm): Any? {
        return request { req.favoriteSchedule(billFavoriteForm) }
    }

    suspend fun contentInform(contentInformForm: ContentInformForm): Any? {
        return request { req.contentInform(contentInformForm) }
    }

}
