/*
 * Holds low, medium and high URL variants, each optional and null by default.
 */
package de.jalriro.audionow.data.datasources.remote.model

data class MediaURLs(
    val low: String? = null, // url
    val medium: String? = null, // url
    val high: String? = null, // url
)
