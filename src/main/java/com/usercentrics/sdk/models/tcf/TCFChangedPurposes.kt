/*
 * Holds two replaceable integer lists, kept separate and serializable with kotlinx.serialization.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFChangedPurposes(
    var purposes: List<Int>,
    var legitimateInterestPurposes: List<Int>,
)
