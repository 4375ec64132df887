/*
 * Gives each legacy storage entry the fixed string key it is stored under, read through text.
 */
package com.usercentrics.sdk.services.deviceStorage

internal enum class LegacyStorageKeys(val text: String) {
    CACHE_KEY("uc_cache"),
    CCPA_TIMESTAMP("uc_ccpa"),
    /**
     * Unlike every other key here, this one has no uc_ prefix.
     */
    CMP_ID("CMP-ID"),
    CONSENTS_BUFFER("uc_consents_buffer"),
    SESSION_TIMESTAMP("uc_session_timestamp"),
    SETTINGS("uc_settings"),
    TCF("uc_tcf"),
    SESSION_BUFFER("uc_session_buffer"),
    USER_INTERACTION("uc_user_interaction"),
}
