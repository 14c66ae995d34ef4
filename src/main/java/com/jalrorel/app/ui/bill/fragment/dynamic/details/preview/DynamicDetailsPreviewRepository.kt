/*
 * Gives the view model an image download call that goes through RequestService and the base
 * class's requestDownload.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.preview

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class DynamicDetailsPreviewRepository(val req: RequestService) : BaseRepository() {

    suspend fun downLoadFile(imgUrl: String) = requestDownload { req.downLoadFile(imgUrl) }

}
