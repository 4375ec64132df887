/*
 * Fetches the caller's location by posting a GraphQL clientLocation query to the location base URL
 * that networkResolver gives, and reports the result through callbacks. The query asks only for
 * countryCode, countryName and regionCode. The response body is decoded as a ResponseContainer
 * wrapping LocationData, and its data goes to onSuccess. A transport error and a decode error are
 * both logged and wrapped in a UCError with the same message, so the caller handles either one in
 * onError.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.GraphQLQuery
import com.usercentrics.sdk.models.api.ResponseContainer
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.location.LocationData
import kotlinx.serialization.json.Json

internal class UserCountryApi(
    private val logger: UCLogger,
    private val restClient: HttpRequests,
    private val networkResolver: NetworkResolver,
    private val json: Json,
) {
    fun fetchUserCountry(
        onSuccess: (location: LocationData) -> Unit,
        onError: (error: UCError) -> Unit
    ) {
        // The query is built as one string with no arguments, so variables stays null.
        val body = GraphQLQuery(
            operationName = "clientLocation",
            query = "query clientLocation { " +
                    "clientLocation { " +
                    "countryCode " +
                    "countryName " +
                    "regionCode " +
                    "} }",
            variables = null
        )
        val payload = json.encodeToString(GraphQLQuery.serializer(), body)

        restClient.post(
            networkResolver.locationBaseUrl(),
            payload,
            headers = null,
            onSuccess = {
                val container = try {
                    // This throws when the body is not the expected container shape, and the catch
                    // below turns that into an error callback.
                    json.decodeFromString(ResponseContainer.serializer(LocationData.serializer()), it)
                } catch (e: Exception) {
                    logger.error("Failed while fetching user country fetchUserCountry", e)
                    onError(UCError("Something went wrong while fetching the user's country.", e))
                    // Leaving the lambda here stops onSuccess from running after onError has
                    // already been called for a bad body.
                    return@post
                }
                onSuccess(container.data)
            },
            onError = {
                logger.error("Failed while fetching user country fetchUserCountry", it)

                onError(
                    UCError(
                        "Something went wrong while fetching the user's country.",
                        it
                    )
                )
            }
        )
    }
}
