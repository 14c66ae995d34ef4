/*
 * Wraps three RequestService calls that edit a nickname, a signature or a journey title. Each call
 * sends an EdPersonalForm with only the fields for that edit set, and runs inside BaseRepository's
 * request block.
 */
package com.jalrorel.app.ui.setting.personalDetails.ed

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class EdNickNameRepository(val req: RequestService):BaseRepository() {

    /**
     * 设置个人信息（Nickname）
     */
    suspend fun setEdNickNameData(nickName: String) = request {
        req.setNickName(EdPersonalForm(nickName=nickName))
    }
    /**
     * 设置个人信息（Signature）
     */
    suspend fun setSignatureData(signature: String) = request {
        req.setSignatureData(EdPersonalForm(signature=signature))
    }
    /**
     *设置行程名字
     */
    suspend fun setJourneyName(title:String,travelScheduleId:String) = request {
        // The travelScheduleId selects which journey gets the new title.
        req.setJourneyName(EdPersonalForm(title = title,travelScheduleId=travelScheduleId))
    }
}
