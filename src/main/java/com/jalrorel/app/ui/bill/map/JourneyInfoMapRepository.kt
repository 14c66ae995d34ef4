/*
 * Repository holding a RequestService for the journey map screen; it declares no methods of its
 * own.
 */
package com.jalrorel.app.ui.bill.map

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class JourneyInfoMapRepository(val req: RequestService):BaseRepository()
