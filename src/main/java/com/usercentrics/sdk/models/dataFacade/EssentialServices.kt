/*
 * Holds two UCService lists, the merged and the updated essential services, as one value.
 */
package com.usercentrics.sdk.models.dataFacade

import com.usercentrics.sdk.models.settings.UCService

internal data class EssentialServices(
    val mergedEssentialServices: List<UCService>,
    val updatedEssentialServices: List<UCService>
)
