/*
 * Parcelable page request for one user's fans list, which hands the page number on to PageFrom.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

import android.annotation.SuppressLint

import com.jalrorel.app.bean.PageFrom

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class FansForm(
        var pages: Int,
        val userId: String?
) : PageFrom(pages)
