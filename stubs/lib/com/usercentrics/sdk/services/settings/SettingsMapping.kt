// Stand-in for the consent SDK's settings mapping functions (not in the tree) that its mappers call: the UI
// labels of the GDPR and CCPA settings, and the services of a category.
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.core.api.translations.models.TranslationsDto
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiCategory
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.gdpr.UCLabels
import com.usercentrics.sdk.models.settings.UCConsent
import com.usercentrics.sdk.models.settings.UCDataDistribution
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCProcessingCompany
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCURLs

/** The labels the UI shows; these settings carry no cookie information labels. */
internal fun mapUILabels(labels: UCLabels) = UCInternationalizationLabels(labels.general, labels.service, null)

/**
 * The settings' consent templates in this category, each named after its service in the service
 * database (templates without one are left out), with its legal bases translated.
 */
internal fun mapServices(
    apiSettings: ApiSettings,
    apiServices: List<ApiAggregatorService>,
    translations: TranslationsDto,
    category: ApiCategory
): List<UCService> = apiSettings.consentTemplates.filter { it.categorySlug == category.categorySlug }.mapNotNull { template ->
    val service = apiServices.firstOrNull { it.templateId == template.templateId } ?: return@mapNotNull null
    UCService(
        dataCollected = emptyList(), dataDistribution = UCDataDistribution("", ""), dataPurposes = emptyList(),
        dataRecipients = emptyList(), serviceDescription = template.description.orEmpty(), id = template.templateId,
        language = UCLanguage(emptyList(), apiSettings.language),
        legalBasis = template.legalBasisEnumList.map { translations.legalBasis?.get(it) ?: it },
        name = service.dataProcessor, processingCompany = UCProcessingCompany("", "", ""),
        technologiesUsed = emptyList(), urls = UCURLs(), version = template.version,
        categorySlug = category.categorySlug, categoryLabel = category.label,
        consent = UCConsent(emptyList(), category.isEssential || template.defaultConsentStatus),
        isEssential = category.isEssential, isHidden = template.isHidden,
        disableLegalBasis = template.disableLegalBasis ?: false, processorId = "", subServices = emptyList(),
        usesNonCookieAccess = null, deviceStorageDisclosureUrl = null, deviceStorage = null
    )
}
