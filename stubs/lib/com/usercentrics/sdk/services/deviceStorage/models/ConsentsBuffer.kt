// Stand-in for the consent SDK's consents buffer (not in the tree): the consents waiting to be sent, each under
// its timestamp (compared by value, so the same entry isn't buffered twice).
package com.usercentrics.sdk.services.deviceStorage.models

import com.usercentrics.sdk.models.api.SaveConsentsData

internal data class ConsentsBuffer(val entries: List<ConsentsBufferEntry>)

internal data class ConsentsBufferEntry(val timestampInSeconds: Long, val consents: SaveConsentsData)
