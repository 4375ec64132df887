/*
 * Holds footer settings: a required powered-by value and opt-out toggle start state, with all five
 * buttons and the toggle entry optional.
 */
package com.usercentrics.sdk.models.settings

/**
 * Omitted buttons and toggle entry default to null, so readers must null-check them.
 */
class UCFooterSettings(
    val poweredBy: UCPoweredBy,
    val okButton: UCFooterButton? = null,
    val acceptAll: UCFooterButton? = null,
    val denyAll: UCFooterButton? = null,
    val saveSettings: UCFooterButton? = null,
    val manageSettings: UCFooterButton? = null,
    val optOutToggle: UCFooterEntry? = null,
    val optOutToggleInitialValue: Boolean
)
