/*
 * Groups a pending post's optional location, selected media, message and save flag into one
 * object. @Parcelize generates its Parcelable code.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean

import android.os.Parcelable

import com.luck.picture.lib.entity.LocalMedia

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WaitPublishBean(
    val selectAddressBean: SelectAddressBean?,
    val imgList: ArrayList<LocalMedia>,
    val msg: String,
    val isSave : Boolean
) : Parcelable
