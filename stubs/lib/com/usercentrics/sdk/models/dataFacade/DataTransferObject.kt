// Stand-in for the consent SDK's DataTransferObject (not in the tree): one consent decision as it is saved and
// dispatched, with the fields that mapDataTransferObject fills and the consents API and the
// event dispatcher read.
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.Serializable

@Serializable
internal data class DataTransferObject(
    val applicationVersion: String,
    val consent: DataTransferObjectConsent,
    val services: List<DataTransferObjectService>,
    val settings: DataTransferObjectSettings,
    val timestampInSeconds: Long
)
