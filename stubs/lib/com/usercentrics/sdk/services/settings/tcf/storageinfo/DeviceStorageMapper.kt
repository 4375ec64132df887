// Stand-in for the consent SDK's device storage mapper (not in the tree): turns the disclosures
// of a cookie information response into the entries the cookie dialog lists, one per stored item.
package com.usercentrics.sdk.services.settings.tcf.storageinfo

import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.models.settings.UCDisclosuresObjectResponse

internal class DeviceStorageMapper(
    private val response: UCDisclosuresObjectResponse,
    @Suppress("UNUSED_PARAMETER") labels: UCCookieInformationLabels
) {
    fun map(): List<UCDeviceStorageContent> = response.disclosures.map {
        UCDeviceStorageContent(
            title = it.name?.takeIf(String::isNotEmpty) ?: it.identifier,
            content = listOfNotNull(it.domain, it.maxAgeSeconds?.let { seconds -> "${seconds.toLong()} s" })
        )
    }
}
