/*
 * Parcelable page request holding a page number and size, defaulting to 10; @Parcelize generates
 * the parceling code.
 */
package com.jalrorel.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
open class PageFrom(open var page: Int, open var size: Int = 10) : Parcelable
