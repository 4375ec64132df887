/*
 * The two CCPA first-layer layouts, BANNER or WALL, selected through CCPAFirstLayer.variant.
 */
package com.usercentrics.sdk.models.ccpa

internal enum class CCPAFirstLayerVariant {
	BANNER,
	WALL
}
