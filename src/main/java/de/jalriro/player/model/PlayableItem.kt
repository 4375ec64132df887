/*
 * Describes one playable media entry, either a podcast episode or an audio stream, and makes it
 * Parcelable so it can cross Android component boundaries. writeToParcel and CREATOR must handle
 * fields in exactly the same order, because a Parcel is read back sequentially.
 */
package de.jalriro.player.model

import android.os.Parcel
import android.os.Parcelable

data class PlayableItem (
        val id: String,
        var parentId: String? = null,
        val title: String,
        var parentTitle: String? = null,
        val subtitle: String,
        val duration: Long,
        val mediaURI: String,
        val artURL: String,
        val type: MediaType,
        var primaryCategory: String? = null,
        var secondaryCategories: List<String>? = null) : Parcelable {

    enum class MediaType {
        TYPE_PODCAST_EPISODE,
        TYPE_AUDIO_STREAM,
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The type is written by its enum name, so on read valueOf throws if that name is not a
     * current MediaType constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(parentId)
        dest.writeString(title)
        dest.writeString(parentTitle)
        dest.writeString(subtitle)
        dest.writeLong(duration)
        dest.writeString(mediaURI)
        dest.writeString(artURL)
        dest.writeString(type.name)
        dest.writeString(primaryCategory)
        dest.writeStringList(secondaryCategories)
    }

    companion object {

        const val METADATA_KEY_TYPE = "METADATA_KEY_TYPE"

        @JvmField
        val CREATOR : Parcelable.Creator<PlayableItem> = object : Parcelable.Creator<PlayableItem> {

            // Fields are read in write order. Each !! throws if a null was written for a required
            // field. createStringArrayList returns null when a null list was written.
            override fun createFromParcel(parcel: Parcel): PlayableItem =
                    PlayableItem(
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString()!!,
                            parcel.readLong(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            MediaType.valueOf(parcel.readString()!!),
                            parcel.readString(),
                            parcel.createStringArrayList())

            override fun newArray(size: Int): Array<PlayableItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
