// Stand-in for the consent SDK's UserOptions (not in the tree): the options the app hands to the
// SDK's entry, in the order PermissionsModule passes them. The entry's stand-in reads none of them.
package com.usercentrics.sdk.models.common

@Suppress("UNUSED_PARAMETER")
class UserOptions(
    controllerId: String?,
    defaultLanguage: String,
    version: String?,
    predefinedUI: Boolean,
    timeoutMillis: Long?,
    noCache: Boolean,
    loggerLevel: UCLoggerLevel
)
