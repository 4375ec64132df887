/*
 * Saves consents with a local buffer so that a failed upload is retried. Each save first stores
 * the data in deviceStorage.consentBuffer, keyed by its timestamp, and then posts it through
 * consentsApi. On success the buffered entry is removed. On failure a retry is scheduled on the
 * timer after 30 seconds, and the retry runs processConsentsBuffer. That method sends every
 * remaining entry back through saveConsents, oldest first. TCF saves are turned into
 * SaveConsentsData with the TC string in the TCF2 slot and then follow the same path.
 */
package com.usercentrics.sdk.services.consents

import com.usercentrics.sdk.Timer
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.services.api.ConsentsApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry
import com.usercentrics.sdk.utils.mapDataTransferObject

internal class ConsentsServiceImpl(
    private val logger: UCLogger,
    private val consentsApi: ConsentsApi,
    private val deviceStorage: DeviceStorage,
    private val timer: Timer
) : ConsentsService {

    companion object {
        /**
         * This is the delay before a failed save triggers a replay of the whole buffer.
         */
        private const val retrySaveIntervalMillis: Long = 30 * 1000 //30 seconds
    }

    override fun getRemoteUserConsents(
        controllerId: String,
        onSuccess: (consents: List<UserConsentResponse>) -> Unit,
        onError: (error: Throwable) -> Unit
    ) {
        consentsApi.getUserConsents(controllerId, onSuccess, onError)
    }

    override fun saveTCFConsents(
        tcString: String,
        settings: UCExtendedSettings,
        consentAction: UCConsentAction,
        consentType: UCConsentType
    ) {
        val consentsData = createSaveConsentsDataForTCF(tcString, settings, consentAction, consentType)
        saveConsents(consentsData)
    }

    private fun createSaveConsentsDataForTCF(
        tcString: String,
        settings: UCExtendedSettings,
        consentAction: UCConsentAction,
        consentType: UCConsentType
    ): SaveConsentsData {
        // Passes an empty service list, so the DTO is built only from the settings, action and
        // type. The TC string carries the TCF choices.
        val dto = mapDataTransferObject(settings, emptyList(), consentAction, consentType)
        return SaveConsentsData(dto, GraphQLConsentString(CCPA = null, TCF2 = tcString))
    }

    override fun saveConsents(consentsData: SaveConsentsData) {
        // The data is buffered before the network call, so it survives a failed request and can be
        // replayed later.
        addConsentsToBuffer(consentsData)

        consentsApi.saveConsents(
            consentsData,
            onSuccess = {
                clearConsentsFromBuffer(consentsData)
            },
            onError = { error ->
                logger.error("Failed while trying to save consents, will retry", error)
                scheduleRetrySave()
            }
        )
    }

    private fun clearConsentsFromBuffer(consentsData: SaveConsentsData) {
        // Matches on timestamp alone, so every buffered entry with the same timestampInSeconds is
        // dropped. For example, two saves made in the same second are both cleared when either one
        // succeeds.
        deviceStorage.consentBuffer = deviceStorage.consentBuffer
            .entries
            .filter { it.timestampInSeconds != consentsData.timestampInSeconds }
            .let { ConsentsBuffer(it) }
    }

    private fun addConsentsToBuffer(consentsData: SaveConsentsData) {
        val entry = ConsentsBufferEntry(
            consentsData.timestampInSeconds,
            consentsData
        )

        deviceStorage.consentBuffer.let {
            // Replays pass through saveConsents again, and this check keeps an equal entry from
            // being added twice.
            if (!it.entries.contains(entry)) {
                val currentEntries = it.entries.toMutableList()
                currentEntries.add(entry)
                deviceStorage.consentBuffer = ConsentsBuffer(currentEntries)
            }
        }
    }

    private fun scheduleRetrySave() {
        // Each failed save schedules its own timer, so several failures lead to several replays of
        // the buffer.
        timer.start(retrySaveIntervalMillis) {
            processConsentsBuffer()
        }
    }

    override fun processConsentsBuffer() {
        // Sorting by timestamp sends older consents first. Each entry stays buffered until its own
        // save succeeds, and another failure schedules another retry.
        deviceStorage.consentBuffer.entries
            .sortedBy { it.timestampInSeconds }
            .forEach {
                saveConsents(it.consents)
            }
    }
}
