/*
 * Wraps four RequestService calls in BaseRepository.request and builds each request form from a
 * page number and, where needed, an optional user id.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.bean.PageFrom
import com.jalrorel.app.di.RequestService

class MyFansRepository(val req: RequestService) : BaseRepository() {

    /**
     * Only the page goes into the blacklist form, so no user id is sent.
     */
    suspend fun getBlackList(page: Int) = request {
        req.getBlackList(PageFrom(page))
    }


    suspend fun getFansList(page: Int, userId: String?) = request {
        req.getFansList(FansForm(page, userId))
    }

    suspend fun getFollowerList(page: Int, userId: String?) = request {
        req.getFollowerList(FansForm(page, userId))
    }

    suspend fun editUser(form: EditUserForm)= request {
        req.editUser(form)
    }
}
