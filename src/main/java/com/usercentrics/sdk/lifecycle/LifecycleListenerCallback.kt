/*
 * Defines a no-argument callback that is run when the app comes to the foreground.
 */
package com.usercentrics.sdk.lifecycle

interface LifecycleListenerCallback {
    fun invoke()
}
