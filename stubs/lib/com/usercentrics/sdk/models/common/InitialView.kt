// Stand-in for the consent SDK's InitialView (not in the tree): which layer initialize asks to
// show, FIRST_LAYER while the user hasn't decided, NONE once they have.
package com.usercentrics.sdk.models.common

enum class InitialView {
    FIRST_LAYER,
    NONE
}
