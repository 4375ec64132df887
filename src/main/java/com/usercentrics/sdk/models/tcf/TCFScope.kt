/*
 * A two-valued scope, GLOBAL or SERVICE, with no fields or behaviour attached.
 */
package com.usercentrics.sdk.models.tcf

enum class TCFScope {
    GLOBAL, SERVICE
}
