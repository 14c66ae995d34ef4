/*
 * Repository that holds the injected RequestService and adds nothing to BaseRepository.
 */
package com.jalrorel.app.ui.launch

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class LaunchRepository(val req: RequestService) : BaseRepository() {

}
