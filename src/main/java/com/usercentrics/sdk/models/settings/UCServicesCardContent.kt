/*
 * Card content variant that carries a list of service details.
 */
package com.usercentrics.sdk.models.settings

data class UCServicesCardContent(val services: List<UCServiceDetails>): UCCardContent()
