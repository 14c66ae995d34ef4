/*
 * Fetches about-us data, which holds the agreement links, by wrapping RequestService.getAboutUs in
 * the base repository's request helper.
 */
package com.jalrorel.app.ui.setting.agreement

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.setting.adboutUs.AboutUsBean

class AgreementRepository(val req: RequestService) : BaseRepository() {

    suspend fun getAboutUsData(): AboutUsBean {
        return request {
            req.getAboutUs()
        }
    }
}
