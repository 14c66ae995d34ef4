/*
 * Wraps journey, user, update, message and push-token calls behind BaseRepository's request
 * helpers, each around a RequestService call or an AppDatabase DAO call. Two journey methods pass
 * both a DAO lambda and a network lambda to request, and setDrivenToken reads the push
 * registration id before deciding whether to call the server.
 */
package com.jalrorel.app.ui.journey

import cn.nortebex.baselib.base.BaseRepository
import cn.nortebex.baselib.base.ResponseData

import com.umeng.message.PushAgent
import com.jalrorel.app.MyApplication
import com.jalrorel.app.bean.PageFrom
import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.login.DrivenTokenBean

class MyJourneyRepository(
    val req: RequestService,
    val dbData: AppDatabase
) : BaseRepository() {

    suspend fun getUserInfo() = request { req.getUserInfo() }
    suspend fun defaultAuthentication() = request { req.defaultAuthentication() }

    /**
     * Passes the DAO read as the first lambda and the network fetch as the second to the
     * two-lambda request overload.
     */
    suspend fun getMyJourneyData() = request({ dbData.myJourneyDao().getAll() },
        {
            req.getMyJourneyData()
        })

    suspend fun createMyJourneyData(bean: MyJourneyBean) = request({ dbData.myJourneyDao().insert(bean) }, {
        req.getMyJourneyData()
    })

    //行程列表数据
    suspend fun myJourneys() = request { req.myJourneys(PageFrom(0,-1)) }

    suspend fun templateJourney() = request { req.templateJourney() }

    /**
     * Returns Unit, so callers get nothing back from the requestDb call.
     */
    suspend fun removeAllDestination() {
        requestDb {

            dbData.selectDestinationDaoDao().removeAll()
        }
    }

    //更新友盟推送token
    suspend fun setDrivenToken() = request {
        val mPushAgent = PushAgent.getInstance(MyApplication.INSTANCE)
        val token = mPushAgent.registrationId
        // Without a registration id the server is not called, and a locally built ResponseData is
        // returned.
        if (token.isNullOrEmpty()) ResponseData("", "", "", "")
        else req.setDrivenToken(DrivenTokenBean(token))
    }

    suspend fun getUpdateBean(channel: String) = request { req.getUpdateBean(channel) }
    suspend fun getPartnerMessageCount() = request { req.partnerMessageCount() }
    //获取关于我们数据
    suspend fun getAboutUsData() = request { req.getAboutUs() }
    suspend fun downLoadApk(url: String) = requestDownload { req.downLoadApk(url) }
    //查询个人详情
    suspend fun getUserSign() = request { req.getPersonalDetailsData() }
    //获取消息数量
    suspend fun getNoticeCount() = request { req.getNoticeCount() }
}
