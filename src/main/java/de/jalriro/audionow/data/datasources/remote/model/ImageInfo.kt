/*
 * Describes image metadata read from JSON by Gson: colour and lightness values, source widths, and
 * three URL sets (plain, optimized, WebP), each with up to three width variants.
 */
package de.jalriro.audionow.data.datasources.remote.model

import com.google.gson.annotations.SerializedName

data class ImageInfo (
    val color: List<String>? = null,
    val lightness: Int? = null,
    val url: Url? = null,
    val variantSourceWidths: List<String>? = null,
    val optimizedImageUrls: OptimizedImageUrls? = null,
    val optimizedWebPImageUrls: OptimizedWebPImageUrls? = null
) {
    /**
     * The JSON keys 256, 512 and 768 cannot be Kotlin property names, so SerializedName maps them
     * to sizeNNN fields; Url and the WebP class use the same mapping.
     */
    data class OptimizedImageUrls (
        @SerializedName("256") val size256: String? = null,
        @SerializedName("512") val size512: String? = null,
        @SerializedName("768") val size768: String? = null
    )

    data class OptimizedWebPImageUrls (
        @SerializedName("256") val size256: String? = null,
        @SerializedName("512") val size512: String? = null,
        @SerializedName("768") val size768: String? = null
    )

    data class Url (
        @SerializedName("256") val size256: String? = null,
        @SerializedName("512") val size512: String? = null,
        @SerializedName("768") val size768: String? = null
    )
}
