package com.jalrorel.app.ui.launch

import cn.nortebex.baselib.base.BaseBean

/**
 * 引导页bean
 */
data class LaunchBean(val id: Int, val title: String, val hint: String) : BaseBean()
