/*
 * Fetches about-us data from RequestService, running the suspend call through BaseRepository's
 * request helper.
 */
package com.jalrorel.app.ui.setting.adboutUs

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class AboutUsRepository(val req: RequestService) : BaseRepository() {

    suspend fun getAboutUsData(): AboutUsBean = request {
        req.getAboutUs()
    }

}
