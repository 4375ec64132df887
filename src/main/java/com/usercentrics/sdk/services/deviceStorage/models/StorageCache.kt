/*
 * Serializable map from key to timestamped entry, so each entry expires separately.
 */
package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

@Serializable
internal data class StorageCache(
    val map: Map<String, CacheEntry>,
)
