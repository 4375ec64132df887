/*
 * Groups integer ids into three mutable sets, legInt, consent and flexible, serializable with
 * kotlinx.
 */
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

@Serializable
data class ByPurposeVendorMap(
    var legInt: MutableSet<Int>,
    var consent: MutableSet<Int>,
    var flexible: MutableSet<Int>
)
