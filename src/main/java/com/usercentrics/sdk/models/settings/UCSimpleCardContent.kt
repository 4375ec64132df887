/*
 * Card content that holds a single text string.
 */
package com.usercentrics.sdk.models.settings

data class UCSimpleCardContent(val value: String) : UCCardContent() {
    /**
     * Joins the parts with blank lines and turns every asterisk into a bullet, e.g. ("a", "*b")
     * gives "a\n\n•b".
     */
    constructor(vararg values: String) : this(values.joinToString("\n\n").replace('*', '•'))
}
