// Stand-in for the consent SDK's CCPA service (not in the tree), as the entry's initialization starts it.
package com.usercentrics.sdk.services.ccpa

internal interface CCPA {
    fun initialize()
}
