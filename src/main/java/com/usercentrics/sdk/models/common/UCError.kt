/*
 * Error value made of a message and an optional underlying throwable, both reassignable.
 */
package com.usercentrics.sdk.models.common

public data class UCError(
    var message: String,
    var cause: Throwable? = null
)
