/*
 * A site-type option with a display name, a selection flag that defaults to false, and a type key.
 */
package com.jalrorel.app.ui.site.add

import cn.nortebex.baselib.base.BaseBean

data class SiteTypeBean(var name: String, var isSelect:Boolean = false, var type: String) : BaseBean()
