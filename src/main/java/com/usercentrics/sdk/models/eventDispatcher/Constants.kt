/*
 * Holds the internal event name constant for consent status.
 */
package com.usercentrics.sdk.models.eventDispatcher

internal const val CONSENT_STATUS_EVENT = "uc_consent_status"
