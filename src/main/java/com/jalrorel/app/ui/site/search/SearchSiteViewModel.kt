/*
 * Exposes search-site data as LiveData, created lazily the first time searchsiteBean is read.
 */
package com.jalrorel.app.ui.site.search

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel

class SearchSiteViewModel(val res: SearchSiteRepository) : BaseViewModel() {

    val searchsiteBean by lazy { MutableLiveData<SearchSiteBean>() }
}
