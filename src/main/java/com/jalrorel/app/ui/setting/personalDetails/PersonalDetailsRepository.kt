/*
 * Exposes profile calls of the injected RequestService as suspend functions, each wrapped in the
 * inherited request block so callers receive the typed result. Most methods pass their argument
 * straight through, while both user-info updates serialize a map to a JSON body with Gson.
 */
package com.jalrorel.app.ui.setting.personalDetails

import cn.nortebex.baselib.base.BaseRepository

import com.google.gson.Gson
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.setting.personalDetails.ed.EdPersonalForm

import okhttp3.MediaType
import okhttp3.RequestBody

class PersonalDetailsRepository(val req: RequestService) : BaseRepository() {

    suspend fun getPersonalDetailsData(): PersonalDetailsBean {
        return request { req.getPersonalDetailsData() }
    }

    suspend fun bindingAccount(form: BindOtherAccountForm): Any {
        return request { req.bindingAccount(form) }
    }

    suspend fun getProfessionList(): ArrayList<ProfessionBean> {
        return request { req.getProfessionList() }
    }

    /**
     * Sends a one-entry JSON object, so key "nickName" with value "Ann" becomes
     * {"nickName":"Ann"}.
     */
    suspend fun updateUserInfo(key: String, value: Any): Any {
        return request {
            val body = HashMap<String, Any>()
            body[key] = value
            req.updateUserInfo(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(body))
            )
        }
    }

    /**
     * Sends all map entries in one JSON object; an empty map sends {}.
     */
    suspend fun updateUserInfo(map: HashMap<String, Any>): Any {
        return request {
            req.updateUserInfo(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            )
        }
    }

    suspend fun unBindingAccount(type: String): Any {
        return request { req.unBindingAccount(type) }
    }

    suspend fun updateSex(form: EdPersonalForm): Any {
        return request { req.updateSex(form) }
    }

    suspend fun updateHeadImg(headImg: String): Any {
        // Builds a form that sets only the head portrait.
        return request { req.updateHeadImg(EdPersonalForm(headPortrait = headImg)) }
    }

    suspend fun getUserDetailRegion(): ArrayList<CityOrCountryBean> {
        return request { req.getUserDetailRegion() }
    }
}
