/*
 * Card content variant that wraps the details of exactly one service.
 */
package com.usercentrics.sdk.models.settings

data class UCSingleServiceCardContent(val service: UCServiceDetails) : UCCardContent()
