/*
 * Footer entry that passes its label to UCFooterEntry and adds button colour customization.
 */
package com.usercentrics.sdk.models.settings

public class UCFooterButton(label: String, public val customization: UCCustomizationColorButton) :
    UCFooterEntry(label)
