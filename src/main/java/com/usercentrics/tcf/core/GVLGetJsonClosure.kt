/*
 * Builds a VendorList from the versions, lastUpdated string and the six string-keyed maps passed
 * in, forwarding each one by name to the VendorList constructor.
 */
package com.usercentrics.tcf.core

import com.usercentrics.tcf.core.model.gvl.VendorList

/**
 * Any argument may be null, and the value is passed to VendorList as given, because no default or
 * check is applied here.
 */
class GVLGetJsonClosure(
        private val gvl: GVL,
        gvlSpecificationVersion: Int?,
        tcfPolicyVersion: Int?,
        vendorListVersion: Int?,
        lastUpdated: String?,
        purposes: Map<String, GVLPurpose>?,
        specialFeatures: Map<String, GVLFeature>?,
        specialPurposes: Map<String, GVLSpecialPurpose>?,
        features: Map<String, GVLFeature>?,
        stacks: Map<String, GVLStack>?,
        vendors: Map<String, GVLVendor>?) : VendorList(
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
