/*
 * Holds the vendor flag, the optional version and the segments used when encoding.
 */
package com.usercentrics.tcf.core.encoder

import com.usercentrics.tcf.core.model.Segment

data class EncodingOptions(
    var isForVendors: Boolean?,
    var version: EncodingOptionsVersion?,
    var segments: List<Segment>,
)
