/*
 * Holds the TCF UI settings, controller ID and predefined UI settings, plus suppliers for TCF
 * data, the GDPR flag, categories and services. Each supplier is called only on the first read of
 * its property, and that result is reused afterwards.
 */
package com.usercentrics.sdk.services.settings.tcf

import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.tcf.TCFUISettings
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.ui.PredefinedUISettings

internal class TCFMapperHolder(
    val settings: TCFUISettings,
    getTCFData: () -> TCFData,
    getGdprAppliesOnTCF: () -> Boolean,
    getCategories: () -> List<UCCategory>,
    getServices: () -> List<UCService>,
    val controllerID: String,
    val uiSettings: PredefinedUISettings,
) {
    /**
     * Kotlin's default synchronized lazy runs getTCFData once even under concurrent first reads,
     * so later changes to the data are not seen.
     */
    val tcfData: TCFData by lazy {
        getTCFData()
    }

    val gdprAppliesOnTCF: Boolean by lazy {
        getGdprAppliesOnTCF()
    }

    val categories: List<UCCategory> by lazy {
        getCategories()
    }

    val services: List<UCService> by lazy {
        getServices()
    }

    /**
     * Taken from settings, not from a supplier.
     */
    val cookieInformationLabels: UCCookieInformationLabels by lazy {
        settings.labels.cookieInformation
    }
}
