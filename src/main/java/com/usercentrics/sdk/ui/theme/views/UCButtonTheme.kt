/*
 * Contract for applying a button colour customization to a button view.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.ui.components.UCButton

internal interface UCButtonTheme {

    fun style(view: UCButton, customization: UCCustomizationColorButton)
}
