/*
 * Three link kinds: URL, MANAGE_SETTINGS and VENDOR_LIST.
 */
package com.usercentrics.sdk.models.api

enum class UCLinkType {
    URL, MANAGE_SETTINGS, VENDOR_LIST
}
