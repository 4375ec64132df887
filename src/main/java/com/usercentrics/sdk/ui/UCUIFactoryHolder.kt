/*
 * Carries the UI holder and dependency manager, each in an AtomicReference, to the factory's
 * reflective build method.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.manager.UIDependencyManager
import java.util.concurrent.atomic.AtomicReference

internal class UCUIFactoryHolder {
    var uiHolder: AtomicReference<UCUIHolder>? = null
    var uiDependencyManager: AtomicReference<UIDependencyManager>? = null
}
