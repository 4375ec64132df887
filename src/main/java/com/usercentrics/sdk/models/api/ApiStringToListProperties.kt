/*
 * Enumerates property names, each constant holding its exact key string in s.
 */
package com.usercentrics.sdk.models.api

public enum class ApiStringToListProperties(public val s: String) {
    DATA_COLLECTED_LIST("dataCollectedList"),
    DATA_PURPOSES_LIST("dataPurposesList"),
    DATA_RECIPIENTS_LIST("dataRecipientsList"),
    TECHNOLOGY_USED("technologyUsed"),
}
