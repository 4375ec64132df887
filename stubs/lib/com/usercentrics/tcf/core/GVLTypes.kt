// Stand-in for the TCF library's GVL item names (not in the tree) that the GVL's closures use:
// the same models as the vendor list's.
package com.usercentrics.tcf.core

import com.usercentrics.tcf.core.model.gvl.Feature
import com.usercentrics.tcf.core.model.gvl.Purpose
import com.usercentrics.tcf.core.model.gvl.Stack
import com.usercentrics.tcf.core.model.gvl.Vendor

typealias GVLPurpose = Purpose
typealias GVLSpecialPurpose = Purpose
typealias GVLFeature = Feature
typealias GVLStack = Stack
typealias GVLVendor = Vendor
