/*
 * Sets ignoreUnknownKeys on a JSON builder, so decoding skips unmatched input keys.
 */
package com.usercentrics.tcf.core

import kotlinx.serialization.json.JsonBuilder

internal object GVLChangeLanguageParserClosure : (JsonBuilder) -> Unit {
    override fun invoke(p: JsonBuilder) {
        p.ignoreUnknownKeys = true
    }
}
