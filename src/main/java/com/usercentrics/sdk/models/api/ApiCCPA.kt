/*
 * Holds CCPA settings decoded in one piece through kotlinx.serialization: label and title texts
 * for the first and second layer, on/off flags, layer variants, region and reshow settings, all
 * internal to the SDK.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.ccpa.CCPAFirstLayerVariant
import com.usercentrics.sdk.models.ccpa.CCPARegion
import com.usercentrics.sdk.models.ccpa.CCPASecondLayerVariant
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization needs every one of these keys when
 * decoding and throws if any is missing.
 */
@Serializable
internal data class ApiCCPA(
    val btnMoreInfo: String,
    val btnSave: String,
    val iabAgreementExists: Boolean,
    val isActive: Boolean,
    val firstLayerHideLanguageSwitch: Boolean,
    val appFirstLayerDescription: String,
    val firstLayerMobileDescription: String,
    val firstLayerMobileDescriptionIsActive: Boolean,
    val firstLayerTitle: String,
    val firstLayerVariant: CCPAFirstLayerVariant,
    val optOutNoticeLabel: String,
    val region: CCPARegion,
    val reshowAfterDays: Int,
    val reshowCMP: Boolean,
    val secondLayerDescription: String,
    val secondLayerHideLanguageSwitch: Boolean,
    val secondLayerTitle: String,
    val secondLayerVariant: CCPASecondLayerVariant,
    val showOnPageLoad: Boolean
)
