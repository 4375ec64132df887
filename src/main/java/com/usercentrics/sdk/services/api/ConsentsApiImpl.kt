/*
 * Implements the consent calls over HttpRequests. Reading history is a GET to a URL built from the
 * resolver's consents base URL. Saving is a POST of a GraphQL mutation to the resolver's save URL.
 * On save, the SaveConsentsData becomes one GraphQLConsent per service in its DataTransferObject.
 * These are wrapped with the consent string into mutation variables, serialized with JsonFactory
 * and sent with freshly built headers. Neither method keeps state between calls beyond the
 * injected HttpRequests and NetworkResolver.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.core.api.http.HttpHeaders
import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.hash.UUID
import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.models.api.GraphQLConsent
import com.usercentrics.sdk.models.api.GraphQLQueryMutation
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.SaveConsentsVariables
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import kotlinx.serialization.builtins.ListSerializer

internal class ConsentsApiImpl(
    private val requests: HttpRequests,
    private val networkResolver: NetworkResolver
) : ConsentsApi {

    override fun getUserConsents(
        controllerId: String,
        onSuccess: (List<UserConsentResponse>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val userConsentsUrl = createUserConsentsUrl(controllerId)

        // The response body is decoded as a JSON array of UserConsentResponse and sorted by
        // timestampInSeconds ascending, so callers receive the oldest consent first. Request
        // failures are passed straight to onError.
        requests.get(
            userConsentsUrl,
            null,
            onSuccess = { json ->
                val userConsentList = JsonFactory.create().decodeFromString(
                    ListSerializer(UserConsentResponse.serializer()),
                    json
                )
                onSuccess(userConsentList.sortedBy { it.timestampInSeconds })
            },
            onError = onError
        )
    }

    override fun saveConsents(
        consentsData: SaveConsentsData,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val saveConsentsQueryJson = createSaveConsentsQueryJson(consentsData)
        val headers = createGraphQLOptions()

        // The response body is ignored, and onSuccess is called with no arguments once the POST
        // succeeds.
        requests.post(
            networkResolver.saveConsentsBaseUrl(),
            saveConsentsQueryJson,
            headers = headers,
            onSuccess = { onSuccess() },
            onError = onError
        )
    }

    /**
     * A new X-Request-ID is generated on each call, so every save request carries its own
     * identifier.
     */
    private fun createGraphQLOptions(): HttpHeaders {
        return HttpHeaders(
            mapOf(
                "Accept" to "application/json",
                "Access-Control-Allow-Origin" to "*",
                "X-Request-ID" to UUID.random()
            )
        )
    }

    private fun createSaveConsentsQueryJson(consentsData: SaveConsentsData): String {
        val mutation = createSaveConsentsQuery(consentsData)

        return JsonFactory
            .create()
            .encodeToString(GraphQLQueryMutation.serializer(), mutation)
    }

    /**
     * The query declares $consents and $consentString, and these must match the serialized names
     * of SaveConsentsVariables for the server to bind them.
     */
    private fun createSaveConsentsQuery(consentsData: SaveConsentsData): GraphQLQueryMutation {
        return GraphQLQueryMutation(
            operationName = "saveConsents",
            query = "mutation saveConsents(" +
                "\$consents: [NewCreateConsentInput], " +
                "\$consentString: ConsentString) " +
                "{ saveConsents(" +
                "consents: \$consents, " +
                "consentString: \$consentString) " +
                "{ data { consentId } } }",
            variables = SaveConsentsVariables(
                consents = mapGraphQLConsents(consentsData.dataTransferObject),
                consentString = consentsData.consentString
            )
        )
    }

    private fun mapGraphQLConsents(dataTransferObject: DataTransferObject): List<GraphQLConsent> {
        return dataTransferObject.services.map {
            // Arguments are positional, so their order must follow GraphQLConsent's constructor.
            // Service id, version, processorId and status vary per entry, while action, type,
            // application version and settings fields repeat. The boolean status becomes "1" or
            // "0".
            GraphQLConsent(
                dataTransferObject.consent.action.text,
                dataTransferObject.applicationVersion,
                dataTransferObject.settings.controllerId,
                if (it.status) "1" else "0",
                it.id,
                it.version,
                dataTransferObject.settings.language,
                it.processorId,
                dataTransferObject.settings.referrerControllerId,
                dataTransferObject.settings.id,
                dataTransferObject.settings.version,
                dataTransferObject.consent.type.text
            )
        }
    }

    /**
     * For controllerId "abc" this yields the consents base URL followed by
     * "/consentsHistory?controllerId=abc".
     */
    private fun createUserConsentsUrl(controllerId: String): String {
        return networkResolver.getConsentsBaseUrl() + "/consentsHistory?controllerId=" + controllerId
    }
}
