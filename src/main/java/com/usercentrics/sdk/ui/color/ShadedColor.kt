/*
 * Public data class holding four color strings, compared and copied by value.
 */
package com.usercentrics.sdk.ui.color

data class ShadedColor(
    val color100: String,
    val color80: String,
    val color16: String,
    val color2: String
)
