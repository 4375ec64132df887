// Stand-in for the TCF library's sequence version map (not in the tree): the base of its items,
// a label and its values, as SVMItem extends it.
package com.usercentrics.tcf.core.encoder.sequence

class SequenceVersionMapType {
    open class SVMItem(open var label: String, open var value: MutableList<String>)
}
