/*
 * Wraps a read-only header map, empty by default, which HttpRequestsImpl merges with User-Agent.
 */
package com.usercentrics.sdk.core.api.http

class HttpHeaders(val map: Map<String, String> = mapOf())
