package com.usercentrics.tcf.core

import com.usercentrics.tcf.core.model.gvl.VendorList

/**
 * Vendor list holding only the language dependent maps; base params and vendors keep their defaults.
 */
class GVLCacheLanguageClosure(
        private val gvl: GVL,
        purposes: Map<String, GVLPurpose>?,
        specialFeatures: Map<String, GVLFeature>?,
        specialPurposes: Map<String, GVLSpecialPurpose>?,
        features: Map<String, GVLFeature>?,
        stacks: Map<String, GVLStack>?
) : VendorList(
        purposes = purposes,
        specialPurposes = specialPurposes,
        features = features,
        specialFeatures = specialFeatures,
        stacks = stacks
)
