/*
 * Collects constant values in one object: service endpoints, most paired with an EU counterpart
 * ending in _EU, a fallback version label, storage version numbers, a preferences name and a
 * default timeout.
 */
package com.usercentrics.sdk.models.api

internal object Constants {
    const val FALLBACK_VERSION = "latest"
    const val STORAGE_DEFAULT_VERSION = 0
    const val CURRENT_STORAGE_VERSION = 1
    const val CDN = "https://api.usercentrics.eu"
    const val CDN_EU = "https://config.eu.usercentrics.eu"
    /**
     * The location and save-consents addresses share one GraphQL base and differ only in the
     * fragment after the hash sign.
     */
    const val LOCATION = "https://graphql.usercentrics.eu/graphql#location"
    const val LOCATION_EU = "https://api.eu.usercentrics.eu/graphql#location"
    const val SAVE_CONSENTS = "https://graphql.usercentrics.eu/graphql#saveConsents"
    const val SAVE_CONSENTS_EU = "https://api.eu.usercentrics.eu/graphql#saveConsents"
    const val BILLING = "https://app.usercentrics.eu/session/1px.png"
    const val BILLING_EU = "https://app.eu.usercentrics.eu/session/1px.png"
    const val CONSENTS = "https://consents.usercentrics.eu"
    const val USERCENTRICS_PREFERENCES_NAME = "usercentrics"
    const val AGGREGATOR_CDN = "https://aggregator.service.usercentrics.eu"
    const val AGGREGATOR_CDN_EU = "https://aggregator.eu.usercentrics.eu"
    /**
     * Ten seconds, held as a Long.
     */
    const val DEFAULT_TIMEOUT_MILLIS = 10_000L
}
