/*
 * Carries a title and a list of strings across Android Parcels, so field order must match between
 * writing and reading.
 */
package com.usercentrics.sdk.models.settings

import android.os.Parcel
import android.os.Parcelable

data class UCDeviceStorageContent(
    val title: String,
    val content: List<String>
) : Parcelable {

    /**
     * Title is written before content; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UCDeviceStorageContent> {
        override fun createFromParcel(parcel: Parcel): UCDeviceStorageContent {
            // The !! throws if the parcel yields null for either field.
            return UCDeviceStorageContent(
                parcel.readString()!!,
                parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<UCDeviceStorageContent?> {
            return arrayOfNulls(size)
        }
    }
}
