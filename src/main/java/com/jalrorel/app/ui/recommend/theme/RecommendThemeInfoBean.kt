/*
 * Selectable named destination entry that passes an empty string for every other DestinationBean
 * constructor argument.
 */
package com.jalrorel.app.ui.recommend.theme

import com.jalrorel.app.ui.recommend.DestinationBean

data class RecommendThemeInfoBean(
        override var name: String,
        override var isSelect: Boolean
) : DestinationBean("", name, "", "", "", isSelect)
