/*
 * A data holder with a single integer id, built on BaseBean.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.preview

import cn.nortebex.baselib.base.BaseBean

data class DynamicDetailsPreviewBean(val id:Int): BaseBean()
