/*
 * Button label with an optional link and optional device storage entries, both of which default to
 * null.
 */
package com.usercentrics.sdk.models.settings

data class UCStorageInformationButtonInfo(val label: String, val url: String? = null, val deviceStorage: List<UCDeviceStorageContent>? = null)
