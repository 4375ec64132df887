/*
 * Holds tabs and the tab to start on; openLink sets initialTabIndex through the optional mapper
 * and leaves it unchanged when there is no mapper or it returns null.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType

class UCContentSettings(val tabs: List<UCTabSettings>, private val linkToTabIndex:((UCLinkType) -> Int?)? = null) {
    var initialTabIndex: Int = 0
        private set

    fun openLink(link: UCLinkType) {
        linkToTabIndex?.also {
           val index = it(link)
           index?.also { initialTabIndex = it }
        }
    }
}
