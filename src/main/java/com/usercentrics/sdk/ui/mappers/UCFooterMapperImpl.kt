/*
 * Turns footer settings into a UCFooterPM made of an optional powered-by link, rows of buttons and
 * an optional opt-out switch. Each element is given one of the constructor callbacks, so a tap on
 * a button or a flip of the switch reports back to whoever built this mapper. A missing setting
 * yields null for the link or switch and an empty list for a button row.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.UCFooterSettings
import com.usercentrics.sdk.ui.components.UCFooterButtonPM
import com.usercentrics.sdk.ui.components.UCFooterPM
import com.usercentrics.sdk.ui.components.UCFooterSwitchPM
import com.usercentrics.sdk.ui.components.UCProviderLinkPM
import com.usercentrics.sdk.ui.extensions.addIfNotEmpty

internal class UCFooterMapperImpl(
    private val onOpenUrl: (String) -> Unit,
    private val onOptOutSwitchChanged: (Boolean) -> Unit,
    private val onSaveSettings: () -> Unit,
    private val onOkSettings: () -> Unit,
    private val onAcceptAllSettings: () -> Unit,
    private val onDenyAllSettings: () -> Unit,
    private val onManageSettings: () -> Unit
) : UCFooterMapper {
    override fun map(footerSettings: UCFooterSettings): UCFooterPM {
        val provider = provider(footerSettings)
        val buttons = buttons(footerSettings)
        val optOutSwitch = optOutSwitch(footerSettings)

        return UCFooterPM(provider, buttons, optOutSwitch)
    }

    /**
     * Built only when poweredBy is enabled. The two labels are joined with one space, so label
     * "Powered by" and urlLabel "Example" give "Powered by Example". The URL is read when the link
     * is tapped.
     */
    private fun provider(footerSettings: UCFooterSettings): UCProviderLinkPM? {
        return if (footerSettings.poweredBy.isEnabled) {
            UCProviderLinkPM(
                label = "${footerSettings.poweredBy.label} ${footerSettings.poweredBy.urlLabel}",
                onOpenProviderLink = { onOpenUrl(footerSettings.poweredBy.url) }
            )
        } else {
            null
        }
    }

    /**
     * Null when no optOutToggle is set. Inside run, label is the toggle's own label.
     */
    private fun optOutSwitch(footerSettings: UCFooterSettings): UCFooterSwitchPM? {
        return footerSettings.optOutToggle?.run {
            UCFooterSwitchPM(
                label = this.label,
                onChange = onOptOutSwitchChanged,
                initialValue = footerSettings.optOutToggleInitialValue
            )
        }
    }

    /**
     * Rows are offered to addIfNotEmpty in a fixed order: accept/deny, then OK, then save, then
     * manage settings.
     */
    private fun buttons(footerSettings: UCFooterSettings): List<List<UCFooterButtonPM>> {
        return ArrayList<List<UCFooterButtonPM>>().apply {
            addIfNotEmpty(getButtonsTypeAllIfNeeded(footerSettings))
            addIfNotEmpty(getOkButtonIfNeeded(footerSettings))
            addIfNotEmpty(getSaveButtonIfNeeded(footerSettings))
            addIfNotEmpty(getManageSettingsButtonIfNeeded(footerSettings))
        }
    }

    /**
     * Accept and deny share one row, with accept first. If only one of them is set, the row holds
     * just that button, and with neither it is empty.
     */
    private fun getButtonsTypeAllIfNeeded(footerSettings: UCFooterSettings): List<UCFooterButtonPM> {
        return mutableListOf<UCFooterButtonPM>().apply {
            footerSettings.acceptAll?.also {
                add(UCFooterButtonPM(it.label, onAcceptAllSettings, it.customization))
            }

            footerSettings.denyAll?.also {
                add(UCFooterButtonPM(it.label, onDenyAllSettings, it.customization))
            }
        }
    }

    /**
     * Each single-button helper below returns an empty list when its setting is null.
     */
    private fun getOkButtonIfNeeded(footerSettings: UCFooterSettings): List<UCFooterButtonPM> {
        return footerSettings.okButton?.let { button ->
            listOf(UCFooterButtonPM(button.label, onOkSettings, button.customization))
        } ?: emptyList()
    }

    private fun getSaveButtonIfNeeded(footerSettings: UCFooterSettings): List<UCFooterButtonPM> {
        return footerSettings.saveSettings?.let { button ->
            listOf(UCFooterButtonPM(button.label, onSaveSettings, button.customization))
        } ?: emptyList()
    }

    private fun getManageSettingsButtonIfNeeded(footerSettings: UCFooterSettings): List<UCFooterButtonPM> {
        return footerSettings.manageSettings?.let { button ->
            listOf(UCFooterButtonPM(button.label, onManageSettings, button.customization))
        } ?: emptyList()
    }
}
