/*
 * Loads a user's homepage header and paged schedule records through the repository and posts them
 * to LiveData for the screen to observe. Both loaders read the current userId value, so it must be
 * set before they run. Cover uploads, follow changes and reports run through launchDialogUI and
 * report back as posted values. Cover and follow changes also edit the loaded header object in
 * place.
 */
package com.jalrorel.app.ui.setting.userinfo

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.luck.picture.lib.entity.LocalMedia
import com.jalrorel.app.ui.album.photoupload.obs.OBS
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserType

class PersonalHomepageViewModel(
    val res: PersonalHomepageRepository
) : BaseViewModel() {
    /**
     * Read by both loaders; if it is unset they pass null to the repository.
     */
    val userId by lazy { MutableLiveData<String>() }
    val personalhomepageBean by lazy { MutableLiveData<ArrayList<PersonalHomepageBean>>() }
    val isSelf by lazy { MutableLiveData<Boolean>() }
    val updateImgResult by lazy { MutableLiveData<ArrayList<BannerBean>>() }
    val personalHomeHeadBean by lazy { MutableLiveData<PersonalHomeHeadBean>() }
    //其他编辑用户操作之后反馈的结果
    val editUserResult by lazy { MutableLiveData<Int>() }
    //关注取关状态
    val followResult by lazy { MutableLiveData<Boolean>() }
    //用户动态举报录入之后反馈的结果
    val contentInformBean by lazy { MutableLiveData<Int>() }

    fun getPersonalHomeHeadData() = launchDialogUI {
        personalHomeHeadBean.postValue(res.getPersonalHomeHeadBean(userId.value))

    }

    fun updateUserInfo(key: String, value: Any) = launchDialogUI {
        res.updateUserInfo(key, value)
    }

    fun getPersonalHomepageData(page: Int) = launchUI {
        personalhomepageBean.postValue(
                res.getPersonalHomeSchedule(page, userId.value).records
        )
    }

    /**
     * 上传图片并更新封面
     */
    fun updateHeadImg(path: List<LocalMedia>,position:Int=-1) = launchDialogUI {
        // Uploads each file in order with OBS.put. The first null key posts an empty list and
        // returns null, which discards any keys already collected.
        suspend fun getImgField(): ArrayList<BannerBean>? = mutableListOf<BannerBean>().run {
            path.forEach {
                when (val key = OBS.put(it.path)) {
                    null -> {
                        updateImgResult.postValue(ArrayList())
                        return null
                    }
                    else -> this.add(BannerBean(key))
                }
            }
            ArrayList(this)
        }


        // A failed upload ends the coroutine here, so neither the covers nor the server are
        // touched.
        val list = getImgField() ?: return@launchDialogUI
        // Position -1 appends every uploaded URL. Any other position replaces that one cover with
        // the first upload only; for example, position 2 with three files sets only covers[2].
        if(position==-1){
            personalHomeHeadBean.value?.covers?.addAll(list.map { it.url })
        }else{
            personalHomeHeadBean.value?.covers?.set(position,list[0].url)
        }
        // Sends the whole covers list as changed above. The header must already be loaded, or the
        // !! throws.
        res.updateUserInfo("covers",personalHomeHeadBean.value?.covers!!)
        updateImgResult.postValue(list)
    }

    /**
     * 用户动态内容举报
     */
    fun contentInform(userId: String, reason: String) =
            launchDialogUI {
                res.contentInform(userId, reason)
                // The posted 0 only tells observers the report call returned.
                contentInformBean.postValue(0)
            }

    fun editUser(type: EditUserType) = launchDialogUI {
        val form = EditUserForm(personalHomeHeadBean.value?.userId, type)
        res.editUser(form)
        // ADD and REMOVE set hasFollow locally once res.editUser returns, and both post true.
        // Every other type posts 0 to editUserResult.
        when (type) {
            EditUserType.REMOVE -> {
                personalHomeHeadBean.value!!.hasFollow = false
                followResult.postValue(true)
            }
            EditUserType.ADD -> {
                personalHomeHeadBean.value!!.hasFollow = true
                followResult.postValue(true)
            }
            else -> editUserResult.postValue(0)

        }

    }
}
