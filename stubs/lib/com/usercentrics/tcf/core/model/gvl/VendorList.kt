// Stand-in for the TCF library's Global Vendor List model (not in the tree), with the fields GVL
// reads: the declarations (purposes, features, stacks) of a vendor list or of one language's
// translation, the vendor list with its versions and vendors, and each vendor's purposes, special
// purposes and features.
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

@Serializable
class Purpose

@Serializable
class Feature

@Serializable
class Stack

@Serializable
class Vendor(
    val purposes: List<Int> = emptyList(),
    val legIntPurposes: List<Int> = emptyList(),
    val flexiblePurposes: List<Int>? = null,
    val specialPurposes: List<Int> = emptyList(),
    val specialFeatures: List<Int> = emptyList(),
    val features: List<Int> = emptyList(),
    val deletedDate: String? = null
)

@Serializable
open class Declarations(
    open var purposes: Map<String, Purpose>? = null,
    open var specialPurposes: Map<String, Purpose>? = null,
    open var features: Map<String, Feature>? = null,
    open var specialFeatures: Map<String, Feature>? = null,
    open var stacks: Map<String, Stack>? = null
)

open class VendorList(
    open var vendorListVersion: Int? = null,
    open var lastUpdated: String? = null,
    open var gvlSpecificationVersion: Int? = null,
    open var tcfPolicyVersion: Int? = null,
    open var vendors: Map<String, Vendor>? = null,
    purposes: Map<String, Purpose>? = null,
    specialPurposes: Map<String, Purpose>? = null,
    features: Map<String, Feature>? = null,
    specialFeatures: Map<String, Feature>? = null,
    stacks: Map<String, Stack>? = null
) : Declarations(purposes, specialPurposes, features, specialFeatures, stacks)
