/*
 * Fixed messages stating why the first consent layer is shown, one constant per cause, tagged with
 * the framework in brackets where the cause belongs to one.
 */
package com.usercentrics.sdk.services.initialValues.variants

internal object FirstLayerReasons {
    const val firstInit = "FIRST_LAYER cause: It is the first initialization"
    const val firstInitCCPA = "FIRST_LAYER cause: [CCPA] The 'Show CMP on first time visit' option is enabled and it is the first initialization"
    const val noConsentActionPerformedGDPR = "FIRST_LAYER cause: [GDPR] The user has never taken any action on the consents yet"
    const val shouldReshowAfterTimeGDPR = "FIRST_LAYER cause: [GDPR] The 'Reshow GDPR CMP' option is enabled and the configured time has passed"
    const val shouldReshowAfterTimeCCPA = "FIRST_LAYER cause: [CCPA] The 'Reshow CCPA CMP' configured time has passed"
    const val nonDisclosedVendorsTCF = "FIRST_LAYER cause: [TCF] Selected vendors include non disclosed"
    /**
     * Like firstInit, this has no framework tag.
     */
    const val versionChangeRequiresReshow = "FIRST_LAYER cause: Settings version has changed"
}
