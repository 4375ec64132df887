/*
 * Pairs an id with switch settings for a single service.
 */
package com.usercentrics.sdk.models.settings

data class UCDependantSwitchSettings(
    val id: String,
    val switchSettings: UCSwitchSettingsUI) {
    /**
     * Builds both fields from the same service, the id via ServicesIdStrategy.
     */
    constructor(service: UCService) : this(
        id = ServicesIdStrategy.id(service),
        switchSettings = UCSwitchSettingsUI(service)
    )
}
