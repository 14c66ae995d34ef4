/*
 * Carries a chosen location (latitude, longitude, address, destination name and id) between
 * Android components as a hand-written Parcelable. The write and read order must stay identical:
 * two doubles, then three strings.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean

import android.os.Parcel
import android.os.Parcelable

data class SelectAddressBean(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val destinationName: String,
    val destinationId: String
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. The non-null assertions throw if
     * a string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * When parcel is null, the safe calls skip every write and nothing is written.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeDouble(latitude)
        parcel?.writeDouble(longitude)
        parcel?.writeString(address)
        parcel?.writeString(destinationName)
        parcel?.writeString(destinationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when recreating instances.
     */
    companion object CREATOR : Parcelable.Creator<SelectAddressBean> {
        override fun createFromParcel(parcel: Parcel): SelectAddressBean {
            return SelectAddressBean(parcel)
        }

        override fun newArray(size: Int): Array<SelectAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
