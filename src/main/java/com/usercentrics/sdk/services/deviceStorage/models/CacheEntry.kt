/*
 * Wraps cached string content with the time it was stored, so readers can tell whether it has
 * expired.
 */
package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

@Serializable
internal data class CacheEntry(
    val content: String,
    val timestampInMillis: Long,
) {
    /**
     * Age must be strictly below 48 hours: an entry exactly 172800000 ms old is invalid, and a
     * future timestamp counts as valid.
     */
    fun isValid(now: Long): Boolean {
        return (now - timestampInMillis) < CACHE_MAX_DURATION_MILLIS
    }

    companion object {
        // 48 hours
        const val CACHE_MAX_DURATION_MILLIS = 172800000L
    }
}
