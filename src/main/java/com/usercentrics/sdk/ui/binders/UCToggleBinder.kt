/*
 * Keeps several toggles in sync under one shared on/off state. When a toggle is bound, it takes
 * the stored state, and its own changes are routed through setState. setState stores the value and
 * pushes it to every other bound toggle, and then the external listener runs. unbind and clear
 * detach the per-toggle listeners.
 */
package com.usercentrics.sdk.ui.binders

import com.usercentrics.sdk.ui.extensions.addIfAbsent

internal class UCToggleBinder(
    toggleId: String,
    lastState: Boolean
) {
    var toggleId: String? = toggleId
        private set

    private var listener: (Boolean) -> Unit = {}
    private val boundToggles = mutableListOf<UCBindableToggle>()

    private var lastState: Boolean? = lastState

    fun bind(toggle: UCBindableToggle) {
        if (lastState != null) {
            // reuse the last state
            toggle.state = lastState!!
        } else {
            lastState = toggle.state
        }

        toggle.setStateListener {
            setState(it, toggle)
            listener(it)
        }

        // The id follows the most recently bound toggle and replaces the constructor value.
        toggleId = toggle.id
        boundToggles.addIfAbsent(toggle)
    }

    fun unbind(toggle: UCBindableToggle) {
        toggle.setStateListener(null)
        boundToggles.remove(toggle)
    }

    fun setListener(listener: ((Boolean) -> Unit)?) {
        this.listener = listener ?: {}
    }

    fun getState(): Boolean? {
        return lastState
    }

    fun setState(
        newValue: Boolean,
        skipToggle: UCBindableToggle? = null
    ) {
        lastState = newValue

        boundToggles.forEach { binded ->
            // update only the other binded toggles.
            // this avoid to recall the stateListener for the skipped toggle
            if (skipToggle != binded) {
                binded.state = newValue
            }
        }
    }

    /**
     * lastState is kept, so toggles bound later start from the last value.
     */
    fun clear() {
        boundToggles.forEach { it.setStateListener(null) }
        boundToggles.clear()

        listener = {}
        toggleId = null
    }
}
