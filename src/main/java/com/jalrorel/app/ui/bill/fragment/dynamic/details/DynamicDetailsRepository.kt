/*
 * Forwards the detail screen's service calls to RequestService, with one suspend method per
 * endpoint: loading a moment and its comments, posting a comment, editing a user, reporting or
 * deleting content, and favoriting. Each method runs its call inside the inherited request block
 * and returns that block's typed result, so every caller must run in a coroutine.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillFavoriteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DeleteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicCommentBean
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicCommentForm
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicDetailsBean
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm
import okhttp3.RequestBody

class DynamicDetailsRepository(val req: RequestService) : BaseRepository() {
    suspend fun getDynamicDetailsData(momentsId: String): DynamicDetailsBean =
        request {
            req.getDynamicDetailsData(momentsId)
    }

    suspend fun getDynamicComment(form: DynamicCommentForm): DynamicCommentBean =
        request { req.getDynamicComment(form) }

    /**
     * The comment arrives as a prebuilt okhttp RequestBody, so the caller chooses its encoding;
     * the result is typed as a String.
     */
    suspend fun publishComment(requestBody: RequestBody): String =
        request {req.publishComment(requestBody)}

    suspend fun editUser(form: EditUserForm): Any =
        request {req.editUser(form)}

    suspend fun contentInform(contentInformForm: ContentInformForm):Any =
        request {req.contentInform(contentInformForm)}



    suspend fun deleteContent(deleteForm: DeleteForm):Any =
        request { req.deleteContent(deleteForm) }

    /**
     * This is the only method with a nullable result, so callers must handle null instead of
     * assuming a value.
     */
    suspend fun favorite(billFavoriteForm: BillFavoriteForm):Any? =
        request { req.favorite(billFavoriteForm) }

}
