/*
 * Stateless helpers for the SDK. They convert between milliseconds and seconds, build the consent
 * payload object from settings and services, decode JSON leniently so that failure gives null,
 * sort by a string key alphabetically, and check whether a collection has more than one element.
 */
package com.usercentrics.sdk.utils

import com.usercentrics.sdk.BuildKonfig
import com.usercentrics.sdk.core.time.DateTime
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectConsent
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectService
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectSettings
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import kotlin.comparisons.compareValues
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
 */
internal const val millisToDays = 24 * 60 * 60 * 1000
internal const val SECONDS_PER_MINUTE = 60
internal const val MINUTES_PER_HOUR = 60
internal const val tcfCmpVersion = 3
internal const val MILLIS_PER_SECOND = 1000
internal const val HOURS_PER_DAY = 24

/**
 * Integer division truncates, so 1,999 ms becomes 1 s.
 */
internal fun Long.millisToSeconds(): Long = this / MILLIS_PER_SECOND

internal fun mapDataTransferObject(
    settings: UCExtendedSettings,
    services: List<UCService>,
    consentAction: UCConsentAction,
    consentType: UCConsentType,
    referrerControllerId: String? = null,
    timestampInMillis: Long? = null
): DataTransferObject {
    // The language comes from the TCF UI settings when TCF is enabled, otherwise from the standard
    // UI settings. The chosen path must be fully set, or the !! throws a NullPointerException.
    val selectedLanguage = if (settings.isTcfEnabled) {
        settings.tcfui?.language?.selected!!
    } else {
        settings.ui?.language?.selected!!
    }

    // A missing referrer controller id is sent as an empty string, and a missing timestamp falls
    // back to the current time. For example, 1,700,000,123,456 ms is stored as 1,700,000,123 s.
    return DataTransferObject(
        applicationVersion = BuildKonfig.sdk_version,
        consent = DataTransferObjectConsent(
            action = consentAction,
            type = consentType
        ),
        services = services.map {
            // The mapped list keeps the input order and size, one entry per service with its own
            // consent status.
            DataTransferObjectService(
                id = it.id,
                name = it.name,
                status = it.consent.status,
                version = it.version,
                processorId = it.processorId
            )
        },
        settings = DataTransferObjectSettings(
            id = settings.id,
            controllerId = settings.controllerId,
            referrerControllerId = referrerControllerId ?: "",
            language = selectedLanguage,
            version = settings.version
        ),
        timestampInSeconds = (timestampInMillis ?: DateTime().timestamp()).millisToSeconds()
    )
}

/**
 * Any Throwable from decoding is logged, with a fallback message when it has none, and becomes a
 * null result.
 */
internal fun <T> Json.tryToDecodeFromString(
    deserializer: DeserializationStrategy<T>,
    string: String,
    logger: UCLogger? = null
): T? {
    var result: T? = null
    try {
        result = this.decodeFromString(deserializer, string)
    } catch (t: Throwable) {
        logger?.error(t.message ?: "Json parse error", t)
    }

    return result
}

internal inline fun <T> Iterable<T>.sortedAlphaBy(
    caseSensitive: Boolean = false,
    crossinline selector: (T) -> String?
): List<T> {
    return if (caseSensitive) {
        // compareValues orders by code point, so "C" sorts before "b", and a null key sorts before
        // any string. sortedWith is stable, so equal keys keep their input order.
        sortedWith { a, b -> compareValues<String>(selector(a), selector(b)) }
    } else {
        // Ignoring case, "b" sorts before "C".
        sortedWith { a, b -> String.CASE_INSENSITIVE_ORDER.compare(selector(a), selector(b)) }
    }
}

internal val <E> Collection<E>.isMultiple: Boolean
    get() = this.size > 1

internal fun getTcfCmpVersion() = tcfCmpVersion

internal fun Long.secondsToMillis(): Long = this * MILLIS_PER_SECOND
