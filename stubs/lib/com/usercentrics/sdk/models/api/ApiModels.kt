// Stand-in for the consent SDK's API models that its API files name and the tree lacks: the settings JSON
// (its consent templates, language, categories and CCPA block), the aggregator's services, the GraphQL mutation body
// and the GraphQL response wrapper.
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal class ApiSettings(
    var consentTemplates: List<ApiService> = emptyList(),
    val language: String = "",
    val categories: List<ApiCategory> = emptyList(),
    val ccpa: ApiCCPA? = null
) {
    /** Drops the deactivated consent templates. */
    fun removeDeactivatedServices() =
        ApiSettings(consentTemplates.filterNot { it.isDeactivated }, language, categories, ccpa)
}

/** A service of the service database: its template's id and its data processor's name. */
@Serializable
internal class ApiAggregatorService(val templateId: String, val dataProcessor: String)

@Serializable
internal class ApiCustomizationColor

enum class ApiSettingsVersion {
    DRAFT
}

@Serializable
internal class GraphQLQueryMutation(
    val operationName: String,
    val query: String,
    val variables: SaveConsentsVariables
)

@Serializable
internal class ResponseContainer<T>(val data: T)
