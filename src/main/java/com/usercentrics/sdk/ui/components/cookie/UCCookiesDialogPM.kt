/*
 * Carries the dialog's URL and its optional disclosures list inside a Bundle as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order: the URL string, then an int
 * presence flag, then the list size followed by each element.
 */
package com.usercentrics.sdk.ui.components.cookie

import android.os.Parcel
import android.os.Parcelable
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent

/**
 * @param url disclosures URL. If null or empty, [disclosures] will be shown instead
 * @param disclosures disclosures used if [url] is null or empty.
 */
@Suppress("ParcelCreator")
class UCCookiesDialogPM(
    val url: String?,
    val disclosures: MutableList<UCDeviceStorageContent>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // For a list of two entries this writes 1, then 2, then both elements, while a null list
        // writes only 0. An empty list writes 1 and 0 and reads back as an empty list, not null.
        disclosures?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { element ->
                parcel.writeParcelable(element, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * The companion object is named CREATOR so that Android finds it as the Parcelable's creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<UCCookiesDialogPM> {
        override fun createFromParcel(parcel: Parcel): UCCookiesDialogPM {
            val url = parcel.readString()
            var disclosures: MutableList<UCDeviceStorageContent>? = null
            if (parcel.readInt() != 0) {
                var size: Int = parcel.readInt()
                disclosures = mutableListOf()
                // Loops once for each element counted by the size written before the list.
                while (size != 0) {
                    val element: UCDeviceStorageContent = parcel.readParcelable(UCCookiesDialogPM::class.java.classLoader)
                    disclosures.add(element)
                    --size
                }
            }
            return UCCookiesDialogPM(url, disclosures)
        }

        override fun newArray(size: Int): Array<UCCookiesDialogPM?> {
            return arrayOfNulls(size)
        }
    }
}
