// Stand-in for the TCF library's publisher restriction type (not in the tree), named by the CMP
// API's restriction responses: the types a TC string gives by number (0, 1, 2).
package com.usercentrics.tcf.core.model

enum class RestrictionType(private val value: Int) {
    NOT_ALLOWED(0),
    REQUIRE_CONSENT(1),
    REQUIRE_LI(2);

    /** The type's number, as the in-app TC data writes it per vendor. */
    override fun toString() = value.toString()
}
