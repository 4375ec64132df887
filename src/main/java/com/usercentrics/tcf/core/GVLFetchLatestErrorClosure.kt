/*
 * Rethrows any GVLError it receives as a new GVLError whose message embeds the original's string
 * form.
 */
package com.usercentrics.tcf.core

import com.usercentrics.tcf.core.errors.GVLError

internal object GVLFetchLatestErrorClosure : (GVLError) -> Unit {
    override fun invoke(p1: GVLError) {
        throw GVLError("Error while trying to fetchJson: $p1")
    }
}
