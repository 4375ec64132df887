/*
 * Serializable model of a service entry: every property has a default, so JSON lacking a field
 * still decodes, and sub-consents nest as entries of this same type.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiService(
    val description: String? = "",
    val templateId: String = "",
    val version: String = "",
    @SerialName("legalBasisList")
    val legalBasisEnumList: List<String> = emptyList(),
    val categorySlug: String = "",
    val defaultConsentStatus: Boolean = false,
    val isDeactivated: Boolean = false,
    val isHidden: Boolean = false,
    val subConsents: List<ApiService> = emptyList(),
    val disableLegalBasis: Boolean? = DEFAULT_DISABLE_LEGAL_BASIS,
) {
    /**
     * Default for disableLegalBasis when the key is absent; the nullable type still admits an
     * explicit null.
     */
    companion object {
        internal const val DEFAULT_DISABLE_LEGAL_BASIS: Boolean = false
    }
}
