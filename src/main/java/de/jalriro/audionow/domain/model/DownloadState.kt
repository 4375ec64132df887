/*
 * Enumerates six download states; ordinals follow declaration order, FAILURE first.
 */
package de.jalriro.audionow.domain.model

enum class DownloadState {
    FAILURE,
    SAVED,
    CANCELLED,
    IN_PROGRESS,
    QUEUED,
    IDLE
}
