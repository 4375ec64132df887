// Stand-in for the TCF library's TC model and TC string (not in the tree), as the CMP API reads them: the
// fields of a TC string (version 2) and their decoding from it. A number field is a StringOrNumber.
package com.usercentrics.tcf.core

import com.usercentrics.tcf.core.model.PurposeRestriction
import com.usercentrics.tcf.core.model.PurposeRestrictionVector
import com.usercentrics.tcf.core.model.RestrictionType
import com.usercentrics.tcf.core.model.Vector

sealed class StringOrNumber {
    class Int(val value: kotlin.Int) : StringOrNumber()
    class String(val value: kotlin.String) : StringOrNumber()
}

class TCModel(val gvl: GVL?) {
    var cmpId: StringOrNumber = StringOrNumber.Int(0)
    var cmpVersion: StringOrNumber = StringOrNumber.Int(0)
    var policyVersion: StringOrNumber = StringOrNumber.Int(2)
    var vendorListVersion: StringOrNumber? = null
    private var isServiceSpecific = false
    var userNonStandardStacks = false
    var purposeOneTreatment = false
    var publisherCountryCode = "AA"
    var specialFeatureOptins = Vector()
    var purposeConsents = Vector()
    var purposeLegitimateInterests = Vector()
    var vendorConsents = Vector()
    var vendorLegitimateInterests = Vector()
    var publisherRestrictions = PurposeRestrictionVector()
    var vendorsDisclosed = Vector()
    var vendorsAllowed = Vector()
    var publisherConsents = Vector()
    var publisherLegitimateInterests = Vector()
    var publisherCustomConsents = Vector()
    var publisherCustomLegitimateInterests = Vector()

    fun getIsServiceSpecific() = isServiceSpecific

    fun setIsServiceSpecific(value: Boolean) {
        isServiceSpecific = value
    }
}

object TCString {
    private const val BASE64_URL = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

    /**
     * Decodes a TC string into tcModel (a new model when null): the core segment, then the optional
     * segments after it, each after a dot and told apart by their type (1 disclosed vendors, 2 allowed
     * vendors, 3 publisher purposes).
     */
    fun decode(encodedTCString: String, tcModel: TCModel?): TCModel {
        val model = tcModel ?: TCModel(null)
        encodedTCString.split('.').forEachIndexed { index, segment ->
            val bits = Bits(segment)
            if (index == 0) {
                decodeCore(bits, model)
            } else when (bits.int(3)) {
                1 -> model.vendorsDisclosed = bits.vendors()
                2 -> model.vendorsAllowed = bits.vendors()
                3 -> {
                    model.publisherConsents = bits.fixed(24)
                    model.publisherLegitimateInterests = bits.fixed(24)
                    val numCustomPurposes = bits.int(6)
                    model.publisherCustomConsents = bits.fixed(numCustomPurposes)
                    model.publisherCustomLegitimateInterests = bits.fixed(numCustomPurposes)
                }
            }
        }
        return model
    }

    private fun decodeCore(bits: Bits, model: TCModel) = with(model) {
        // This stub skips these bits without checking the version, so every string is decoded with
        // the version 2 layout and the created, last updated, consent screen and consent language
        // fields are dropped. Under the TCF standard these are fields of the TC string, and a
        // version 1 string lays out its fields differently after the vendor list version.
        bits.skip(6 + 36 + 36) // version, created, last updated
        cmpId = StringOrNumber.Int(bits.int(12))
        cmpVersion = StringOrNumber.Int(bits.int(12))
        bits.skip(6 + 12) // consent screen, consent language
        vendorListVersion = StringOrNumber.Int(bits.int(12))
        policyVersion = StringOrNumber.Int(bits.int(6))
        setIsServiceSpecific(bits.bool())
        userNonStandardStacks = bits.bool()
        specialFeatureOptins = bits.fixed(12)
        purposeConsents = bits.fixed(24)
        purposeLegitimateInterests = bits.fixed(24)
        purposeOneTreatment = bits.bool()
        publisherCountryCode = "${'A' + bits.int(6)}${'A' + bits.int(6)}"
        vendorConsents = bits.vendors()
        vendorLegitimateInterests = bits.vendors()
        repeat(bits.int(12)) {
            val restriction = PurposeRestriction(bits.int(6), RestrictionType.values()[bits.int(2)])
            bits.ranges().forEach { vendorId -> publisherRestrictions.add(vendorId, restriction) }
        }
    }

    /** A segment's bits (6 per character of base64url), read in order. */
    private class Bits(segment: String) {
        private val bits = segment.flatMap { char ->
            val value = BASE64_URL.indexOf(char)
            require(value >= 0) { "Invalid TC string character: $char" }
            (5 downTo 0).map { value shr it and 1 == 1 }
        }
        private var position = 0

        fun bool() = bits[position++]

        fun int(length: Int) = (0 until length).fold(0) { value, _ -> value * 2 + if (bool()) 1 else 0 }

        fun skip(length: Int) {
            position += length
        }

        /** A bit field of the given length. */
        fun fixed(length: Int) = Vector((1..length).filter { bool() }.toSet(), length)

        /** Vendor ids: the highest id, then a bit field or ranges. */
        fun vendors(): Vector {
            val maxVendorId = int(16)
            return if (bool()) Vector(ranges(), maxVendorId) else fixed(maxVendorId)
        }

        /** A number of entries, each one id or a range of ids. */
        fun ranges(): Set<Int> = (1..int(12)).flatMap { if (bool()) int(16)..int(16) else listOf(int(16)) }.toSet()
    }
}
