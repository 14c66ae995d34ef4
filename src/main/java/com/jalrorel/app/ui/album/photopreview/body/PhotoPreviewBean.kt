/*
 * Data holder carrying a single integer id and extending BaseBean.
 */
package com.jalrorel.app.ui.album.photopreview.body

import cn.nortebex.baselib.base.BaseBean

data class PhotoPreviewBean(
    val id: Int
): BaseBean()
