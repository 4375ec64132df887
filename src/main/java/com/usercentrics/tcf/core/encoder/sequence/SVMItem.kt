/*
 * Subclasses SequenceVersionMapType.SVMItem, passing label and value straight through.
 */
package com.usercentrics.tcf.core.encoder.sequence

class SVMItem(
    override var label: String,
    override var value: MutableList<String>
) : SequenceVersionMapType.SVMItem(label, value)
