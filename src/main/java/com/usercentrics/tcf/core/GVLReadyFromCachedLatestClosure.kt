/*
 * Takes a no-argument callback and runs it at once on the caller's thread.
 */
package com.usercentrics.tcf.core

internal object GVLReadyFromCachedLatestClosure : (() -> Unit) -> Unit {
    override fun invoke(p1: () -> Unit) {
        p1.invoke()
    }
}
