/*
 * Serializable enum giving a logo's horizontal placement: left, center or right.
 */
package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

@Serializable
enum class UCLogoPosition {
    LEFT, CENTER, RIGHT
}
