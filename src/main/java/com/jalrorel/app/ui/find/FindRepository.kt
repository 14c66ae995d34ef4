/*
 * Gives the find screen suspend access to RequestService. Each method runs its service call
 * through BaseRepository's request and returns the typed result, so callers must invoke them from
 * a coroutine.
 */
package com.jalrorel.app.ui.find

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.bean.PageFrom
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.find.bean.FindListBean
import com.jalrorel.app.ui.find.bean.FindRecommendBean
import com.jalrorel.app.ui.login.DefaultAuthenticationDTO

class FindRepository(val req:RequestService):BaseRepository() {
suspend fun getRecommend(): FindRecommendBean = request { req.getRecommend() }
/**
 * pageFrom is handed to the service unchanged to select the page.
 */
suspend fun getFindList(pageFrom: PageFrom): FindListBean = request { req.getFindList(pageFrom) }
    suspend fun defaultAuthentication(): DefaultAuthenticationDTO = request {req.defaultAuthentication()}
}
