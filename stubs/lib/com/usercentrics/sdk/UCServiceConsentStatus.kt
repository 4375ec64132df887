// Stand-in for the consent SDK's UCServiceConsentStatus (not in the tree): a service's id and
// consent, the result UsercentricsActivity hands back in its result intent (so Parcelable).
package com.usercentrics.sdk

import android.os.Parcel
import android.os.Parcelable

data class UCServiceConsentStatus(val templateId: String, val status: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateId)
        parcel.writeInt(if (status) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UCServiceConsentStatus> {
        override fun createFromParcel(parcel: Parcel) =
            UCServiceConsentStatus(parcel.readString().orEmpty(), parcel.readInt() == 1)

        override fun newArray(size: Int): Array<UCServiceConsentStatus?> = arrayOfNulls(size)
    }
}
