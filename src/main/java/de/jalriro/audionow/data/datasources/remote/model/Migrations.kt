/*
 * Holds a list of records; each reads the JSON key encryptedId into id, alongside uid and optional
 * imageInfo.
 */
package de.jalriro.audionow.data.datasources.remote.model

import com.google.gson.annotations.SerializedName

class Migrations : ArrayList<Migrations.Migration>(){
    data class Migration(
        @SerializedName("encryptedId") val id: String,
        val uid: String,
        val imageInfo: ImageInfo?
    )
}
