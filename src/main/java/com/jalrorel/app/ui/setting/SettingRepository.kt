/*
 * Settings-screen data access over the injected RequestService: each suspend method runs one
 * service call inside a BaseRepository helper and returns what that helper yields. The
 * authentication and update calls go through request and may give null; the APK download uses
 * requestDownload.
 */
package com.jalrorel.app.ui.setting

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.login.DefaultAuthenticationDTO
import com.jalrorel.app.util.update_apk.UpdateAPKBean
import okhttp3.ResponseBody

class SettingRepository(val req: RequestService) : BaseRepository() {

    suspend fun defaultAuthentication(): DefaultAuthenticationDTO? {
        return request {
            req.defaultAuthentication()
        }
    }


    //app 升级
    suspend fun getUpdateBean(channel: String): UpdateAPKBean? {
        return request {
            req.getUpdateBean(channel)
        }
    }

    /**
     * Unlike the two methods above, this declares a non-null okhttp ResponseBody as its result,
     * taken from requestDownload for the given url.
     */
    suspend fun downLoadApk(url: String): ResponseBody {
        return requestDownload<ResponseBody> {
            req.downLoadApk(url)
        }
    }

}
