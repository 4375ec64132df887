// Stand-in for the consent SDK's UUID helper (not in the tree): a random id for each GraphQL request.
package com.usercentrics.sdk.core.hash

internal object UUID {
    fun random(): String = java.util.UUID.randomUUID().toString()
}
