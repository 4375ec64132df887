// Stand-in for the consent SDK's TCF service types (not in the tree) named by its UI holder and TCF mapper.
package com.usercentrics.sdk.services.tcf

enum class TCF_DECISION_UI_LAYER {
    FIRST_LAYER,
    SECOND_LAYER
}
