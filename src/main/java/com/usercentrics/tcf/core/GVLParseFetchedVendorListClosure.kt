/*
 * Builds a VendorList from parsed vendor-list values: four version and date fields plus the
 * string-keyed maps of vendors, purposes, special purposes, features, special features and stacks.
 * It also holds seven GVL parsed-section objects as private properties, and none of them are
 * passed to the superclass.
 */
package com.usercentrics.tcf.core

import com.usercentrics.tcf.core.model.gvl.VendorList

/**
 * Only the ten trailing arguments reach VendorList, matched by name; specialFeatures uses
 * GVLFeature, the same value type as features.
 */
internal class GVLParseFetchedVendorListClosure(
         private val parsedBaseParams: GVL.ParsedBaseParams,
          private val parsedVendors: GVL.ParsedVendors,
          private val parsedPurposes: GVL.ParsedPurposes,
          private val parsedFeatures: GVL.ParsedFeatures,
          private val parsedSpecialFeatures: GVL.ParsedSpecialFeatures,
          private val parsedSpecialPurposes: GVL.ParsedSpecialPurposes,
          private val parsedStacks: GVL.ParsedStacks,
        lastUpdated: String?,
        gvlSpecificationVersion: Int?,
        tcfPolicyVersion: Int?,
        vendorListVersion: Int?,
        vendors: Map<String, GVLVendor>?,
        purposes: Map<String, GVLPurpose>?,
        specialPurposes: Map<String, GVLSpecialPurpose>?,
        features: Map<String, GVLFeature>?,
        specialFeatures: Map<String, GVLFeature>?,
        stacks: Map<String, GVLStack>?
) : VendorList(
        vendorListVersion = vendorListVersion,
        lastUpdated = lastUpdated,
        gvlSpecificationVersion = gvlSpecificationVersion,
        tcfPolicyVersion = tcfPolicyVersion,
        vendors = vendors,
        purposes = purposes,
        specialPurposes = specialPurposes,
        features = features,
        specialFeatures = specialFeatures,
        stacks = stacks
)
