/*
 * Contract for storing consents remotely: saving TCF consents from a TC string, saving prepared
 * consent data, fetching a controller's stored consents through callbacks, and replaying consents
 * still held locally.
 */
package com.usercentrics.sdk.services.consents

import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings

internal interface ConsentsService {
    fun saveTCFConsents(
        tcString: String,
        settings: UCExtendedSettings,
        consentAction: UCConsentAction,
        consentType: UCConsentType
    )

    fun getRemoteUserConsents(
        controllerId: String,
        onSuccess: (consents: List<UserConsentResponse>) -> Unit,
        onError: (error: Throwable) -> Unit
    )

    fun saveConsents(consentsData: SaveConsentsData)

    /**
     * Sends again whatever consents remain in the local buffer.
     */
    fun processConsentsBuffer()
}
