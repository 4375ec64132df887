/*
 * Contract for the text styles the theme offers, from title down to tiny, plus tab states.
 * Overriding functions inherit the defaults declared here, so styleBody(view) and styleSmall(view)
 * also work when called on UCTheme.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.components.UCTextView

internal interface UCTextViewTheme {

    fun styleTitle(view: UCTextView)

    fun styleBody(view: UCTextView, isBold: Boolean = false, isAccent: Boolean = false, isLink: Boolean = false)

    fun styleSmall(view: UCTextView, isUnderline: Boolean = false, isBold: Boolean = false, isSecondary: Boolean = false, isLink: Boolean = false)

    fun styleTiny(view: UCTextView)

    fun styleTab(view: UCTextView)

    fun styleSelectedTab(view: UCTextView)

    fun styleUnselectedTab(view: UCTextView)

    fun styleSectionTitle(view: UCTextView)
}
