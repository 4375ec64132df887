package com.usercentrics.tcf.cmpApi.response

/**
 * Consents and legitimate interests share the same map-or-bit-string encoding.
 */
internal data class ConsentData(
    /** Either a String of bits or a map (e.g. "3":true) */
    var consents: BooleanVectorOrString,
    var legitimateInterests: BooleanVectorOrString
)
