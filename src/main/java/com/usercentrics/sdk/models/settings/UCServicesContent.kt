package com.usercentrics.sdk.models.settings

/**
 * Tab content made up of card UI sections, kept in the order of the list.
 */
class UCServicesContent(
    // List of all card UI sections
    val cardUISections: List<UCCardUISection>
) : UCTabContent()
