/*
 * Declares a callback-based contract for reading a controller's consent history and saving
 * consents, with results going to onSuccess and failures to onError.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.UserConsentResponse

internal interface ConsentsApi {

    fun getUserConsents(
        controllerId: String,
        onSuccess: (List<UserConsentResponse>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun saveConsents(
        consentsData: SaveConsentsData,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )
}
