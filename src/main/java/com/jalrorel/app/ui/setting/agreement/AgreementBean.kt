/*
 * Response model holding only an id, built on BaseBean.
 */
package com.jalrorel.app.ui.setting.agreement

import cn.nortebex.baselib.base.BaseBean

data class AgreementBean(
        val id: Int,
) : BaseBean()
