package com.usercentrics.sdk.models.common

import kotlinx.serialization.Serializable

/**
 * Notify back user decision
 * @param [serviceId] (String) Service ID
 * @param [status] (Boolean) Stored consent
 */
@Serializable
public data class UserDecision (val serviceId: String, var status: Boolean?)
