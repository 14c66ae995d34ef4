/*
 * Runs the edit requests from the view, each inside launchDialogUI, and signals completion through
 * edSuccessBean. The nickname path also pushes the new name to the IM profile.
 */
package com.jalrorel.app.ui.setting.personalDetails.ed

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager

class EdNickNameViewModel(val res:EdNickNameRepository):BaseViewModel() {
    /**
     * Every post in this class is true, so observers can treat any emission as a finished edit.
     */
    val edSuccessBean by lazy { MutableLiveData<Boolean>() }

    fun setEdNickNameData(nickName:String)=launchDialogUI{
        res.setEdNickNameData(nickName)
        //更新腾讯IM用户名
        updateImUserInfo(nickName)
        // Posted right after modifySelfProfile starts, without waiting for its callback, so an IM
        // failure only shows up in the log.
        edSuccessBean.postValue(true)
    }
    fun setEdSignatureData(signature:String)=launchDialogUI{
        res.setSignatureData(signature)
        edSuccessBean.postValue(true)
    }

    fun setJourneyName(title: String,travelScheduleId: String)=launchDialogUI{
        res.setJourneyName(title,travelScheduleId)
        edSuccessBean.postValue(true)
    }
    /**
     * 更新腾讯IM用户信息
     */
    private fun updateImUserInfo(nickName: String?) {
        var infoMap = HashMap<String?, Any?>()
        var name = nickName
        if (nickName == null) {
            name = "与途用户"
        }
        // Tag_Profile_IM_Nick is the IM profile key for the nickname. A null name is replaced by a
        // fixed default first.
        infoMap["Tag_Profile_IM_Nick"] = name
        TIMFriendshipManager.getInstance().modifySelfProfile(infoMap, object : TIMCallBack {
            override fun onSuccess() {
                LogUtils.e("更新用户自己的IM资料成功")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("更新用户自己的IM资料失败" + desc + ",code=" + code)
            }
        })
    }
}
