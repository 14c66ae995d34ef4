/*
 * Each suspend method builds its payload, then runs one RequestService call inside the inherited
 * request block, whose result it returns to ChatViewModel.
 */
package com.jalrorel.app.ui.chat

import cn.nortebex.baselib.base.BaseRepository
import com.google.gson.Gson
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm
import okhttp3.MediaType
import okhttp3.RequestBody

class ChatRepository(val req: RequestService) :BaseRepository(){
    suspend fun checkBlack(userId: String)=
        request {
            // checkBlack sends a raw JSON body of the form {"userId": ...} built from a map,
            // whereas contentInform hands the service a ContentInformForm object.
            val map = HashMap<String, Any>()
            map["userId"] = userId
            val requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                Gson().toJson(map)
            )
            req.checkBlack(requestBody)
        }

    suspend fun contentInform(userId: String, reason: String)=request {
        val bean = ContentInformForm(userId, reason, "6")
        req.contentInform(bean)
    }

    suspend fun getUserSign() = request { req.getPersonalDetailsData() }

}
