/*
 * Serializable country record in which every field defaults to an empty string.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
data class UserCountry(
    val code: String = "",
    val name: String = "",
    val regionCode: String = ""
){
    /**
     * True only when both code and name are non-empty; regionCode is not checked.
     */
    fun isObjectWithValues(): Boolean {
        return (code != "" && name != "")
    }
}
