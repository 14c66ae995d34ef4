/*
 * Data holder carrying a single integer id, built on BaseBean.
 */
package com.jalrorel.app.ui.setting

import cn.nortebex.baselib.base.BaseBean

data class SettingBean(
    val id :Int
):BaseBean()
