// Stand-in for the TCF library's field encoders (not in the tree): FieldEncoderMap names each
// encoder's companion for a TC string field and calls none of their members, so each is an empty
// companion here.
package com.usercentrics.tcf.core.encoder.field

internal class IntEncoder { companion object }

internal class DateEncoder { companion object }

internal class LangEncoder { companion object }

internal class BooleanEncoder { companion object }

internal class FixedVectorEncoder { companion object }

internal class VendorVectorEncoder { companion object }

internal class PurposeRestrictionVectorEncoder { companion object }
