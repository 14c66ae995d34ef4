/*
 * Exposes suspend calls to the request service for the message board, the dynamic list, user
 * editing, favoriting and publishing. Each method hands its id or form to the matching req call
 * inside BaseRepository's request block and returns what that block yields, so callers must invoke
 * them from a coroutine.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListForm
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillFavoriteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillMessageBoardBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.PublishForm
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm

class BillDynamicRepository(val req: RequestService) : BaseRepository() {

    suspend fun getMessageBoard(travelScheduleId: String): BillMessageBoardBean {
        return request {
            req.getMessageBoard(travelScheduleId)
        }
    }

    suspend fun getDynamicList(billDynamicListForm: BillDynamicListForm): List<BillDynamicListBean> {
        return request {
            req.getDynamicList(billDynamicListForm)
        }
    }

    suspend fun editUser(form: EditUserForm): Any {
        return request {
            req.editUser(form)
        }
    }

    /**
     * Only this method declares a nullable result, so callers of favorite must handle null while
     * the others get non-null types.
     */
    suspend fun favorite(billFavoriteForm: BillFavoriteForm):Any? {
        return request {
            req.favorite(billFavoriteForm)
        }
    }

    suspend fun publishDynamic(publishForm: PublishForm):Any {
        return request {
            req.publishDynamic(publishForm)
        }
    }
}
