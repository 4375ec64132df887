// Stand-in for the consent SDK's application lifecycle listener interface (not in the tree), as
// MainApplicationLifecycleListener implements it.
package com.usercentrics.sdk.lifecycle

internal interface ApplicationLifecycleListener {
    fun setup()
    fun tearDown()
}
