package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * Representing TCF2 information that has changed since the last version
 * the user gave their consent too.
 *
 * This helps us understand which consents need to be renewed.
 *
 * @param purposes: ids of purposes that have changed since the user's last consent.
 * @param legIntPurposes: ids of legitimate interest that have changed since the user's last consent.
 */
@Serializable
internal data class ApiTCF2ChangedPurposes(var purposes: List<Int>, var legIntPurposes: List<Int>)
