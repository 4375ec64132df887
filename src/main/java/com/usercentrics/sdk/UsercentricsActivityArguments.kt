package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings

/**
 * To initialise the SDK.
 * - [settingsId] The settings ID of your configured CMP installation.
 * - [userOptions] The user options object, using the given parameters.
 * - [predefinedUISettings] to customize the UI appearance. Please check [PredefinedUISettings]
 * for detailed information.
 */
class UsercentricsActivityArguments(
    val settingsId: String,
    val userOptions: UserOptions? = null,
    val predefinedUISettings: PredefinedUISettings? = null
)
