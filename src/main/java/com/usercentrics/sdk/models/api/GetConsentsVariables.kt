/*
 * Serializable holder for a controller id and a Boolean flag named history.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GetConsentsVariables(val controllerId: String, val history: Boolean)
