/*
 * Paging request for hot themes that also carries a batch id.
 */
package com.jalrorel.app.ui.recommend

import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.bean.PageFrom

data class HotThemePageForm(
    var pages :Int
):PageFrom(pages){
    /**
     * Read through RxSPTool when each form is built, so a batch id saved later needs a new form.
     */
    var batchId =  RxSPTool.getString(MyApplication.INSTANCE,"SP_BATCH_ID")
}
