package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

/**
 * Three sets of vendor ids, split by legal basis: legitimate interest, consent, or flexible.
 */
@Serializable
data class ByPurposeVendorMap(
    var legInt: Set<Int>,
    var consent: Set<Int>,
    var flexible: Set<Int>
)
