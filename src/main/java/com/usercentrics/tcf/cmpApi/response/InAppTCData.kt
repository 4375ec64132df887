/*
 * Renders TCData for in-app use. Out-of-band data is dropped, and vectors and purpose restrictions
 * become strings, one character per position, instead of maps.
 */
package com.usercentrics.tcf.cmpApi.response

import com.usercentrics.tcf.core.model.PurposeRestriction
import com.usercentrics.tcf.core.model.PurposeRestrictionVector
import com.usercentrics.tcf.core.model.Vector

internal class InAppTCData(
    vendorIds: List<Int>?
) : TCData(vendorIds) {

    init {
        // This runs after the TCData constructor, so any outOfBand value it set is cleared.
        outOfBand = null
    }

    /**
     * String of "0" or "1" for every id of the vector, whatever ids were asked for (clients can
     * convert this in a BitArray)
     */
    override fun createVectorField(vector: Vector, ids: List<Int>?): BooleanVectorOrString {
        // The ids argument is ignored. For example, entries (1,true),(2,false),(3,true) give
        // "101".
        return BooleanVectorOrString.String(vector.fold("") { acc, pair -> acc + if (pair.second) "1" else "0" })
    }

    override fun createRestrictions(purpRestrictions: PurposeRestrictionVector): Restrictions {
        val result = mutableMapOf<String, String>()
        if (purpRestrictions.numRestrictions > 0) {
            val maxId = purpRestrictions.maxVendorId

            for (restriction in purpRestrictions.getRestrictions()) {
                // Each restricted purpose starts as maxId underscores, one per vendor, so maxId 3
                // gives "___".
                val zeroArr = "_".repeat(maxId)
                result[restriction.purposeId.toString()] = zeroArr
            }

            for (vendorId in 0 until maxId) {
                val affectedRestrictions = purpRestrictions.getRestrictions(vendorId + 1)
                affectedRestrictions.forEach { restriction ->
                    val restrictionString = restriction.restrictionType.toString()
                    val purposeIdString = restriction.purposeId.toString()

                    // Replace the character at the vendor's position with the restriction type
                    result[purposeIdString] = result[purposeIdString]?.substring(0, vendorId)
                        .plus(restrictionString)
                        .plus(result[purposeIdString]?.substring(vendorId + 1))
                }
            }
        }
        // With no restrictions the map stays empty.
        return Restrictions.MapOfString(result)
    }

}
