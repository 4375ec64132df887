/*
 * The order of these four states fixes each one's ordinal and compareTo result.
 */
package de.jalriro.audionow.domain.model

enum class WatchProgressState {
    STARTED,
    HALF_WAY_THROUGH,
    FAKE_COMPLETED,
    COMPLETED
}
