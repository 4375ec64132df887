/*
 * Invokes the stored block each time it is called, adding nothing.
 */
package com.usercentrics.tcf.core

internal class GVLFetchVersionSuccessClosure(private val block: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        block.invoke()
    }
}
