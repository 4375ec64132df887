/*
 * Playback stages that are stored by constant name, so renaming one stops older rows from
 * converting.
 */
package de.jalriro.player.datasources.playback.dto

enum class ProgressState {
    NOT_STARTED, STARTED, COMPLETED
}
