/*
 * Repository that keeps a RequestService but declares no request methods of its own.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class ScenicInfoMapRepository (val req: RequestService) :BaseRepository() {


}
