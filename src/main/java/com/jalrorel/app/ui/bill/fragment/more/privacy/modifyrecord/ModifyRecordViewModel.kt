/*
 * Loads the modify records from the repository inside launchDialogUI and gives each bean a title,
 * which is its logTime formatted with DateUtil.dateFormatCN. It then publishes the list through
 * modifyrecordBean. Beans that share a title are grouped under one header by the list decoration.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.DateUtil

import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.body.ModifyRecordBean

import kotlinx.coroutines.Job

class ModifyRecordViewModel(val res: ModifyRecordRepository) : BaseViewModel() {


    val modifyrecordBean: MutableLiveData<List<ModifyRecordBean>> by lazy {
        MutableLiveData<List<ModifyRecordBean>>()
    }

    fun getModifyRecordData(): Job {

        return launchDialogUI {

            val beans = res.getModifyRecordData()

            for (bean in beans) {
                bean.title = RxTimeTool.milliseconds2String(bean.logTime, DateUtil.dateFormatCN)
            }

            // postValue delivers the list to observers on the main thread, even if the coroutine
            // is running elsewhere.
            modifyrecordBean.postValue(beans)

        }

    }


}
