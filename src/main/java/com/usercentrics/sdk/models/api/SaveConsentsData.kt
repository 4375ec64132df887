/*
 * Serializable consent transfer object paired with an optional consent string.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import kotlinx.serialization.Serializable

@Serializable
internal data class SaveConsentsData(
    val dataTransferObject: DataTransferObject,
    val consentString: GraphQLConsentString?
) {

    /**
     * No backing field, so serialization skips it; it is read from the transfer object.
     */
    val timestampInSeconds: Long
        get() = dataTransferObject.timestampInSeconds

}
