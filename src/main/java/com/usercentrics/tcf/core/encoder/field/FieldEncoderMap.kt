/*
 * Pairs each named field with the encoder companion object that handles its values, using seven
 * encoder types in all. Every pair lives in one shared companion. Each field is a var initialized
 * to an encoder's companion, and most fields also have a read-only ...Encoder property whose
 * getter returns that var. Because a companion object is the single instance of its type, fields
 * that use the same encoder, such as all the IntEncoder fields, hold the very same object.
 */
package com.usercentrics.tcf.core.encoder.field

internal class FieldEncoderMap {
    /**
     * Every pair is declared in the companion, so it is reached as FieldEncoderMap.version and the
     * like without an instance, and it is shared by all callers.
     */
    companion object {
        /**
         * The inferred type of this var is IntEncoder.Companion, an object type with exactly one
         * instance, so the var can only ever hold that same object.
         */
        var version = IntEncoder
        /**
         * This custom getter has no backing field, so it reads the var on every access instead of
         * keeping its own copy.
         */
        val versionEncoder: IntEncoder.Companion
            get() = version


        /**
         * The created and lastUpdated fields both map to DateEncoder.
         */
        var created = DateEncoder
        val createdEncoder: DateEncoder.Companion
            get() = created

        var lastUpdated = DateEncoder
        val lastUpdatedEncoder: DateEncoder.Companion
            get() = lastUpdated

        var cmpId = IntEncoder
        val cmpIdEncoder: IntEncoder.Companion
            get() = cmpId

        var cmpVersion = IntEncoder
        val cmpVersionEncoder: IntEncoder.Companion
            get() = cmpVersion

        var consentScreen = IntEncoder
        val consentScreenEncoder: IntEncoder.Companion
            get() = consentScreen

        var consentLanguage = LangEncoder
        val consentLanguageEncoder: LangEncoder.Companion
            get() = consentLanguage

        var vendorListVersion = IntEncoder
        val vendorListVersionEncoder: IntEncoder.Companion
            get() = vendorListVersion

        var policyVersion = IntEncoder
        val policyVersionEncoder: IntEncoder.Companion
            get() = policyVersion

        var isServiceSpecific = BooleanEncoder
        val isServiceSpecificEncoder: BooleanEncoder.Companion
            get() = isServiceSpecific

        var useNonStandardStacks = BooleanEncoder
        val useNonStandardStacksEncoder: BooleanEncoder.Companion
            get() = useNonStandardStacks

        var specialFeatureOptins = FixedVectorEncoder
        val specialFeatureOptinsEncoder: FixedVectorEncoder.Companion
            get() = specialFeatureOptins

        var purposeConsents = FixedVectorEncoder
        val purposeConsentsEncoder: FixedVectorEncoder.Companion
            get() = purposeConsents

        var purposeLegitimateInterests = FixedVectorEncoder
        val purposeLegitimateInterestsEncoder: FixedVectorEncoder.Companion
            get() = purposeLegitimateInterests

        var purposeOneTreatment = BooleanEncoder
        val purposeOneTreatmentEncoder: BooleanEncoder.Companion
            get() = purposeOneTreatment

        var publisherCountryCode = LangEncoder

        /**
         * The four vendor fields, vendorConsents, vendorLegitimateInterests, vendorsDisclosed and
         * vendorsAllowed, all share VendorVectorEncoder.
         */
        var vendorConsents = VendorVectorEncoder
        val vendorConsentsEncoder: VendorVectorEncoder.Companion
            get() = vendorConsents

        var vendorLegitimateInterests = VendorVectorEncoder
        val vendorLegitimateInterestsEncoder: VendorVectorEncoder.Companion
            get() = vendorLegitimateInterests

        /**
         * publisherRestrictions is the only field mapped to PurposeRestrictionVectorEncoder.
         */
        var publisherRestrictions = PurposeRestrictionVectorEncoder
        val publisherRestrictionsEncoder: PurposeRestrictionVectorEncoder.Companion
            get() = publisherRestrictions

        var segmentType = IntEncoder
        val segmentTypeEncoder: IntEncoder.Companion
            get() = segmentType

        var vendorsDisclosed = VendorVectorEncoder
        val vendorsDisclosedEncoder: VendorVectorEncoder.Companion
            get() = vendorsDisclosed

        var vendorsAllowed = VendorVectorEncoder
        val vendorsAllowedEncoder: VendorVectorEncoder.Companion
            get() = vendorsAllowed

        var publisherConsents = FixedVectorEncoder
        val publisherConsentsEncoder: FixedVectorEncoder.Companion
            get() = publisherConsents

        var publisherLegitimateInterests = FixedVectorEncoder
        val publisherLegitimateInterestsEncoder: FixedVectorEncoder.Companion
            get() = publisherLegitimateInterests

        /**
         * numCustomPurposes uses IntEncoder, while the two custom fields after it use
         * FixedVectorEncoder.
         */
        var numCustomPurposes = IntEncoder
        val numCustomPurposesEncoder: IntEncoder.Companion
            get() = numCustomPurposes

        var publisherCustomConsents = FixedVectorEncoder
        val publisherCustomConsentsEncoder: FixedVectorEncoder.Companion
            get() = publisherCustomConsents

        var publisherCustomLegitimateInterests = FixedVectorEncoder
        val publisherCustomLegitimateInterestsEncoder: FixedVectorEncoder.Companion
            get() = publisherCustomLegitimateInterests
    }
}
