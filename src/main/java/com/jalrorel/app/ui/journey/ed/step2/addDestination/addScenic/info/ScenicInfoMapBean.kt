/*
 * Data holder with one integer id, extending BaseBean.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import cn.nortebex.baselib.base.BaseBean

data class ScenicInfoMapBean(
	val id: Int
) : BaseBean()
