/*
 * Carries the user's profile as a Parcelable, persists a few identity fields to shared preferences
 * and resolves the avatar path into a full URL.
 */
package com.jalrorel.app.ui.setting.personalDetails

import android.annotation.SuppressLint
import android.os.Parcelable
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class PersonalDetailsBean(
    //头像
    val headPortrait: String? = null,

    val phone: String? = null,//手机号
    val nickName: String? = null,//昵称
    val sex: String? = null,
    val birthday: String? = null,//生日
    val homeName: String? = null,//居住地
    val professionName: String? = null,//职业
    val idNum: String? = null,//证件号
    //个性签名
    val signature: String? = null,
    val weChat: String? = null,
    val apple: String? = null,
    val qq: String? = null,

    val usersig: String? = null,
    val userId: String? = null
) : Parcelable {

    /**
     * Writes only avatar, phone, nickname, user id and ID number; a null field is stored as an
     * empty string, overwriting any earlier value.
     */
    fun saveUserInfo() {
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_HEAD",headPortrait.orEmpty())
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE",phone.orEmpty())
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_NICK_NAME",nickName.orEmpty())
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID",userId.orEmpty())
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID_NUM",idNum.orEmpty())
    }

    /**
     * Full URLs pass through unchanged (https also starts with http), null yields an empty string,
     * and a bare path like avatar.png gets the static host prefix; not parcelled, since it sits
     * outside the constructor.
     */
    val headPic: String get() {
        return if (headPortrait == null || headPortrait.startsWith("http")) headPortrait.orEmpty() else "https://static.example/" + headPortrait

    }
}
