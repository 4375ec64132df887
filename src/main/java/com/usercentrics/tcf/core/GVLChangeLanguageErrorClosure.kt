/*
 * Wraps a throwable's message in a GVLError prefixed "unable to load language" and passes it to
 * onError.
 */
package com.usercentrics.tcf.core

import com.usercentrics.tcf.core.errors.GVLError

internal class GVLChangeLanguageErrorClosure(private val onError: (GVLError) -> Unit) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        onError(GVLError("unable to load language: ${p1.message}"))
    }
}
