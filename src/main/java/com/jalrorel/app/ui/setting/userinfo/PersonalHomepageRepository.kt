/*
 * Wraps RequestService calls for a personal homepage in BaseRepository.request. Header data and
 * paged schedules use the current-user endpoint when userId is null or empty, and the other-user
 * endpoint otherwise. Single-field updates are sent as a one-entry JSON body.
 */
package com.jalrorel.app.ui.setting.userinfo

import cn.nortebex.baselib.base.BaseRepository
import com.google.gson.Gson
import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.bean.PageFrom
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm
import com.jalrorel.app.ui.setting.userinfo.fans.FansForm
import okhttp3.MediaType
import okhttp3.RequestBody

class PersonalHomepageRepository(val req: RequestService) : BaseRepository() {
    /**
     * 获取user数据
     */
    suspend fun getPersonalHomeHeadBean(userId: String?) = request {
        // Null and empty ids both mean the current user, e.g. "" calls getPersonalHomeHeadBean
        // with no id.
        if (userId.isNullOrEmpty()) {
            req.getPersonalHomeHeadBean()
        } else {
            req.getPersonalHomeHeadBeanOther(userId)
        }
    }

    /**
     * 获取日程列表
     */
    suspend fun getPersonalHomeSchedule(page: Int, userId: String?): PageDTOBean<PersonalHomepageBean> = request {
        if (userId.isNullOrEmpty()) {
            req.getPersonalHomeSchedule(PageFrom(page))
        } else {
            req.getPersonalHomeScheduleOther(FansForm(page, userId))
        }

    }

    /**
     * 更新 指定 字段 数据
     */
    suspend fun updateUserInfo(key: String, value: Any) = request {
        // A one-entry map makes the body a JSON object holding only that field, e.g. key
        // "nickname" with value "A" becomes {"nickname":"A"}.
        val hashMap = hashMapOf<String, Any>()
        hashMap[key] = value
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), Gson().toJson(hashMap)
        )
        req.updateUserInfo(requestBody)
    }

    /**
     * 更新 用户 信息
     */
    suspend fun editUser(form: EditUserForm) = request {
        req.editUser(form)
    }

    //用户资料举报
    suspend fun contentInform(userId: String, reason: String) = request { req.contentInform(ContentInformForm(userId,reason,"4")) }
}
