/*
 * A search result holder identified only by an integer id.
 */
package com.jalrorel.app.ui.site.search

import cn.nortebex.baselib.base.BaseBean

data class SearchSiteBean(val id: Int) : BaseBean()
