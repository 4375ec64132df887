/*
 * Returns a new lenient decoder on each call that ignores unknown keys and coerces invalid values
 * to defaults.
 */
package com.usercentrics.sdk.core.json

import kotlinx.serialization.json.Json

internal class JsonFactory {
    companion object {
        fun create() = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            allowSpecialFloatingPointValues = false
        }
    }
}
