/*
 * Loads a schedule's detail halves, vote statistics, votes, favorite toggles and reports through
 * the repository, and each result is posted to one LiveData field for observers. Every method
 * wraps its repository call in a launch helper from BaseViewModel and posts its result only after
 * the call returns, so a thrown request posts nothing.
 */
package com.jalrorel.app.ui.bill.fragment.details

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailUpBean
import com.jalrorel.app.ui.bill.fragment.details.body.VoteBean
import com.jalrorel.app.ui.bill.fragment.details.body.VoteForm
import com.jalrorel.app.ui.bill.fragment.details.body.VotingStatisticsBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillFavoriteForm
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm

class BillDetailsViewModel(val res: BillDetailsRepository) : BaseViewModel() {
    /**
     * Each LiveData is created lazily on first access, so observers and posters share the same
     * instance.
     */
    val scheduleDetailUpBean by lazy { MutableLiveData<ScheduleDetailUpBean>() }
    val scheduleDetailDownBean by lazy { MutableLiveData<ScheduleDetailDownBean>() }
    val votingStatisticsBean by lazy { MutableLiveData<List<VotingStatisticsBean>>() }
    val voteBean by lazy { MutableLiveData<VoteBean>() }
    val favoriteResult by lazy { MutableLiveData<Boolean>() }
    val contentInform by lazy { MutableLiveData<Int>() }

    /** 上半部分*/
    fun getScheduleDetailUp() = launchUI {
        val data = res.getScheduleDetailUp()
        scheduleDetailUpBean.postValue(data)
    }

    /** 下半部分*/
    fun getScheduleDetailDown() = launchDialogUI {
        val data = res.getScheduleDetailDown()
        scheduleDetailDownBean.postValue(data)
    }

    /** 票数投票详情*/
    fun getVoteStatistics() = launchDialogUI {
        val data = res.getVoteStatistics()
        votingStatisticsBean.postValue(data)
    }

    /** 投票*/
    fun vote(agreed: String, targetId: String, voteType: String) = launchUI {
        val voteBean = res.vote(VoteForm(agreed, targetId, voteType))
        // The qualified this is needed because the local voteBean shadows the property.
        this@BillDetailsViewModel.voteBean.postValue(voteBean)
    }

    /** 收藏*/
    fun favoriteSchedule(travelScheduleId: String, hasFavorite: Boolean) = launchUI {
        // The form carries the inverted flag: hasFavorite true sends false, and false is then
        // posted.
        res.favoriteSchedule(BillFavoriteForm(travelScheduleId, !hasFavorite))
        favoriteResult.postValue(!hasFavorite)
    }

    /** 举报*/
    fun contentInform(id: String, msg: String) = launchUI {
        res.contentInform(ContentInformForm(id, msg, "5"))
        // The same value 1 is posted after every successful report, as a completion signal.
        contentInform.postValue(1)
    }
}
