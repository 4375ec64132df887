// Stand-in for the TCF library's publisher restriction type (not in the tree), named by the CMP
// API's restriction responses; no caller names a type.
package com.usercentrics.tcf.core.model

enum class RestrictionType
