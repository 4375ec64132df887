// Stand-in for the TCF library's TC string segment type (not in the tree), named by
// EncodingOptions; no caller names a segment.
package com.usercentrics.tcf.core.model

enum class Segment
