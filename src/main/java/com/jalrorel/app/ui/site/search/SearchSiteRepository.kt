/*
 * Wraps the injected RequestService; the class body declares no members.
 */
package com.jalrorel.app.ui.site.search

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class SearchSiteRepository(val req: RequestService) : BaseRepository() {}
