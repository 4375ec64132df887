/*
 * Pairs the allowed and disclosed vendor vectors of out-of-band data.
 */
package com.usercentrics.tcf.cmpApi.response

internal data class OutOfBand(
    var allowedVendors: BooleanVectorOrString,
    var disclosedVendors: BooleanVectorOrString
)
