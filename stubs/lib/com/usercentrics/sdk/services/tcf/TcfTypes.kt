// Stand-in for the consent SDK's TCF service types (not in the tree) named by its UI holder, TCF mapper and
// the entry's closures.
package com.usercentrics.sdk.services.tcf

enum class TCF_DECISION_UI_LAYER {
    FIRST_LAYER,
    SECOND_LAYER
}

/** The TCF service, as the entry's closures start it and change its language. */
internal interface TCF {
    fun initialize(onSuccess: () -> Unit, onError: (Throwable) -> Unit)
    fun changeLanguage(language: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit)
}
