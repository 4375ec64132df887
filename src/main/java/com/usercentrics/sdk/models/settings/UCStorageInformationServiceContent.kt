package com.usercentrics.sdk.models.settings

/**
 * Service content whose button info is optional and may be null.
 */
class UCStorageInformationServiceContent(
    // Description of a service
    val content: String,
    // Information about the button
    val button: UCStorageInformationButtonInfo?
) : UCServiceContent()
