/*
 * Sealed base type with no members for service section content, limiting which subtypes can exist.
 */
package com.usercentrics.sdk.models.settings

sealed class UCServiceContent
