/*
 * Models one consent record as a serializable set of string fields, all required except
 * referrerControllerId.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * When decoding, input may omit referrerControllerId, which then takes its default.
 */
@Serializable
internal data class GraphQLConsent(
    val action: String,
    val appVersion: String,
    val controllerId: String,
    val consentStatus: String,
    val consentTemplateId: String,
    val consentTemplateVersion: String,
    val language: String,
    val processorId: String,
    val referrerControllerId: String = "",
    val settingsId: String,
    val settingsVersion: String,
    val updatedBy: String
)
