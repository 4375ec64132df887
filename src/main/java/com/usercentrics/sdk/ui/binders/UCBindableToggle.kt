/*
 * Lets a binder read, set and observe a toggle's state and id.
 */
package com.usercentrics.sdk.ui.binders

internal interface UCBindableToggle {
    val id: String?
    var state: Boolean

    fun setId(id: String)

    fun setStateListener(listener: ((Boolean) -> Unit)?)
}
