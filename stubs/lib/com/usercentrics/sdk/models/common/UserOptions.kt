// Stand-in for the consent SDK's UserOptions (not in the tree): the options the app hands to the
// SDK's entry, in the order PermissionsModule passes them. The entry's stand-in reads the controller id
// and the settings version, which its closures pass on.
package com.usercentrics.sdk.models.common

@Suppress("UNUSED_PARAMETER")
class UserOptions(
    val controllerId: String?,
    defaultLanguage: String,
    val version: String?,
    predefinedUI: Boolean,
    timeoutMillis: Long?,
    noCache: Boolean,
    loggerLevel: UCLoggerLevel
)
