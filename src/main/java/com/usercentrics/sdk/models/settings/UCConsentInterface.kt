/*
 * Shared action, status and type fields that consent records such as UCConsentHistory implement.
 */
package com.usercentrics.sdk.models.settings

interface UCConsentInterface {
    val action: UCConsentAction
    val status: Boolean
    val type: UCConsentType
}
