/*
 * Backs the personal-details screen: each public action calls the repository inside launchDialogUI
 * and publishes its result through lazily created LiveData fields that the screen observes. Region
 * and profession lists are fetched once and later re-posted from the held value. Changing the
 * avatar uploads the file through OBS, saves the resulting URL in the repository and the IM
 * profile, then reloads the details.
 */
package com.jalrorel.app.ui.setting.personalDetails

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.jalrorel.app.ui.album.photoupload.obs.OBS
import com.jalrorel.app.ui.setting.personalDetails.ed.EdPersonalForm

class PersonalDetailsViewModel constructor(val res: PersonalDetailsRepository) :
    BaseViewModel() {
    val personaldetailsBean by lazy { MutableLiveData<PersonalDetailsBean>() }

    //绑定账号
    val bindingAccountBean by lazy { MutableLiveData<Boolean>() }

    //修改性别
    val updateSexBean by lazy { MutableLiveData<Boolean>() }

    //修改头像
    val updateHeadImgBean by lazy { MutableLiveData<Boolean>() }

    //职业列表
    val professionBean by lazy { MutableLiveData<ArrayList<ProfessionBean>>() }

    //国家或城市列表
    @get:JvmName("getCityOrCountryBean_2")
    val cityOrCountryBean by lazy { MutableLiveData<ArrayList<CityOrCountryBean>>() }

    //获取国家或城市列表
    fun getCityOrCountryBean() = launchDialogUI {
        // A null or empty held list triggers a fetch; otherwise the existing list is posted again
        // so observers still receive a delivery. The property getter is renamed on the JVM because
        // its default name would clash with this function.
        if (cityOrCountryBean.value.isNullOrEmpty()) {
            cityOrCountryBean.postValue(res.getUserDetailRegion())

        } else {
            cityOrCountryBean.postValue(cityOrCountryBean.value)
        }

    }

    //获取用户信息
    fun getPersonalDetailsData() = launchDialogUI {
        val bean = res.getPersonalDetailsData()
        personaldetailsBean.postValue(bean)

    }

    //获取职业列表
    fun getProfessionList() = launchDialogUI {
        if (professionBean.value.isNullOrEmpty()) {
            professionBean.postValue(res.getProfessionList())
        } else {
            professionBean.postValue(professionBean.value)
        }

    }

    fun updateUserInfo(key: String, value: Any) = launchDialogUI {
        res.updateUserInfo(key, value)

    }

    fun updateUserInfo(map: HashMap<String, Any>) = launchDialogUI {
        res.updateUserInfo(map)
    }


    //绑定其他账户
    fun bindingAccount(form: BindOtherAccountForm) = launchDialogUI {
        res.bindingAccount(form)
        // The same LiveData carries both outcomes: true after binding here, false after unbinding
        // below.
        bindingAccountBean.postValue(true)
    }

    //解绑其他账户
    fun unBindingAccount(type: String) = launchDialogUI {
        res.unBindingAccount(type)
        bindingAccountBean.postValue(false)
    }

    //修改性别
    fun updateSex(form: EdPersonalForm) = launchDialogUI {
        res.updateSex(form)
        updateSexBean.postValue(true)
    }

    //修改头像
    fun updateHeadImg(path: String) = launchDialogUI {
        val userHead = OBS.put(path)
        // A null key from the upload means nothing was stored, so only false is posted and neither
        // the repository nor the IM profile is touched.
        if (userHead == null) {
            updateHeadImgBean.postValue(false)
        } else {
            res.updateHeadImg("https://img.photohost.example/" + userHead)
            // The IM profile gets the same prefixed URL, rebuilt from the bare key.
            updateImUserInfo(userHead)
            getPersonalDetailsData()
        }
    }

    private fun updateImUserInfo(userHead: String) {

        val map = HashMap<String, Any>()
        map["Tag_Profile_IM_Image"] = "https://img.photohost.example/" + userHead
        // This update is asynchronous and its callbacks only log, so an IM failure leaves the
        // repository change in place and posts nothing.
        TIMFriendshipManager.getInstance().modifySelfProfile(
            map,
            object : TIMCallBack {
                override fun onError(code: Int, msg: String?) {
                    LogUtils.e("更新用户自己的IM资料失败" + msg + ",code=" + code)
                }

                override fun onSuccess() {
                    LogUtils.e("更新用户自己的IM资料成功")
                }
            })

    }

}
