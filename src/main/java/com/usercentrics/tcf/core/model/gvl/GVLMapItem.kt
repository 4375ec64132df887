/*
 * Internal contract for items that carry a mutable integer id and a name.
 */
package com.usercentrics.tcf.core.model.gvl

internal interface GVLMapItem {
    var id: Int
    var name: String
}
