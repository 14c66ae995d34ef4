/*
 * Holds the request service for the image list; defines no requests itself.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class HotelImageListRepository(val req: RequestService) : BaseRepository() {
}
