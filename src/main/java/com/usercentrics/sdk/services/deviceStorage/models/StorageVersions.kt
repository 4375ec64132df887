/*
 * Serializable copy of the three UCVersions strings, converted field by field in both directions
 * by toVersions and fromVersions.
 */
package com.usercentrics.sdk.services.deviceStorage.models

import com.usercentrics.sdk.models.settings.UCVersions
import kotlinx.serialization.Serializable

@Serializable
internal data class StorageVersions(
    val application: String,
    val service: String,
    val settings: String,
) {
    fun toVersions(): UCVersions {
        return UCVersions(
            application = application,
            service = service,
            settings = settings,
        )
    }

    companion object {
        /**
         * A round trip through fromVersions and then toVersions gives a UCVersions holding the
         * same application, service and settings strings.
         */
        fun fromVersions(versions: UCVersions) = StorageVersions(
            application = versions.application,
            service = versions.service,
            settings = versions.settings,
        )
    }
}
