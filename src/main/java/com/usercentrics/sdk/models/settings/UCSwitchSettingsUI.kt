/*
 * State of one consent switch, built from either a service or a TCF holder.
 */
package com.usercentrics.sdk.models.settings

data class UCSwitchSettingsUI (
    val id: String,
    val label: String? = null,
    val disabled: Boolean,
    val currentValue: Boolean
) {
    /**
     * Essential services yield a disabled switch; the label stays null here.
     */
    constructor(service: UCService): this(
        id = "consent",
        disabled = service.isEssential,
        currentValue = service.consent.status
    )

    constructor(tcfHolder: TCFHolder): this(
        id = "consent",
        disabled = false,
        currentValue = tcfHolder.consentValue
    )

}
