// Stand-in for the TCF library's vectors (not in the tree), as the CMP API's responses read them and the
// TC string's decoder fills them: a set of ids (purposes, features or vendors) and the publisher's purpose
// restrictions per vendor.
package com.usercentrics.tcf.core.model

/** The ids set out of 1..maxId; iterating gives every id with whether it is set. */
class Vector(private val ids: Set<Int> = emptySet(), private val maxId: Int = 0) : Iterable<Pair<Int, Boolean>> {
    fun has(id: Int) = id in ids

    override fun iterator() = (1..maxId).map { it to has(it) }.iterator()
}

data class PurposeRestriction(val purposeId: Int, val restrictionType: RestrictionType)

/** Each restriction with the vendors it applies to. */
class PurposeRestrictionVector {
    private val vendors = mutableMapOf<PurposeRestriction, MutableSet<Int>>()

    val numRestrictions get() = vendors.size
    val maxVendorId get() = vendors.values.flatten().maxOrNull() ?: 0

    fun add(vendorId: Int, restriction: PurposeRestriction) {
        vendors.getOrPut(restriction) { mutableSetOf() }.add(vendorId)
    }

    fun getRestrictions(): List<PurposeRestriction> = vendors.keys.toList()

    fun getRestrictions(vendorId: Int): List<PurposeRestriction> = vendors.filterValues { vendorId in it }.keys.toList()
}
