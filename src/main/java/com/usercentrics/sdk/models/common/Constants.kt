/*
 * Internal message strings describing SDK misuse: calling methods before initialization, null or
 * empty arguments, decisions of the wrong type, a missing layer or application context, and the
 * conditions for setting a CMP ID or using the predefined UI.
 */
package com.usercentrics.sdk.models.common

/**
 * Three literals are concatenated into one message, which names the UI module that must be
 * installed for PredefinedUI creation.
 */
internal const val GET_VIEW_ERROR = "Something went wrong while creating PredefinedUI | " +
        "Please make sure you have " +
        "[installed UsercentricsUI](https://docs.cmp-vendor.example/cmp_in_app_sdk/latest/getting_started/install/))"

internal const val NOT_INITIALIZED_ERROR =
    "The UsercentricsSDK *must* be initialized before calling any method"

internal const val INVALID_PARAMETER =
    "You have passed an null or empty argument."

internal const val MUST_BE_USER_DECISION =
    "Passed argument *decisions* must be of type UserDecision"

internal const val MUST_BE_TCF_USER_DECISIONS =
    "Passed argument *decisions* must be of type TCFUserDecisions"

internal const val REQUIRES_FROM_LAYER =
    "A TCF_DECISION_UI_LAYER *must* be passed as an argument in order to execute this method"

internal const val NULL_APP_CONTEXT_ANDROID_ERROR =
    "The provided application context *must* not be null"

internal const val SET_CMP_ID_ERROR =
    "To set the CMP ID you *must* pass the predefinedUI Option as false and have the TCF settings enabled"

internal const val NOT_PREDEFINED_UI_ERROR =
    "To use the Usercentrics Predefined UI you *must* set the predefinedUI in UserOptions"
