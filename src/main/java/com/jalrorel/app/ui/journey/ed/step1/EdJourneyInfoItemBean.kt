/*
 * Day-info row data with a default city name and empty scenic text.
 */
package com.jalrorel.app.ui.journey.ed.step1

import cn.nortebex.baselib.base.BaseBean

data class EdJourneyInfoItemBean(
    var cityName: String = "成都",
    var scenics: String = ""
) : BaseBean()
